/*
 * Binds the item_repayment_list layout's three buttons, two ConstraintLayouts and five TextViews
 * to final typed fields. Both inflate overloads create the layout and call bind on its root. bind
 * searches the root's subtree for ten required ids in a fixed order. It builds the binding only
 * when all ten are found; otherwise it throws at the first missing id. Because every field is set
 * once by the private constructor, a binding instance stays tied to the views it found.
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
 * 还款单列表项布局视图绑定类
 */
public final class ItemRepaymentListBinding implements ViewBinding {
    /**
     * Returned by getRoot. The cast in bind means the layout's top element has to be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three Button fields are located independently, so bind fails if any one of them is
     * missing, even though they share a container type in the layout.
     */
    @NonNull
    public final Button btnRepaymentDetail;

    @NonNull
    public final Button btnRepaymentPay;

    @NonNull
    public final Button btnRepaymentViewInvoice;

    @NonNull
    public final ConstraintLayout clRepaymentActions;

    /**
     * Shares its id constant R.id.item_head with the other list item bindings. Lookups are
     * confined to this root's subtree, so the bindings do not interfere.
     */
    @NonNull
    public final ConstraintLayout itemHead;

    @NonNull
    public final TextView tvRepaymentAmount;

    @NonNull
    public final TextView tvRepaymentCreateTime;

    @NonNull
    public final TextView tvRepaymentInfo;

    @NonNull
    public final TextView tvRepaymentOrderStatus;

    @NonNull
    public final TextView tvRepaymentSourceType;

    /**
     * Private, so every instance passes through bind's null checks first.
     */
    private ItemRepaymentListBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnRepaymentDetail, @NonNull Button btnRepaymentPay,
            @NonNull Button btnRepaymentViewInvoice, @NonNull ConstraintLayout clRepaymentActions,
            @NonNull ConstraintLayout itemHead, @NonNull TextView tvRepaymentAmount,
            @NonNull TextView tvRepaymentCreateTime, @NonNull TextView tvRepaymentInfo,
            @NonNull TextView tvRepaymentOrderStatus, @NonNull TextView tvRepaymentSourceType) {
        this.rootView = rootView;
        this.btnRepaymentDetail = btnRepaymentDetail;
        this.btnRepaymentPay = btnRepaymentPay;
        this.btnRepaymentViewInvoice = btnRepaymentViewInvoice;
        this.clRepaymentActions = clRepaymentActions;
        this.itemHead = itemHead;
        this.tvRepaymentAmount = tvRepaymentAmount;
        this.tvRepaymentCreateTime = tvRepaymentCreateTime;
        this.tvRepaymentInfo = tvRepaymentInfo;
        this.tvRepaymentOrderStatus = tvRepaymentOrderStatus;
        this.tvRepaymentSourceType = tvRepaymentSourceType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRepaymentListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root's layout_* attributes are dropped until the
        // caller supplies layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRepaymentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so inflate returns the item root, not parent. parent is still
        // used to generate the root's layout params.
        View root = inflater.inflate(R.layout.item_repayment_list, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRepaymentListBinding bind(@NonNull View rootView) {
        // Assigned before each search. When a break happens it still holds the id that failed,
        // which the error message uses.
        int id;
        // Any missing view exits this block to the error path. Code after the final check runs
        // only when all ten were found.
        missingId: {
            id = R.id.btn_repayment_detail;
            Button btnRepaymentDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnRepaymentDetail == null) {
                break missingId;
            }

            id = R.id.btn_repayment_pay;
            Button btnRepaymentPay = ViewBindings.findChildViewById(rootView, id);
            if (btnRepaymentPay == null) {
                break missingId;
            }

            id = R.id.btn_repayment_view_invoice;
            Button btnRepaymentViewInvoice = ViewBindings.findChildViewById(rootView, id);
            if (btnRepaymentViewInvoice == null) {
                break missingId;
            }

            // Example: with all three buttons present but cl_repayment_actions absent, the break
            // here skips the remaining six lookups, and the exception names cl_repayment_actions.
            id = R.id.cl_repayment_actions;
            ConstraintLayout clRepaymentActions = ViewBindings.findChildViewById(rootView, id);
            if (clRepaymentActions == null) {
                break missingId;
            }

            id = R.id.item_head;
            ConstraintLayout itemHead = ViewBindings.findChildViewById(rootView, id);
            if (itemHead == null) {
                break missingId;
            }

            id = R.id.tv_repayment_amount;
            TextView tvRepaymentAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvRepaymentAmount == null) {
                break missingId;
            }

            id = R.id.tv_repayment_create_time;
            TextView tvRepaymentCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRepaymentCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_repayment_info;
            TextView tvRepaymentInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvRepaymentInfo == null) {
                break missingId;
            }

            id = R.id.tv_repayment_order_status;
            TextView tvRepaymentOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvRepaymentOrderStatus == null) {
                break missingId;
            }

            id = R.id.tv_repayment_source_type;
            TextView tvRepaymentSourceType = ViewBindings.findChildViewById(rootView, id);
            if (tvRepaymentSourceType == null) {
                break missingId;
            }

            // All ten locals are non-null here. If rootView is not a LinearLayout, the cast throws
            // ClassCastException.
            return new ItemRepaymentListBinding((LinearLayout) rootView, btnRepaymentDetail,
                    btnRepaymentPay, btnRepaymentViewInvoice, clRepaymentActions, itemHead,
                    tvRepaymentAmount, tvRepaymentCreateTime, tvRepaymentInfo, tvRepaymentOrderStatus,
                    tvRepaymentSourceType);
        }
        // Converts the numeric id that failed into its resource name in package:type/entry form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never get a binding with empty fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
