/*
 * Binds the item_report_list2 layout's ConstraintLayout, Button and four TextViews to final typed
 * fields. The inflate overloads create the layout and hand its root to bind. bind searches for six
 * required ids in a fixed order and calls the private constructor only when all are found.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.dorsarel.wanhangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarel.wanhangtong.R;

/**
 * 报告列表项布局视图绑定类
 */
public final class ItemReportList2Binding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to LinearLayout, so the layout must have one at
     * the top.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout a;

    @NonNull
    public final Button btnReportDetail;

    @NonNull
    public final TextView tvReportCreatetime;

    @NonNull
    public final TextView tvReportInfo;

    @NonNull
    public final TextView tvReportLatestReportImage;

    @NonNull
    public final TextView tvReportStatus;

    /**
     * Private. bind calls it only after confirming that all six views are non-null.
     */
    private ItemReportList2Binding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout a, @NonNull Button btnReportDetail,
            @NonNull TextView tvReportCreatetime, @NonNull TextView tvReportInfo,
            @NonNull TextView tvReportLatestReportImage, @NonNull TextView tvReportStatus) {
        this.rootView = rootView;
        this.a = a;
        this.btnReportDetail = btnReportDetail;
        this.tvReportCreatetime = tvReportCreatetime;
        this.tvReportInfo = tvReportInfo;
        this.tvReportLatestReportImage = tvReportLatestReportImage;
        this.tvReportStatus = tvReportStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportList2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_* attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportList2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the item root is returned; when requested, attaching is done by
        // the explicit addView below.
        View root = inflater.inflate(R.layout.item_report_list2, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportList2Binding bind(@NonNull View rootView) {
        // Set before every lookup, so after a break it still identifies the view that was not
        // found.
        int id;
        // A failed check in the labelled block jumps to the error path. Falling through to the
        // return means every view exists.
        missingId: {
            id = R.id.a;
            ConstraintLayout a = ViewBindings.findChildViewById(rootView, id);
            if (a == null) {
                break missingId;
            }

            id = R.id.btn_report_detail;
            Button btnReportDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnReportDetail == null) {
                break missingId;
            }

            id = R.id.tv_report_createtime;
            TextView tvReportCreatetime = ViewBindings.findChildViewById(rootView, id);
            if (tvReportCreatetime == null) {
                break missingId;
            }

            id = R.id.tv_report_info;
            TextView tvReportInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvReportInfo == null) {
                break missingId;
            }

            // Example: if the first four views exist but tv_report_latest_report_image does not,
            // id keeps that value at the break, and the message names it.
            id = R.id.tv_report_latest_report_image;
            TextView tvReportLatestReportImage = ViewBindings.findChildViewById(rootView, id);
            if (tvReportLatestReportImage == null) {
                break missingId;
            }

            id = R.id.tv_report_status;
            TextView tvReportStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvReportStatus == null) {
                break missingId;
            }

            // All six arguments are non-null by this point. The cast requires rootView to be a
            // LinearLayout.
            return new ItemReportList2Binding((LinearLayout) rootView, a,
                    btnReportDetail, tvReportCreatetime, tvReportInfo, tvReportLatestReportImage,
                    tvReportStatus);
        }
        // getResourceName turns the failing id into its readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
