package com.dorsarel.wanhangtong.app.ui.invoice;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.com.belreto.wht.web.api.vo.invoice.TaxPayerVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.BaseFrameActivity;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.invoice.IInvoiceService;
import com.dorsarel.wanhangtong.core.service.invoice.bean.TaxPayerBean;
import com.dorsarel.wanhangtong.utils.MaskDialogUtils;

/**
 * 新增普票开票信息（自定义纳税人）；带 taxPayerJson 打开时修改该纳税人
 */
@Route(path = "/ui/invoice/newinvoice")
public class NewInvoiceActivity extends BaseFrameActivity {

    public static final String TAG = NewInvoiceActivity.class.getName();

    private Context mContext;

    IInvoiceService invoiceService;

    EditText taxPayerNameET;
    EditText taxPayerNumberET;

    private MaskDialogUtils maskDialogUtils;

    /**
     * 修改的纳税人，新增时为null
     */
    private TaxPayerVO taxPayer;

    @Override
    protected View getBindingView() {
        return getLayoutInflater().inflate(R.layout.activity_new_invoice, null);
    }

    @Override
    protected void bindView() {
        taxPayerNameET = findViewById(R.id.et_tax_payer_name);
        taxPayerNumberET = findViewById(R.id.et_tax_payer_number);
    }

    @Override
    protected void initView() {
        super.initView();

        mContext = this;
        invoiceService = ARouter.getInstance().navigation(IInvoiceService.class);
        maskDialogUtils = MaskDialogUtils.builder().context(mContext).build();

        setToolbarTitle(getResources().getString(R.string.new_invoice_title));
        headerRightSecondTV.setVisibility(View.VISIBLE);
        headerRightSecondTV.setText(getResources().getString(R.string.new_invoice_title_action));
    }

    @Override
    protected void initData() {
        super.initData();

        taxPayer = new Gson().fromJson(getIntent().getStringExtra("taxPayerJson"), TaxPayerVO.class);
        if (taxPayer != null) {
            taxPayerNameET.setText(taxPayer.getTaxPayerName());
            taxPayerNumberET.setText(taxPayer.getTaxPayerNumber());
        }
    }

    @Override
    protected void doBarRightTwo() {
        super.doBarRightTwo();

        String taxPayerName = taxPayerNameET.getText().toString().trim();
        if (TextUtils.isEmpty(taxPayerName)) {
            taxPayerNameET.setError("请输入纳税人名称");
            return;
        }

        TaxPayerBean taxPayerBean = new TaxPayerBean();
        taxPayerBean.setTaxPayerId(taxPayer == null ? null : taxPayer.getTaxPayerId());
        taxPayerBean.setTaxPayerName(taxPayerName);
        taxPayerBean.setTaxPayerNumber(taxPayerNumberET.getText().toString().trim());

        ServiceObserver<Boolean> observer = new ServiceObserver<Boolean>() {
            @Override
            public void onSuccess(Context context, Boolean result) {
                if (Boolean.TRUE.equals(result)) {
                    ToastUtils.showLong("开票信息保存成功。");
                    finish();
                } else {
                    ToastUtils.showLong("开票信息保存失败。");
                }
            }

            @Override
            public void onFailed(Context context, String errorMessage) {
                ToastUtils.showLong(String.format("开票信息保存失败：%s", errorMessage));
            }

            @Override
            public void onCompleted(Context context) {
                maskDialogUtils.hideMask();
            }
        };
        maskDialogUtils.showMask();
        if (taxPayer == null) {
            invoiceService.addCustomTaxPayer(taxPayerBean, observer);
        } else {
            invoiceService.updateCustomTaxPayer(taxPayerBean, observer);
        }
    }
}
