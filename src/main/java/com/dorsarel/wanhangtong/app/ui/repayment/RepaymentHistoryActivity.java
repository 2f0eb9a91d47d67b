/*
 * Lists the ship's repayment orders page by page and lets each row open its detail, start payment,
 * or show its invoices. Paging works as in the lock history screen: offset 0 replaces the list,
 * and "load more" appends from the current row count. Each row's status decides which buttons it
 * shows: unpaid rows show the pay button and paid rows show the invoice button. Payment hands a
 * minimal payment order, as JSON, to the report payment screen. Every service call is wrapped by
 * showing the mask first and hiding it in onCompleted.
 */
package com.dorsarel.wanhangtong.app.ui.repayment;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belreto.wht.web.api.result.repayment.GetRepaymentHistoryResult;
import cn.com.belreto.wht.web.api.vo.invoice.InvoiceVO;
import cn.com.belreto.wht.web.api.vo.payment.PaymentOrderVO;
import cn.com.belreto.wht.web.api.vo.repayment.RepaymentDetailVO;
import cn.com.belreto.wht.web.api.vo.repayment.RepaymentOrderVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.BaseFrameActivity;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.invoice.IInvoiceService;
import com.dorsarel.wanhangtong.core.service.pay.IRepaymentService;
import com.dorsarel.wanhangtong.databinding.ItemInvoiceListBinding;
import com.dorsarel.wanhangtong.databinding.ItemRepaymentListBinding;
import com.dorsarel.wanhangtong.utils.AlertDialogUtils;
import com.dorsarel.wanhangtong.utils.MaskDialogUtils;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 补缴费：分页显示本船的补缴订单，可查看详情、缴费（申报缴费界面）和查看发票
 */
@Route(path = "/ui/repayment/history")
public class RepaymentHistoryActivity extends BaseFrameActivity {

    public static final String TAG = RepaymentHistoryActivity.class.getName();

    // 每页显示记录数
    private static final int PAGE_SIZE = 10;

    /**
     * 订单状态，0：未支付，1：已支付
     */
    private static final short ORDER_STATUS_UNPAID = 0;

    /**
     * The activity itself, used as the context for dialogs, masks and layout managers.
     */
    private Context mContext;

    IRepaymentService repaymentService;
    /**
     * Invoices for repayment orders come from this service rather than from the repayment service.
     */
    IInvoiceService invoiceService;

    RecyclerView repaymentHistoryRLV;
    TextView loadMoreTV;

    /**
     * Used only to show the detail text of one order.
     */
    private AlertDialogUtils alertDialogUtils;
    private MaskDialogUtils maskDialogUtils;

    /**
     * Holds all loaded orders, and its size is the offset of the next page request.
     */
    private BaseQuickAdapter<RepaymentOrderVO, BaseViewHolder> repaymentOrdersAdapter;

    @Override
    protected View getBindingView() {
        return getLayoutInflater().inflate(R.layout.activity_repayment_history, null);
    }

