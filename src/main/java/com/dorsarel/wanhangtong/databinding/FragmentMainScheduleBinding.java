/*
 * Gives typed access to the views of the fragment_main_schedule layout, including a nested binding
 * for its toolbar. The inflate overloads build the tree and pass its root to bind, which searches
 * fifteen IDs in a fixed order and wraps the toolbar view in ToolbarScheduleTitleBinding partway
 * through. bind then either throws, naming the first absent ID, or hands every result to the
 * private constructor. Fields are final and assigned once, so each instance stays tied to the tree
 * it was bound from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarel.wanhangtong.R;

/**
 * Holds fourteen child views directly and the toolbar only through its binding, alongside the
 * private root returned by getRoot.
 */
public final class FragmentMainScheduleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnPreschedulePlan;

    @NonNull
    public final ConstraintLayout clScheduleInfoMy;

    @NonNull
    public final ConstraintLayout clScheduleInfoShips;

    @NonNull
    public final LinearLayout llScheduleInfoMySortNumber;

    @NonNull
    public final LinearLayout llScheduleInfoMyWaitingNumber;

    @NonNull
    public final LinearLayout llScheduleInfoShipsHeaders;

    @NonNull
    public final RecyclerView rlvScheduleInfo;

    /**
     * Unlike the other fields, this holds a binding rather than a view. The toolbar's own children
     * are reached through it, and it is built from the view found under R.id.toolbar.
     */
    @NonNull
    public final ToolbarScheduleTitleBinding toolbar;

    @NonNull
    public final TextView tvLoadMore;

    @NonNull
    public final TextView tvScheduleInfoMySortNumberKey;

    @NonNull
    public final TextView tvScheduleInfoMySortNumberValue;

    @NonNull
    public final TextView tvScheduleInfoMyTitle;

    @NonNull
    public final TextView tvScheduleInfoMyWaitingNumberKey;

    @NonNull
    public final TextView tvScheduleInfoMyWaitingNumberValue;

    @NonNull
    public final TextView tvScheduleInfoShipsTitle;

    /**
     * Called only from bind once all fifteen lookups have succeeded, so every argument, including
     * the toolbar binding, is non-null.
     */
    private FragmentMainScheduleBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnPreschedulePlan, @NonNull ConstraintLayout clScheduleInfoMy,
            @NonNull ConstraintLayout clScheduleInfoShips,
            @NonNull LinearLayout llScheduleInfoMySortNumber,
            @NonNull LinearLayout llScheduleInfoMyWaitingNumber,
            @NonNull LinearLayout llScheduleInfoShipsHeaders, @NonNull RecyclerView rlvScheduleInfo,
            @NonNull ToolbarScheduleTitleBinding toolbar, @NonNull TextView tvLoadMore,
            @NonNull TextView tvScheduleInfoMySortNumberKey,
            @NonNull TextView tvScheduleInfoMySortNumberValue,
            @NonNull TextView tvScheduleInfoMyTitle,
            @NonNull TextView tvScheduleInfoMyWaitingNumberKey,
            @NonNull TextView tvScheduleInfoMyWaitingNumberValue,
            @NonNull TextView tvScheduleInfoShipsTitle) {
        this.rootView = rootView;
        this.btnPreschedulePlan = btnPreschedulePlan;
        this.clScheduleInfoMy = clScheduleInfoMy;
        this.clScheduleInfoShips = clScheduleInfoShips;
        this.llScheduleInfoMySortNumber = llScheduleInfoMySortNumber;
        this.llScheduleInfoMyWaitingNumber = llScheduleInfoMyWaitingNumber;
        this.llScheduleInfoShipsHeaders = llScheduleInfoShipsHeaders;
        this.rlvScheduleInfo = rlvScheduleInfo;
        this.toolbar = toolbar;
        this.tvLoadMore = tvLoadMore;
        this.tvScheduleInfoMySortNumberKey = tvScheduleInfoMySortNumberKey;
        this.tvScheduleInfoMySortNumberValue = tvScheduleInfoMySortNumberValue;
        this.tvScheduleInfoMyTitle = tvScheduleInfoMyTitle;
        this.tvScheduleInfoMyWaitingNumberKey = tvScheduleInfoMyWaitingNumberKey;
        this.tvScheduleInfoMyWaitingNumberValue = tvScheduleInfoMyWaitingNumberValue;
        this.tvScheduleInfoShipsTitle = tvScheduleInfoShipsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the new root comes back detached and without
        // layout parameters from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call so that the inflater returns the inflated root,
        // which bind needs, rather than the parent. Passing the parent still lets the root's
        // layout parameters be built for that container.
        View root = inflater.inflate(R.layout.fragment_main_schedule, parent, false);
        // When attachToParent is true, the parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainScheduleBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // id is updated before each search so that, on a break, it names the view just found
        // missing. Lookups after it are skipped, so when several views are absent only the first
        // in this order is reported.
        missingId: {
            id = R.id.btn_preschedule_plan;
            Button btnPreschedulePlan = ViewBindings.findChildViewById(rootView, id);
            if (btnPreschedulePlan == null) {
                break missingId;
            }

            id = R.id.cl_schedule_info_my;
            ConstraintLayout clScheduleInfoMy = ViewBindings.findChildViewById(rootView, id);
            if (clScheduleInfoMy == null) {
                break missingId;
            }

            id = R.id.cl_schedule_info_ships;
            ConstraintLayout clScheduleInfoShips = ViewBindings.findChildViewById(rootView, id);
            if (clScheduleInfoShips == null) {
                break missingId;
            }

            id = R.id.ll_schedule_info_my_sort_number;
            LinearLayout llScheduleInfoMySortNumber = ViewBindings.findChildViewById(rootView, id);
            if (llScheduleInfoMySortNumber == null) {
                break missingId;
            }

            id = R.id.ll_schedule_info_my_waiting_number;
            LinearLayout llScheduleInfoMyWaitingNumber = ViewBindings.findChildViewById(rootView, id);
            if (llScheduleInfoMyWaitingNumber == null) {
                break missingId;
            }

            id = R.id.ll_schedule_info_ships_headers;
            LinearLayout llScheduleInfoShipsHeaders = ViewBindings.findChildViewById(rootView, id);
            if (llScheduleInfoShipsHeaders == null) {
                break missingId;
            }

            id = R.id.rlv_schedule_info;
            RecyclerView rlvScheduleInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlvScheduleInfo == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar only has to exist as some View here. Its own children are bound by the
            // nested binding on the next step.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // This nested bind runs before the seven lookups that follow, so a failure inside it
            // surfaces before tv_load_more or any later view is searched.
            ToolbarScheduleTitleBinding binding_toolbar = ToolbarScheduleTitleBinding.bind(toolbar);

            id = R.id.tv_load_more;
            TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadMore == null) {
                break missingId;
            }

            id = R.id.tv_schedule_info_my_sort_number_key;
            TextView tvScheduleInfoMySortNumberKey = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleInfoMySortNumberKey == null) {
                break missingId;
            }

            id = R.id.tv_schedule_info_my_sort_number_value;
            TextView tvScheduleInfoMySortNumberValue = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleInfoMySortNumberValue == null) {
                break missingId;
            }

            id = R.id.tv_schedule_info_my_title;
            TextView tvScheduleInfoMyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleInfoMyTitle == null) {
                break missingId;
            }

            id = R.id.tv_schedule_info_my_waiting_number_key;
            TextView tvScheduleInfoMyWaitingNumberKey = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleInfoMyWaitingNumberKey == null) {
                break missingId;
            }

            id = R.id.tv_schedule_info_my_waiting_number_value;
            TextView tvScheduleInfoMyWaitingNumberValue = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleInfoMyWaitingNumberValue == null) {
                break missingId;
            }

            id = R.id.tv_schedule_info_ships_title;
            TextView tvScheduleInfoShipsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleInfoShipsTitle == null) {
                break missingId;
            }

            // rootView must be a LinearLayout. Another root type throws ClassCastException only
            // here, after all lookups and the toolbar binding have already succeeded.
            return new FragmentMainScheduleBinding((LinearLayout) rootView, btnPreschedulePlan,
                    clScheduleInfoMy, clScheduleInfoShips, llScheduleInfoMySortNumber,
                    llScheduleInfoMyWaitingNumber, llScheduleInfoShipsHeaders, rlvScheduleInfo,
                    binding_toolbar, tvLoadMore, tvScheduleInfoMySortNumberKey,
                    tvScheduleInfoMySortNumberValue, tvScheduleInfoMyTitle,
                    tvScheduleInfoMyWaitingNumberKey, tvScheduleInfoMyWaitingNumberValue,
                    tvScheduleInfoShipsTitle);
        }
        // Example: if the first seven views exist but R.id.toolbar does not, id holds R.id.toolbar
        // and the toolbar binding is never built. The message then ends with that ID's full
        // resource name, such as com.dorsarel.wanhangtong:id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
