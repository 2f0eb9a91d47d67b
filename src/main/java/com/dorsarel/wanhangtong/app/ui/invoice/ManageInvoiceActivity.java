package com.dorsarel.wanhangtong.app.ui.invoice;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belreto.wht.web.api.vo.invoice.TaxPayerVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.BaseFrameActivity;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.invoice.IInvoiceService;
import com.dorsarel.wanhangtong.core.service.invoice.bean.DefaultTaxPayerBean;
import com.dorsarel.wanhangtong.utils.AlertDialogUtils;

import java.util.List;

/**
 * 开票管理：显示默认开票信息、船方纳税人和自定义纳税人，自定义纳税人可新增、修改和删除
 */
@Route(path = "/ui/invoice/manageinvoice")
public class ManageInvoiceActivity extends BaseFrameActivity {

    public static final String TAG = ManageInvoiceActivity.class.getName();

    private Context mContext;

    IInvoiceService invoiceService;

    TextView defaultTaxPayerTV;
    RecyclerView shipTaxPayersRLV;
    RecyclerView customTaxPayersRLV;

    private AlertDialogUtils alertDialogUtils;

    private BaseQuickAdapter<TaxPayerVO, BaseViewHolder> shipTaxPayersAdapter;
    private BaseQuickAdapter<TaxPayerVO, BaseViewHolder> customTaxPayersAdapter;

    @Override
    protected View getBindingView() {
        return getLayoutInflater().inflate(R.layout.activity_manage_invoice, null);
    }

    @Override
    protected void bindView() {
        defaultTaxPayerTV = findViewById(R.id.tv_default_tax_payer);
        shipTaxPayersRLV = findViewById(R.id.rlv_ship_tax_payers);
        customTaxPayersRLV = findViewById(R.id.rlv_custom_tax_payers);
    }

    @Override
    protected void initView() {
        super.initView();

        mContext = this;
        invoiceService = ARouter.getInstance().navigation(IInvoiceService.class);
        alertDialogUtils = new AlertDialogUtils.Builder().context(mContext).build();

        setToolbarTitle(getResources().getString(R.string.manage_invoice_title));
        headerRightSecondTV.setVisibility(View.VISIBLE);
        headerRightSecondTV.setText(getResources().getString(R.string.manage_invoice_title_action));

        shipTaxPayersAdapter = newTaxPayersAdapter(false);
        shipTaxPayersRLV.setLayoutManager(new LinearLayoutManager(mContext));
        shipTaxPayersRLV.setAdapter(shipTaxPayersAdapter);

        customTaxPayersAdapter = newTaxPayersAdapter(true);
        customTaxPayersAdapter.addChildClickViewIds(R.id.btn_tax_payer_edit, R.id.btn_tax_payer_delete);
        customTaxPayersAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TaxPayerVO taxPayer = customTaxPayersAdapter.getItem(position);
            if (view.getId() == R.id.btn_tax_payer_edit) {
                ARouter.getInstance().build("/ui/invoice/newinvoice")
                        .withString("taxPayerJson", new Gson().toJson(taxPayer))
                        .navigation();
            } else {
                alertDialogUtils.dangerConfirm().confirm("确定删除该纳税人？", v -> deleteCustomTaxPayer(taxPayer));
            }
        });
        customTaxPayersRLV.setLayoutManager(new LinearLayoutManager(mContext));
        customTaxPayersRLV.setAdapter(customTaxPayersAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 从新增、修改界面回来时重新加载
        loadTaxPayers();
    }

    @Override
    protected void doBarRightTwo() {
        super.doBarRightTwo();

        ARouter.getInstance().build("/ui/invoice/newinvoice").navigation();
    }

    private BaseQuickAdapter<TaxPayerVO, BaseViewHolder> newTaxPayersAdapter(boolean custom) {
        return new BaseQuickAdapter<TaxPayerVO, BaseViewHolder>(R.layout.item_tax_payer) {
            @Override
            protected void convert(BaseViewHolder holder, TaxPayerVO item) {
                holder.setText(R.id.tv_tax_payer_name, item.getTaxPayerName())
                        .setText(R.id.tv_tax_payer_number, item.getTaxPayerNumber())
                        .setGone(R.id.ll_tax_payer_actions, !custom);
            }
        };
    }

    private void loadTaxPayers() {
        invoiceService.getShipDefaultTaxPayer(new ServiceObserver<DefaultTaxPayerBean>() {
            @Override
            public void onSuccess(Context context, DefaultTaxPayerBean result) {
                TaxPayerVO taxPayer = result.getTaxPayer();
                defaultTaxPayerTV.setText(String.format("默认开票信息：%s", taxPayer == null ? "未设置" :
                        taxPayer.getTaxPayerName() + "（" + (result.getInvoiceTypeCode() == 1 ? "普通发票" : "专用发票") + "）"));
            }

            @Override
            public void onFailed(Context context, String errorMessage) {
                defaultTaxPayerTV.setText(String.format("默认开票信息：%s", errorMessage));
            }
        });
        invoiceService.listShipTaxPayers(new TaxPayersObserver(shipTaxPayersAdapter));
        invoiceService.listCustomTaxPayers(new TaxPayersObserver(customTaxPayersAdapter));
    }

    private void deleteCustomTaxPayer(TaxPayerVO taxPayer) {
        invoiceService.deleteCustomTaxPayer(taxPayer.getTaxPayerId(), new ServiceObserver<Boolean>() {
            @Override
            public void onSuccess(Context context, Boolean result) {
                ToastUtils.showLong(Boolean.TRUE.equals(result) ? "纳税人删除成功。" : "纳税人删除失败。");
            }

            @Override
            public void onFailed(Context context, String errorMessage) {
                ToastUtils.showLong(String.format("纳税人删除失败：%s", errorMessage));
            }

            @Override
            public void onCompleted(Context context) {
                loadTaxPayers();
            }
        });
    }

    /**
     * 纳税人列表加载完成后显示在对应的列表中
     */
    private static class TaxPayersObserver extends ServiceObserver<List<TaxPayerVO>> {

        private final BaseQuickAdapter<TaxPayerVO, BaseViewHolder> adapter;

        TaxPayersObserver(BaseQuickAdapter<TaxPayerVO, BaseViewHolder> adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onSuccess(Context context, List<TaxPayerVO> taxPayers) {
            adapter.setList(taxPayers);
        }

        @Override
        public void onFailed(Context context, String errorMessage) {
            ToastUtils.showLong(String.format("纳税人加载失败：%s", errorMessage));
        }
    }
}