    @Override
    protected void bindView() {
        repaymentHistoryRLV = findViewById(R.id.rlv_repayment_history);
        loadMoreTV = findViewById(R.id.tv_repayment_history_more);

        // Routed through onClick to load the next page.
        loadMoreTV.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();

        mContext = this;
        repaymentService = ARouter.getInstance().navigation(IRepaymentService.class);
        invoiceService = ARouter.getInstance().navigation(IInvoiceService.class);
        alertDialogUtils = new AlertDialogUtils.Builder().context(mContext).build();
        maskDialogUtils = MaskDialogUtils.builder().context(mContext).build();

        setToolbarTitle(getResources().getString(R.string.repayment_history_title));

        repaymentOrdersAdapter = new BaseQuickAdapter<RepaymentOrderVO, BaseViewHolder>(R.layout.item_repayment_list) {
            @Override
            protected void convert(BaseViewHolder holder, RepaymentOrderVO item) {
                ItemRepaymentListBinding binding = ItemRepaymentListBinding.bind(holder.itemView);
                // An order counts as unpaid only when its status is non-null and equal to 0, so a
                // null status is treated as paid. Exactly one of the pay and invoice buttons is
                // visible in each row.
                boolean unpaid = item.getOrderStatus() != null && item.getOrderStatus() == ORDER_STATUS_UNPAID;
                binding.tvRepaymentSourceType.setText(sourceTypeText(item.getSourceObjectTypeCode()));
                binding.tvRepaymentOrderStatus.setText(unpaid ? "未支付" : "已支付");
                // The info line shows the paymentOrderId, the same id used for invoices and in the
                // invoice dialog title.
                binding.tvRepaymentInfo.setText(String.format("补缴订单：%s", item.getPaymentOrderId()));
                binding.tvRepaymentAmount.setText(String.format("%s元", item.getAmount()));
                binding.tvRepaymentCreateTime.setText(item.getCreateTime() == null ? "" : TimeUtils.date2String(item.getCreateTime()));
                binding.btnRepaymentPay.setVisibility(unpaid ? View.VISIBLE : View.GONE);
                binding.btnRepaymentViewInvoice.setVisibility(unpaid ? View.GONE : View.VISIBLE);
            }
        };
        // Only these three buttons report child clicks, which the dispatch below relies on.
        repaymentOrdersAdapter.addChildClickViewIds(R.id.btn_repayment_detail, R.id.btn_repayment_pay, R.id.btn_repayment_view_invoice);
        // Dispatches on the clicked view id. The last branch handles the invoice button because it
        // is the only other registered id.
        repaymentOrdersAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RepaymentOrderVO repaymentOrder = repaymentOrdersAdapter.getItem(position);
            if (view.getId() == R.id.btn_repayment_detail) {
                showRepaymentDetail(repaymentOrder);
            } else if (view.getId() == R.id.btn_repayment_pay) {
                showRepaymentPay(repaymentOrder);
            } else {
                showRepaymentInvoices(repaymentOrder);
            }
        });
        repaymentHistoryRLV.setLayoutManager(new LinearLayoutManager(mContext));
        repaymentHistoryRLV.setAdapter(repaymentOrdersAdapter);
    }

    @Override
    protected void initData() {
        super.initData();

        // Loads the first page, which replaces any existing rows.
        loadRepaymentOrders(0);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(loadMoreTV)) {
            // For example, with 30 rows held, the next request asks for offset 30 and size 10.
            loadRepaymentOrders(repaymentOrdersAdapter.getData().size());
        }
    }

    /**
     * 加载一页补缴订单
     *
     * @param offset 已加载的记录数，为0时重新加载
     */
    private void loadRepaymentOrders(int offset) {
        maskDialogUtils.showMask();
        repaymentService.getRepaymentHistory(offset, PAGE_SIZE, new ServiceObserver<GetRepaymentHistoryResult>() {
            @Override
            public void onSuccess(Context context, GetRepaymentHistoryResult result) {
                // The page list is read from result.getData(), so the service must deliver a
                // non-null result.
                List<RepaymentOrderVO> page = result.getData();
                // Offset 0 replaces the list, and later non-null pages are appended. A page of
                // exactly 10 rows keeps the load-more text visible, while fewer rows or null hide
                // it. A total that is a multiple of 10 therefore needs one more, empty, fetch
                // before the text hides.
                if (offset == 0) {
                    repaymentOrdersAdapter.setList(page);
                } else if (page != null) {
                    repaymentOrdersAdapter.addData(page);
                }

                // 不足一页时已是最后一页
                loadMoreTV.setVisibility(page != null && page.size() == PAGE_SIZE ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailed(Context context, String errorMessage) {
                // A failed load leaves the list and the load-more visibility untouched.
                ToastUtils.showLong(String.format("补缴记录加载失败：%s", errorMessage));
            }

            @Override
            public void onCompleted(Context context) {
                maskDialogUtils.hideMask();
            }
        });
    }

    /**
     * 补缴详情
     */
    private void showRepaymentDetail(RepaymentOrderVO repaymentOrder) {
        maskDialogUtils.showMask();
        // The detail is looked up by source object id, payment order id and source type code, all
        // taken from the row.
        repaymentService.getRepaymentDetail(repaymentOrder.getSourceObjectId(), repaymentOrder.getPaymentOrderId(),
                repaymentOrder.getSourceObjectTypeCode(), new ServiceObserver<RepaymentDetailVO>() {
                    @Override
                    public void onSuccess(Context context, RepaymentDetailVO result) {
                        // The detail message lists ship, source type, amount, remark, paid state
                        // and creation time on separate lines. Paid state uses the same rule as
                        // the rows: only a non-null 0 counts as unpaid. A null creation time
                        // prints as an empty string.
                        alertDialogUtils.alert(String.format("船舶：%s\n类型：%s\n金额：%s元\n补缴原因：%s\n状态：%s\n创建时间：%s",
                                result.getShipName(), sourceTypeText(result.getSourceObjectTypeCode()), result.getAmount(),
                                result.getRemark(), result.getOrderStatus() != null && result.getOrderStatus() == ORDER_STATUS_UNPAID ? "未支付" : "已支付",
                                result.getCreateTime() == null ? "" : TimeUtils.date2String(result.getCreateTime())));
                    }

                    @Override
                    public void onFailed(Context context, String errorMessage) {
                        ToastUtils.showLong(String.format("补缴详情获取失败：%s", errorMessage));
                    }

                    @Override
                    public void onCompleted(Context context) {
                        maskDialogUtils.hideMask();
                    }
                });
    }

    /**
     * 补缴缴费：取得未支付的补缴订单，在申报缴费界面支付
     */
    private void showRepaymentPay(RepaymentOrderVO repaymentOrder) {
        maskDialogUtils.showMask();
        // Fetches the current unpaid order with the row's three keys instead of reusing the row,
        // so payment uses the server's amount.
        repaymentService.getUnpaidRepaymentOrder(repaymentOrder.getSourceObjectId(), repaymentOrder.getPaymentOrderId(),
                repaymentOrder.getSourceObjectTypeCode(), new ServiceObserver<RepaymentOrderVO>() {
                    @Override
                    public void onSuccess(Context context, RepaymentOrderVO result) {
                        // Only the payment order id and amount are copied into a new
                        // PaymentOrderVO. It is passed to /ui/report/pay as JSON under the key
                        // unpaidPaymentOrderJson.
                        if (result != null) {
                            PaymentOrderVO paymentOrder = new PaymentOrderVO();
                            paymentOrder.setPaymentOrderId(result.getPaymentOrderId());
                            paymentOrder.setAmount(result.getAmount());
                            ARouter.getInstance().build("/ui/report/pay")
                                    .withString("unpaidPaymentOrderJson", new Gson().toJson(paymentOrder))
                                    .navigation();
                        } else {
                            // A null result means there is nothing to pay right now, so no
                            // navigation happens.
                            ToastUtils.showLong("未获取到待支付信息，请稍后再试。");
                        }
                    }

                    @Override
                    public void onFailed(Context context, String errorMessage) {
                        ToastUtils.showLong(String.format("获取待支付信息失败：%s", errorMessage));
                    }

                    @Override
                    public void onCompleted(Context context) {
                        // Hides the mask shown before this request.
                        maskDialogUtils.hideMask();
                    }
                });
    }

    /**
     * 补缴发票
     */
    private void showRepaymentInvoices(RepaymentOrderVO repaymentOrder) {
        maskDialogUtils.showMask();
        // Invoices are fetched by the order's paymentOrderId.
        invoiceService.getInvoices(repaymentOrder.getPaymentOrderId(), new ServiceObserver<List<InvoiceVO>>() {
            @Override
            public void onSuccess(Context context, List<InvoiceVO> invoices) {
                // A null or empty list gives a toast and no dialog.
                if (CollectionUtils.isEmpty(invoices)) {
                    ToastUtils.showLong("该补缴订单暂无发票。");
                    return;
                }

                BaseQuickAdapter<InvoiceVO, BaseViewHolder> invoicesAdapter = new BaseQuickAdapter<InvoiceVO, BaseViewHolder>(R.layout.item_invoice_list, invoices) {
                    @Override
                    protected void convert(BaseViewHolder holder, InvoiceVO item) {
                        ItemInvoiceListBinding binding = ItemInvoiceListBinding.bind(holder.itemView);
                        // Invoice type 1 shows 普通发票 and any other value, null included, shows
                        // 专用发票. Issue status 1 shows 已开票.
                        binding.tvInvoiceType.setText(item.getInvoiceTypeCode() != null && item.getInvoiceTypeCode() == 1 ? "普通发票" : "专用发票");
                        binding.tvInvoiceStatus.setText(item.getIssueStatus() != null && item.getIssueStatus() == 1 ? "已开票" : "未开票");
                        binding.tvInvoiceName.setText(item.getPurchaserName());
                        binding.tvInvoiceNumber.setText(item.getInvoiceNumber());
                        binding.tvInvoiceIssueTime.setText(item.getIssueTime() == null ? "" : TimeUtils.date2String(item.getIssueTime()));
                        // 发票没有内容字段
                        binding.tvInvoiceContentLabel.setVisibility(View.GONE);
                        binding.tvInvoiceContent.setVisibility(View.GONE);
                    }
                };
                // The download button opens the invoice's PDF URL in the shared web page route.
                invoicesAdapter.addChildClickViewIds(R.id.btn_invoice_download);
                invoicesAdapter.setOnItemChildClickListener((adapter, view, position) ->
                        ARouter.getInstance().build("/ui/web/common")
                                .withString("url", invoicesAdapter.getItem(position).getInvoicePdfUrl())
                                .navigation());

                // The invoice list is placed in a RecyclerView built in code and shown as the
                // dialog body.
                RecyclerView invoicesRLV = new RecyclerView(mContext);
                invoicesRLV.setLayoutManager(new LinearLayoutManager(mContext));
                invoicesRLV.setAdapter(invoicesAdapter);
                // The title repeats the order id shown in the row, and the OK button only closes
                // the dialog.
                new AlertDialog.Builder(mContext)
                        .setTitle(String.format("补缴订单：%s", repaymentOrder.getPaymentOrderId()))
                        .setView(invoicesRLV)
                        .setPositiveButton("确定", null)
                        .show();
            }

            @Override
            public void onFailed(Context context, String errorMessage) {
                ToastUtils.showLong(String.format("补缴发票获取失败：%s", errorMessage));
            }

            @Override
            public void onCompleted(Context context) {
                maskDialogUtils.hideMask();
            }
        });
    }

    /**
     * 补缴来源类型，1：过闸订单
     */
    private static String sourceTypeText(Short sourceObjectTypeCode) {
        // Only code 1 maps to 过闸补缴, and any other value, null included, maps to 其他补缴. For example,
        // 1 gives 过闸补缴 and 2 gives 其他补缴.
        return sourceObjectTypeCode != null && sourceObjectTypeCode == 1 ? "过闸补缴" : "其他补缴";
    }
}
