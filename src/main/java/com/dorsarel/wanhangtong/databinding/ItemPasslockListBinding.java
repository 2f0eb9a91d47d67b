/*
 * Binds the views of the item_passlock_list layout to final typed fields, so callers reach each
 * child without their own findViewById calls. Both inflate overloads create the layout and hand
 * its root to bind. bind looks up six required children by id, in a fixed order, and passes them
 * to the private constructor. bind can also be called directly on a root that was inflated
 * elsewhere. The fields are set once, so the binding always refers to the views found when bind
 * ran.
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
 * 通行锁列表项布局视图绑定类
 */
public final class ItemPasslockListBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to LinearLayout, so the layout's top-level
     * element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnPasslockViewInvoice;

    @NonNull
    public final ConstraintLayout clPasslockActions;

    @NonNull
    public final ConstraintLayout itemHead;

    @NonNull
    public final TextView tvPasslockFinishTime;

    @NonNull
    public final TextView tvPasslockInfo;

    @NonNull
    public final TextView tvPasslockStatus;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ItemPasslockListBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnPasslockViewInvoice, @NonNull ConstraintLayout clPasslockActions,
            @NonNull ConstraintLayout itemHead, @NonNull TextView tvPasslockFinishTime,
            @NonNull TextView tvPasslockInfo, @NonNull TextView tvPasslockStatus) {
        this.rootView = rootView;
        this.btnPasslockViewInvoice = btnPasslockViewInvoice;
        this.clPasslockActions = clPasslockActions;
        this.itemHead = itemHead;
        this.tvPasslockFinishTime = tvPasslockFinishTime;
        this.tvPasslockInfo = tvPasslockInfo;
        this.tvPasslockStatus = tvPasslockStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPasslockListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater ignores the root's layout_* attributes, so the caller
        // must set layout params itself if it needs them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPasslockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets layout params generated from it. attachToRoot
        // stays false, so inflate returns the item root itself rather than parent; any attaching
        // is done by hand below.
        View root = inflater.inflate(R.layout.item_passlock_list, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPasslockListBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. Each step sets it before the search, so after a
        // break it still names the first view that was not found.
        int id;
        // Any failed lookup breaks out of this labelled block to the error path. Reaching the
        // return means all six views exist.
        missingId: {
            id = R.id.btn_passlock_view_invoice;
            Button btnPasslockViewInvoice = ViewBindings.findChildViewById(rootView, id);
            if (btnPasslockViewInvoice == null) {
                break missingId;
            }

            id = R.id.cl_passlock_actions;
            ConstraintLayout clPasslockActions = ViewBindings.findChildViewById(rootView, id);
            if (clPasslockActions == null) {
                break missingId;
            }

            id = R.id.item_head;
            ConstraintLayout itemHead = ViewBindings.findChildViewById(rootView, id);
            if (itemHead == null) {
                break missingId;
            }

            id = R.id.tv_passlock_finishTime;
            TextView tvPasslockFinishTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPasslockFinishTime == null) {
                break missingId;
            }

            id = R.id.tv_passlock_info;
            TextView tvPasslockInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPasslockInfo == null) {
                break missingId;
            }

            id = R.id.tv_passlock_status;
            TextView tvPasslockStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPasslockStatus == null) {
                break missingId;
            }

            // If rootView is not a LinearLayout, this cast throws ClassCastException.
            return new ItemPasslockListBinding((LinearLayout) rootView, btnPasslockViewInvoice,
                    clPasslockActions, itemHead, tvPasslockFinishTime, tvPasslockInfo,
                    tvPasslockStatus);
        }
        // Example: the button and actions container are found but item_head is not. id still
        // equals R.id.item_head, and the message ends with that id's resource name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
