/*
 * Lets the user pay an unpaid payment order that arrives as JSON and pick a channel, and shows the
 * ship's default tax payer used for the invoice. doPay creates a server-side transaction on the
 * chosen channel, records its number through startTransaction and hands it to that channel's
 * payment SDK call. The result is then queried when a payment response event arrives on the main
 * thread, or when the screen resumes while the status is still unknown. transactionNumber and
 * transactionStatus link these steps. onDestroy uses them to cancel a transaction whose status is
 * still unknown or unpaid.
 */
package com.dorsarel.wanhangtong.app.ui.report;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belreto.wht.web.api.vo.invoice.TaxPayerVO;
import cn.com.belreto.wht.web.api.vo.payment.BocomPayTransactionVO;
import cn.com.belreto.wht.web.api.vo.payment.JFTTransactionVO;
import cn.com.belreto.wht.web.api.vo.payment.PaymentOrderVO;
import cn.com.belreto.wht.web.api.vo.payment.WFTTransactionVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.BaseFrameActivity;
import com.dorsarel.wanhangtong.core.eventbus.message.event.PayResponseMessageEvent;
import com.dorsarel.wanhangtong.core.model.PayChannel;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.invoice.IInvoiceService;
import com.dorsarel.wanhangtong.core.service.invoice.bean.DefaultTaxPayerBean;
import com.dorsarel.wanhangtong.core.service.pay.IPayService;
import com.dorsarel.wanhangtong.databinding.ItemPayMethodBinding;
import com.dorsarel.wanhangtong.utils.MaskDialogUtils;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 申报缴费：显示待支付订单的金额、可选的支付方式和开票的默认纳税人。
 * 缴费时在服务端创建交易并交给支付SDK，支付结束（支付结果事件或回到本界面）后向服务端查询交易结果；
 * 离开界面时撤销未完成的交易。
 */
@Route(path = "/ui/report/pay")
public class ReportPayActivity extends BaseFrameActivity {

    public static final String TAG = ReportPayActivity.class.getName();

    /**
     * 支付方式：各通道的微信支付
     */
    private static final PayChannel[] PAY_CHANNELS = {PayChannel.CibWft, PayChannel.IcbcJft, PayChannel.BocompayBbczCzyxgs};
    /**
     * Indexed together with PAY_CHANNELS: row i shows name i and selects channel i, so both arrays
     * must keep the same length and order.
     */
    private static final String[] PAY_CHANNEL_NAMES = {"微信支付（兴业银行）", "微信支付（工商银行）", "微信支付（交通银行）"};

    /**
     * 交易状态，0：未支付，1：已支付，2：已取消
     */
    private static final String[] TRANSACTION_STATUS = {"未支付", "已支付", "已取消"};
    /**
     * onDestroy compares the queried status with this value to decide whether to cancel the
     * transaction.
     */
    private static final short TRANSACTION_UNPAID = 0;

    private Context mContext;

    IPayService payService;
    IInvoiceService invoiceService;

    TextView payAmountTV;
    LinearLayout payMethodsLL;
    TextView taxPayerTV;
    Button payBTN;
    TextView payResultTV;

    private MaskDialogUtils maskDialogUtils;

    private PaymentOrderVO paymentOrder;
    private DefaultTaxPayerBean defaultTaxPayer;
    /**
     * Set by selectPayChannel. initView selects index 0, so the first channel is the default.
     */
    private PayChannel payChannel;

    /**
     * 当前交易的流水号及其状态（未查询时为null）
     */
    String transactionNumber;
    /**
     * Stays null until a query succeeds for the current transaction. startTransaction resets it to
     * null, which is what makes onResume query again.
     */
    private Short transactionStatus;

    @Override
    protected View getBindingView() {
        return getLayoutInflater().inflate(R.layout.activity_report_pay, null);
    }

