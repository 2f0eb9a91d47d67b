/*
 * Binds the item_passlock_order_invoice_list layout's button, two ConstraintLayouts and ten
 * TextViews to final typed fields. The inflate overloads create the layout and pass its root to
 * bind. bind searches for all thirteen children one after another and builds the binding only when
 * every search succeeds. If one is absent, it stops at that view and throws, naming the missing
 * id, so a caller never receives a partly filled binding. This binding adds no behaviour beyond
 * the lookups; callers read or write the public fields directly.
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
 * 通行锁订单发票列表项布局视图绑定类
 */
public final class ItemPasslockOrderInvoiceListBinding implements ViewBinding {
    /**
     * Exposed through getRoot only. bind casts the incoming view to LinearLayout, so the layout
     * must keep a LinearLayout at its top.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnInvoiceDownload;

    @NonNull
    public final ConstraintLayout clInvoiceDetail;

    @NonNull
    public final ConstraintLayout itemHead;

    @NonNull
    public final TextView tvInvoiceContent;

    /**
     * Looked up separately from tvInvoiceContent, so bind fails if either is removed from the
     * layout. The same holds for each of the other TextView pairs below.
     */
    @NonNull
    public final TextView tvInvoiceContentLabel;

    @NonNull
    public final TextView tvInvoiceIssuetime;

    @NonNull
    public final TextView tvInvoiceIssuetimeLabel;

    @NonNull
    public final TextView tvInvoiceName;

    @NonNull
    public final TextView tvInvoiceNameLabel;

    @NonNull
    public final TextView tvInvoiceNumber;

    @NonNull
    public final TextView tvInvoiceNumberLabel;

    @NonNull
    public final TextView tvPasslockOrderInvoiceStatus;

    @NonNull
    public final TextView tvPasslockOrderInvoiceType;

    private ItemPasslockOrderInvoiceListBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnInvoiceDownload, @NonNull ConstraintLayout clInvoiceDetail,
            @NonNull ConstraintLayout itemHead, @NonNull TextView tvInvoiceContent,
            @NonNull TextView tvInvoiceContentLabel, @NonNull TextView tvInvoiceIssuetime,
            @NonNull TextView tvInvoiceIssuetimeLabel, @NonNull TextView tvInvoiceName,
            @NonNull TextView tvInvoiceNameLabel, @NonNull TextView tvInvoiceNumber,
            @NonNull TextView tvInvoiceNumberLabel, @NonNull TextView tvPasslockOrderInvoiceStatus,
            @NonNull TextView tvPasslockOrderInvoiceType) {
        this.rootView = rootView;
        this.btnInvoiceDownload = btnInvoiceDownload;
        this.clInvoiceDetail = clInvoiceDetail;
        this.itemHead = itemHead;
        this.tvInvoiceContent = tvInvoiceContent;
        this.tvInvoiceContentLabel = tvInvoiceContentLabel;
        this.tvInvoiceIssuetime = tvInvoiceIssuetime;
        this.tvInvoiceIssuetimeLabel = tvInvoiceIssuetimeLabel;
        this.tvInvoiceName = tvInvoiceName;
        this.tvInvoiceNameLabel = tvInvoiceNameLabel;
        this.tvInvoiceNumber = tvInvoiceNumber;
        this.tvInvoiceNumberLabel = tvInvoiceNumberLabel;
        this.tvPasslockOrderInvoiceStatus = tvPasslockOrderInvoiceStatus;
        this.tvPasslockOrderInvoiceType = tvPasslockOrderInvoiceType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPasslockOrderInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for cases without a container. Because parent is null, the root's
        // layout_* attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPasslockOrderInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so inflate returns the item root rather than parent,
        // which bind needs. parent still supplies layout params.
        View root = inflater.inflate(R.layout.item_passlock_order_invoice_list, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPasslockOrderInvoiceListBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so on failure it carries the id that was not found and
        // nothing later.
        int id;
        // The labelled block lets every failed check jump straight to the single error path after
        // it.
        missingId: {
            id = R.id.btn_invoice_download;
            Button btnInvoiceDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnInvoiceDownload == null) {
                break missingId;
            }

            id = R.id.cl_invoice_detail;
            ConstraintLayout clInvoiceDetail = ViewBindings.findChildViewById(rootView, id);
            if (clInvoiceDetail == null) {
                break missingId;
            }

            // R.id.item_head is one app-wide constant shared with the other bindings that use this
            // name. The search is limited to rootView's subtree, so a header in another item
            // cannot be picked up.
            id = R.id.item_head;
            ConstraintLayout itemHead = ViewBindings.findChildViewById(rootView, id);
            if (itemHead == null) {
                break missingId;
            }

            id = R.id.tv_invoice_content;
            TextView tvInvoiceContent = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceContent == null) {
                break missingId;
            }

            id = R.id.tv_invoice_content_label;
            TextView tvInvoiceContentLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceContentLabel == null) {
                break missingId;
            }

            id = R.id.tv_invoice_issuetime;
            TextView tvInvoiceIssuetime = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceIssuetime == null) {
                break missingId;
            }

            id = R.id.tv_invoice_issuetime_label;
            TextView tvInvoiceIssuetimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceIssuetimeLabel == null) {
                break missingId;
            }

            id = R.id.tv_invoice_name;
            TextView tvInvoiceName = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceName == null) {
                break missingId;
            }

            id = R.id.tv_invoice_name_label;
            TextView tvInvoiceNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceNameLabel == null) {
                break missingId;
            }

            id = R.id.tv_invoice_number;
            TextView tvInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceNumber == null) {
                break missingId;
            }

            id = R.id.tv_invoice_number_label;
            TextView tvInvoiceNumberLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceNumberLabel == null) {
                break missingId;
            }

            // Example: if the twelve views before this one all exist and this one does not, id is
            // left at R.id.tv_passlock_order_invoice_status when the break runs, and only that
            // name appears in the error.
            id = R.id.tv_passlock_order_invoice_status;
            TextView tvPasslockOrderInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPasslockOrderInvoiceStatus == null) {
                break missingId;
            }

            id = R.id.tv_passlock_order_invoice_type;
            TextView tvPasslockOrderInvoiceType = ViewBindings.findChildViewById(rootView, id);
            if (tvPasslockOrderInvoiceType == null) {
                break missingId;
            }

            // This point is reached only when none of the thirteen checks broke out, so every
            // argument is non-null. The cast requires rootView to be a LinearLayout.
            return new ItemPasslockOrderInvoiceListBinding((LinearLayout) rootView,
                    btnInvoiceDownload, clInvoiceDetail, itemHead, tvInvoiceContent,
                    tvInvoiceContentLabel, tvInvoiceIssuetime, tvInvoiceIssuetimeLabel,
                    tvInvoiceName, tvInvoiceNameLabel, tvInvoiceNumber, tvInvoiceNumberLabel,
                    tvPasslockOrderInvoiceStatus, tvPasslockOrderInvoiceType);
        }
        // getResourceName converts the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception is thrown instead of returning null, which keeps bind's @NonNull return
        // true.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
