/*
 * Shows the ship's finished lock-passage records as a paged list and, on request, the invoices of
 * one record in a dialog. Pages come from the passlock service found through ARouter. The first
 * page replaces the adapter's data, and each "load more" click appends the next page, using the
 * number of rows already held as the offset. A mask dialog is shown before every service call and
 * hidden in that call's onCompleted callback. The adapter and the services are set up in initView,
 * and initData then requests page 0 with them.
 */
package com.dorsarel.wanhangtong.app.ui.passlock;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belreto.wht.web.api.vo.passlock.PasslockOrderInvoiceVO;
import cn.com.belreto.wht.web.api.vo.passlock.PasslockOrderVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.BaseFrameActivity;
import com.dorsarel.wanhangtong.core.service.ServiceConstants;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.passlock.IPasslockService;
import com.dorsarel.wanhangtong.databinding.ItemPasslockListBinding;
import com.dorsarel.wanhangtong.databinding.ItemPasslockOrderInvoiceListBinding;
import com.dorsarel.wanhangtong.utils.MaskDialogUtils;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 过闸记录：分页显示本船已完成的过闸记录，可查看每次过闸的发票
 */
@Route(path = "/ui/passlock/history")
public class PasslockHistoryActivity extends BaseFrameActivity {

    public static final String TAG = PasslockHistoryActivity.class.getName();

    // 每页显示记录数
    private static final int PAGE_SIZE = 10;

    private Context mContext;

    IPasslockService passlockService;

    RecyclerView passlockHistoryRLV;
    TextView loadMoreTV;

    private MaskDialogUtils maskDialogUtils;

    /**
     * Holds every record loaded so far, and its size is the offset for the next page, so rows must
     * not be removed from it between pages.
     */
    private BaseQuickAdapter<PasslockOrderVO, BaseViewHolder> passlockOrdersAdapter;

    @Override
    protected View getBindingView() {
        return getLayoutInflater().inflate(R.layout.activity_passlock_history, null);
    }

    @Override
    protected void bindView() {
        passlockHistoryRLV = findViewById(R.id.rlv_passlock_history);
        loadMoreTV = findViewById(R.id.tv_passlock_history_more);

        // The activity is the listener, and onClick sends a click on this text to the next page
        // load.
        loadMoreTV.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();

        mContext = this;
        // ARouter returns the registered implementation of the service interface, and both loading
        // and invoice lookup go through it.
        passlockService = ARouter.getInstance().navigation(IPasslockService.class);
        maskDialogUtils = MaskDialogUtils.builder().context(mContext).build();

        setToolbarTitle(getResources().getString(R.string.passlock_history_title));

        // Each row shows lock name, direction and amount. Only a direction equal to Direction.UP
        // shows 上行, and any other value, null included, shows 下行. The status text is the fixed
        // 已完成, and the finish time is left blank when it is null.
        passlockOrdersAdapter = new BaseQuickAdapter<PasslockOrderVO, BaseViewHolder>(R.layout.item_passlock_list) {
            @Override
            protected void convert(BaseViewHolder holder, PasslockOrderVO item) {
                ItemPasslockListBinding binding = ItemPasslockListBinding.bind(holder.itemView);
                binding.tvPasslockInfo.setText(String.format("%s %s %s元", item.getShipLockName(),
                        ServiceConstants.Direction.UP.equals(item.getDirection()) ? "上行" : "下行", item.getAmount()));
                binding.tvPasslockStatus.setText("已完成");
                binding.tvPasslockFinishTime.setText(item.getFinishedTime() == null ? "" : TimeUtils.date2String(item.getFinishedTime()));
            }
        };
        // Registering the invoice button is what lets the child click listener below receive its
        // clicks.
        passlockOrdersAdapter.addChildClickViewIds(R.id.btn_passlock_view_invoice);
        // The clicked position is mapped back to its record, whose invoices are then fetched and
        // shown.
        passlockOrdersAdapter.setOnItemChildClickListener((adapter, view, position) ->
                showPasslockOrderInvoices(passlockOrdersAdapter.getItem(position)));
        passlockHistoryRLV.setLayoutManager(new LinearLayoutManager(mContext));
        passlockHistoryRLV.setAdapter(passlockOrdersAdapter);
    }