    @Override
    protected void bindView() {
        payAmountTV = findViewById(R.id.tv_pay_amount);
        payMethodsLL = findViewById(R.id.ll_pay_methods);
        taxPayerTV = findViewById(R.id.tv_pay_tax_payer);
        payBTN = findViewById(R.id.btn_pay);
        payResultTV = findViewById(R.id.tv_pay_result);

        payBTN.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();

        mContext = this;
        payService = ARouter.getInstance().navigation(IPayService.class);
        invoiceService = ARouter.getInstance().navigation(IInvoiceService.class);
        maskDialogUtils = MaskDialogUtils.builder().context(mContext).build();

        setToolbarTitle(getResources().getString(R.string.report_pay_title));

        // Each row is inflated straight into payMethodsLL, so child i of the layout matches
        // PAY_CHANNELS[i]. selectPayChannel relies on that order.
        for (int i = 0; i < PAY_CHANNELS.length; i++) {
            // A copy made for each pass, because the lambda cannot capture the changing loop
            // variable i.
            int index = i;
            ItemPayMethodBinding item = ItemPayMethodBinding.inflate(getLayoutInflater(), payMethodsLL, true);
            item.tvPayMethodName.setText(PAY_CHANNEL_NAMES[i]);
            item.getRoot().setOnClickListener(v -> selectPayChannel(index));
        }
        selectPayChannel(0);
    }

