/*
 * Shows report records as rows with the ship lock and cargo type, a combined report and payment
 * status, and the creation time. Taps on six controls become OnReportListItemClickListener
 * callbacks carrying the holder's current position. The owner maps that position back to a record
 * with getItem, which returns null for values out of range. setItems swaps the list without
 * notifying, so the owner refreshes the RecyclerView itself.
 */
package com.dorsarel.wanhangtong.app.ui.component.reportlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belreto.wht.web.api.vo.report.ReportListVO;

import com.blankj.utilcode.util.TimeUtils;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.databinding.ItemReportList2Binding;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 申报记录列表。列表中可以有 null 条目（尚无申报记录），这时条目内容清空。
 */
public class ReportListItemAdapter extends RecyclerView.Adapter<ReportListItemAdapter.ViewHolder> {

    private Context context;
    private List<ReportListVO> reportList;
    private OnReportListItemClickListener onReportListItemClickListener;

    public ReportListItemAdapter(Context context, List<ReportListVO> reportList) {
        this.context = context;
        this.reportList = reportList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemReportList2Binding binding = ItemReportList2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);

        // Positions are read when the tap happens; the listener may be set after the holders exist.
        binding.a.setOnClickListener(view -> {
            if (onReportListItemClickListener != null) {
                onReportListItemClickListener.onClick(view, viewHolder.getBindingAdapterPosition());
            }
        });
        binding.btnReportDetail.setOnClickListener(view -> {
            if (onReportListItemClickListener != null) {
                onReportListItemClickListener.onDetail(view, viewHolder.getBindingAdapterPosition());
            }
        });
        binding.tvReportLatestReportImage.setOnClickListener(view -> {
            if (onReportListItemClickListener != null) {
                onReportListItemClickListener.onRefresh(view, viewHolder.getBindingAdapterPosition());
            }
        });
        // 缴费、取消、删除按钮不在绑定类中，从布局中查找
        viewHolder.itemView.findViewById(R.id.btn_report_pay).setOnClickListener(view -> {
            if (onReportListItemClickListener != null) {
                onReportListItemClickListener.onPay(view, viewHolder.getBindingAdapterPosition());
            }
        });
        viewHolder.itemView.findViewById(R.id.btn_report_cancel).setOnClickListener(view -> {
            if (onReportListItemClickListener != null) {
                onReportListItemClickListener.onCancel(view, viewHolder.getBindingAdapterPosition());
            }
        });
        viewHolder.itemView.findViewById(R.id.btn_report_delete).setOnClickListener(view -> {
            if (onReportListItemClickListener != null) {
                onReportListItemClickListener.onDelete(view, viewHolder.getBindingAdapterPosition());
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReportListVO report = reportList.get(position);
        if (report == null) {
            holder.binding.tvReportInfo.setText("");
            holder.binding.tvReportStatus.setText("");
            holder.binding.tvReportCreatetime.setText("");
            return;
        }

        // defaultString turns missing names into empty text, so a record with neither name shows a
        // single space.
        holder.binding.tvReportInfo.setText(StringUtils.defaultString(report.getShipLockName())
                + " " + StringUtils.defaultString(report.getCargoTypeName()));
        holder.binding.tvReportStatus.setText(reportStatusText(report));
        // TimeUtils.date2String formats with the library's default pattern; a missing time gives
        // empty text.
        holder.binding.tvReportCreatetime.setText(report.getCreateTime() == null ? "" : TimeUtils.date2String(report.getCreateTime()));
        // 未支付时才可缴费
        holder.itemView.findViewById(R.id.btn_report_pay).setVisibility(report.getPaymentStatus() != null && report.getPaymentStatus() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return reportList == null ? 0 : reportList.size();
    }

    /**
     * 报到状态，0：待审核，1：已通过，2：已取消；支付状态，0：未支付，1：已支付
     */
    private String reportStatusText(ReportListVO report) {
        String status;
        // The codes are compared after unboxing, so the null check has to come first. Codes other
        // than 0, 1 and 2 give empty text.
        Short reportStatus = report.getReportStatus();
        if (reportStatus == null) {
            status = "";
        } else if (reportStatus == 0) {
            status = "待审核";
        } else if (reportStatus == 1) {
            status = "已通过";
        } else if (reportStatus == 2) {
            status = "已取消";
        } else {
            status = "";
        }

        // The payment part is appended with a leading space, and a null or unknown payment status
        // adds nothing. Example: reportStatus 1 with paymentStatus 0 gives "已通过 未支付", and a null
        // reportStatus with paymentStatus 1 gives " 已支付".
        Integer paymentStatus = report.getPaymentStatus();
        if (paymentStatus != null && paymentStatus == 0) {
            status += " 未支付";
        } else if (paymentStatus != null && paymentStatus == 1) {
            status += " 已支付";
        }
        return status;
    }

    /**
     * Returns null when the index is out of range, including NO_POSITION.
     */
    public ReportListVO getItem(int index) {
        return reportList != null && index >= 0 && index < reportList.size() ?
                reportList.get(index) : null;
    }

    /**
     * A null list is ignored and the old list is kept. This does not notify the RecyclerView.
     */
    public void setItems(List<ReportListVO> items) {
        if (items != null) {
            // The list is kept by reference, so later changes the owner makes to it also show once
            // the RecyclerView is refreshed.
            reportList = items;
        }
    }

    public void setOnReportListItemClickListener(OnReportListItemClickListener listener) {
        this.onReportListItemClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemReportList2Binding binding;

        public ViewHolder(ItemReportList2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