    @Override
    protected void initData() {
        super.initData();

        // Offset 0 makes the callback replace the list rather than append to it.
        loadPasslockOrders(0);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(loadMoreTV)) {
            // For example, after two full pages the adapter holds 20 rows, so the next request
            // starts at offset 20.
            loadPasslockOrders(passlockOrdersAdapter.getData().size());
        }
    }

    /**
     * 加载一页过闸记录
     *
     * @param offset 已加载的记录数，为0时重新加载
     */
    private void loadPasslockOrders(int offset) {
        maskDialogUtils.showMask();
        passlockService.getShipFinishedPasslockHistory(offset, PAGE_SIZE, new ServiceObserver<List<PasslockOrderVO>>() {
            @Override
            public void onSuccess(Context context, List<PasslockOrderVO> page) {
                // With offset 0 the page replaces the data, and later pages are appended only when
                // non-null. The load-more text stays visible only for a full page: 10 rows keep
                // it, while 7 rows or a null page hide it. If the total is an exact multiple of
                // 10, one more click fetches an empty page, which then hides it.
                if (offset == 0) {
                    passlockOrdersAdapter.setList(page);
                } else if (page != null) {
                    passlockOrdersAdapter.addData(page);
                }

                // 不足一页时已是最后一页
                loadMoreTV.setVisibility(page != null && page.size() == PAGE_SIZE ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailed(Context context, String errorMessage) {
                // On failure the list and the load-more state stay as they were, so the user can
                // click again.
                ToastUtils.showLong(String.format("过闸记录加载失败：%s", errorMessage));
            }

            @Override
            public void onCompleted(Context context) {
                // Hides the mask shown at the start of this request.
                maskDialogUtils.hideMask();
            }
        });
    }

    /**
     * 过闸发票
     */
    private void showPasslockOrderInvoices(PasslockOrderVO passlockOrder) {
        maskDialogUtils.showMask();
        // Invoices are looked up by the record's passlockOrderId, while the dialog title uses its
        // orderNumber.
        passlockService.getPasslockOrderInvoices(passlockOrder.getPasslockOrderId(), new ServiceObserver<List<PasslockOrderInvoiceVO>>() {
            @Override
            public void onSuccess(Context context, List<PasslockOrderInvoiceVO> invoices) {
                // A null or empty list gives a toast and no dialog.
                if (CollectionUtils.isEmpty(invoices)) {
                    ToastUtils.showLong("该过闸记录暂无发票。");
                    return;
                }

                // The dialog content is a RecyclerView built in code, with its own adapter over
                // the returned invoices.
                RecyclerView invoicesRLV = new RecyclerView(mContext);
                invoicesRLV.setLayoutManager(new LinearLayoutManager(mContext));
                invoicesRLV.setAdapter(new BaseQuickAdapter<PasslockOrderInvoiceVO, BaseViewHolder>(R.layout.item_passlock_order_invoice_list, invoices) {
                    @Override
                    protected void convert(BaseViewHolder holder, PasslockOrderInvoiceVO item) {
                        ItemPasslockOrderInvoiceListBinding binding = ItemPasslockOrderInvoiceListBinding.bind(holder.itemView);
                        // Type code 1 shows 普通发票, and any other code, null included, shows 专用发票.
                        // Issue status 1 shows 已开票, and anything else shows 未开票.
                        binding.tvPasslockOrderInvoiceType.setText(item.getInvoiceTypeCode() != null && item.getInvoiceTypeCode() == 1 ? "普通发票" : "专用发票");
                        binding.tvPasslockOrderInvoiceStatus.setText(item.getIssueStatus() != null && item.getIssueStatus() == 1 ? "已开票" : "未开票");
                        binding.tvInvoiceName.setText(item.getPurchaserName());
                        binding.tvInvoiceNumber.setText(item.getInvoiceNumber());
                        binding.tvInvoiceIssuetime.setText(item.getIssueTime() == null ? "" : TimeUtils.date2String(item.getIssueTime()));
                        // 过闸发票没有内容和下载地址
                        binding.tvInvoiceContentLabel.setVisibility(View.GONE);
                        binding.tvInvoiceContent.setVisibility(View.GONE);
                        // The download button is hidden as well, so these invoice rows offer no
                        // click action.
                        binding.btnInvoiceDownload.setVisibility(View.GONE);
                    }
                });
                // The OK button has a null listener, so it only closes the dialog.
                new AlertDialog.Builder(mContext)
                        .setTitle(passlockOrder.getOrderNumber())
                        .setView(invoicesRLV)
                        .setPositiveButton("确定", null)
                        .show();
            }

            @Override
            public void onFailed(Context context, String errorMessage) {
                ToastUtils.showLong(String.format("过闸发票获取失败：%s", errorMessage));
            }

            @Override
            public void onCompleted(Context context) {
                maskDialogUtils.hideMask();
            }
        });
    }
}