    @Override
    protected void initData() {
        super.initData();

        // The order comes only from the unpaidPaymentOrderJson extra. doPay reads the ship lock
        // id, order id and amount from it.
        paymentOrder = new Gson().fromJson(getIntent().getStringExtra("unpaidPaymentOrderJson"), PaymentOrderVO.class);
        payAmountTV.setText(getResources().getString(R.string.report_pay_amount, paymentOrder.getAmount()));

        // This load runs asynchronously. Until it succeeds, defaultTaxPayer is null and doPay
        // sends no invoice type or tax payer id. On failure, the error text is shown where the tax
        // payer would be.
        invoiceService.getShipDefaultTaxPayer(new ServiceObserver<DefaultTaxPayerBean>() {
            @Override
            public void onSuccess(Context context, DefaultTaxPayerBean result) {
                defaultTaxPayer = result;
                // A result without a tax payer is shown as not set. Otherwise name A with number
                // 123 is shown as A（123）.
                TaxPayerVO taxPayer = result.getTaxPayer();
                taxPayerTV.setText(getResources().getString(R.string.report_pay_tax_payer,
                        taxPayer == null ? "未设置" : taxPayer.getTaxPayerName() + "（" + taxPayer.getTaxPayerNumber() + "）"));
            }

            @Override
            public void onFailed(Context context, String errorMessage) {
                taxPayerTV.setText(getResources().getString(R.string.report_pay_tax_payer, errorMessage));
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.equals(payBTN)) {
            doPay();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // EventBus rejects a second registration of the same subscriber, hence the check.
        // Registration is paired with onStop, so events arrive only between onStart and onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 从支付SDK回到本界面时查询交易结果
        if (transactionNumber != null && transactionStatus == null) {
            // A set number with a null status means a transaction was started and not yet
            // resolved, e.g. on return from the payment SDK. After a successful query the status
            // is set, and later resumes skip the query.
            queryTransactionResult();
        }
    }

    @Override
    protected void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            // While the screen is stopped, payment events are not delivered here. The onResume
            // query covers that case.
            EventBus.getDefault().unregister(this);
        }

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // 离开时撤销未完成的交易
        if (transactionNumber != null && (transactionStatus == null || transactionStatus == TRANSACTION_UNPAID)) {
            // The null test comes first because comparing the Short status with the short constant
            // unboxes it. A known status other than 0 leaves the transaction alone. The outcome is
            // only logged, since the screen is closing.
            payService.cancelTransaction(transactionNumber, new ServiceObserver<Boolean>() {
                @Override
                public void onSuccess(Context context, Boolean result) {
                    Logger.t(TAG).i("交易已撤销：%s", result);
                }

                @Override
                public void onFailed(Context context, String errorMessage) {
                    Logger.t(TAG).e("交易撤销失败：%s", errorMessage);
                }
            });
        }

        super.onDestroy();
    }

    /**
     * Stores the channel, highlights row index and clears the other rows; index must lie within
     * PAY_CHANNELS.
     */
    private void selectPayChannel(int index) {
        payChannel = PAY_CHANNELS[index];
        for (int i = 0; i < payMethodsLL.getChildCount(); i++) {
            payMethodsLL.getChildAt(i).setBackgroundResource(i == index ? R.color.orange_light : R.color.white);
        }
    }

    /**
     * 创建交易并调用对应的支付SDK
     */
    private void doPay() {
        // Both invoice values are null when the default tax payer has not loaded. If only the tax
        // payer is missing, the invoice type is still sent and the tax payer id is null.
        Short invoiceTypeCode = defaultTaxPayer == null ? null : defaultTaxPayer.getInvoiceTypeCode();
        String taxPayerId = defaultTaxPayer == null || defaultTaxPayer.getTaxPayer() == null ?
                null : defaultTaxPayer.getTaxPayer().getTaxPayerId();

        // TransactionObserver.onCompleted hides this mask for all three channels.
        maskDialogUtils.showMask();
        // Any channel other than the first two goes to the last branch.
        if (PayChannel.CibWft.equals(payChannel)) {
            payService.createWftTransaction(paymentOrder.getShipLockId(), paymentOrder.getPaymentOrderId(), paymentOrder.getAmount(),
                    invoiceTypeCode, taxPayerId, new TransactionObserver<WFTTransactionVO>() {
                        @Override
                        public void onSuccess(Context context, WFTTransactionVO result) {
                            // The number is stored before the SDK is called, so a later resume or
                            // pay event can query it.
                            startTransaction(result.getTransactionNumber());
                            payService.callCibWftWxPay(ReportPayActivity.this, result.getTransactionNumber(), result.getTokenId());
                        }
                    });
        } else if (PayChannel.IcbcJft.equals(payChannel)) {
            payService.createJftTransaction(paymentOrder.getShipLockId(), paymentOrder.getPaymentOrderId(), paymentOrder.getAmount(),
                    invoiceTypeCode, taxPayerId, new TransactionObserver<JFTTransactionVO>() {
                        @Override
                        public void onSuccess(Context context, JFTTransactionVO result) {
                            startTransaction(result.getTransactionNumber());
                            payService.callIcbcJftWxPay(ReportPayActivity.this, result.getTransactionNumber(), result.getPayJson());
                        }
                    });
        } else {
            // 交行通道编码（Short）在代码中没有对应值，不传
            payService.createBocomPayTransaction(paymentOrder.getShipLockId(), null, paymentOrder.getPaymentOrderId(), paymentOrder.getAmount(),
                    invoiceTypeCode, taxPayerId, new TransactionObserver<BocomPayTransactionVO>() {
                        @Override
                        public void onSuccess(Context context, BocomPayTransactionVO result) {
                            startTransaction(result.getTransactionNumber());
                            payService.callBocomPayWxPay(ReportPayActivity.this, result.getTransactionNumber(), result.getPayInfo());
                        }
                    });
        }
    }

    private void startTransaction(String transactionNumber) {
        this.transactionNumber = transactionNumber;
        // Clearing the status marks the new transaction as unresolved, which both onResume and
        // onDestroy test. An earlier transaction number is overwritten and no longer cancelled on
        // exit.
        this.transactionStatus = null;
        payResultTV.setText("");
    }

    /**
     * 查询交易结果
     */
    private void queryTransactionResult() {
        maskDialogUtils.showMask();
        payService.queryTransactionResult(transactionNumber, new ServiceObserver<Short>() {
            @Override
            public void onSuccess(Context context, Short result) {
                // A null result is stored too, so the transaction still looks unresolved and the
                // next resume queries again.
                transactionStatus = result;
                // Codes outside the table show an empty label; e.g. 1 shows the paid text, while 3
                // or -1 shows nothing.
                payResultTV.setText(getResources().getString(R.string.report_pay_result,
                        result != null && result >= 0 && result < TRANSACTION_STATUS.length ? TRANSACTION_STATUS[result] : ""));
            }

            @Override
            public void onFailed(Context context, String errorMessage) {
                ToastUtils.showLong(String.format("支付结果查询失败：%s", errorMessage));
            }

            @Override
            public void onCompleted(Context context) {
                maskDialogUtils.hideMask();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResponseMessageEvent(PayResponseMessageEvent event) {
        // Events that arrive before any transaction was created are ignored.
        if (transactionNumber != null) {
            queryTransactionResult();
        }
    }

    /**
     * 创建交易的回调：失败时提示，结束时关闭遮罩
     */
    private abstract class TransactionObserver<T> extends ServiceObserver<T> {
        @Override
        public void onFailed(Context context, String errorMessage) {
            ToastUtils.showLong(String.format("创建交易失败：%s", errorMessage));
        }

        @Override
        public void onCompleted(Context context) {
            maskDialogUtils.hideMask();
        }
    }
}
