/*
 * Gives typed access to seven TextViews in the include_my_item layout, held under its LinearLayout
 * root. Both inflate overloads end in bind, which looks up each TextView by ID in a fixed order.
 * The first failed lookup ends the search with an exception naming that ID, and a full set builds
 * the instance. Fields are final, so a binding never changes which views it refers to.
 */
package com.dorsarel.wanhangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarel.wanhangtong.R;

public final class IncludeMyItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvMyCreditScore;

    @NonNull
    public final TextView tvMyHelp;

    @NonNull
    public final TextView tvMyMessage;

    @NonNull
    public final TextView tvMyPasslockHistory;

    @NonNull
    public final TextView tvMyPasslockRating;

    @NonNull
    public final TextView tvSetting;

    /**
     * Reached only from bind, after all seven TextViews were found, so none is null.
     */
    private IncludeMyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLogout,
            @NonNull TextView tvMyCreditScore, @NonNull TextView tvMyHelp,
            @NonNull TextView tvMyMessage, @NonNull TextView tvMyPasslockHistory,
            @NonNull TextView tvMyPasslockRating, @NonNull TextView tvSetting) {
        this.rootView = rootView;
        this.tvLogout = tvLogout;
        this.tvMyCreditScore = tvMyCreditScore;
        this.tvMyHelp = tvMyHelp;
        this.tvMyMessage = tvMyMessage;
        this.tvMyPasslockHistory = tvMyPasslockHistory;
        this.tvMyPasslockRating = tvMyPasslockRating;
        this.tvSetting = tvSetting;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeMyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent. The caller is responsible for adding the
        // returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeMyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so inflate returns the new root, not the parent. The parent
        // only supplies layout parameters at this point.
        View root = inflater.inflate(R.layout.include_my_item, parent, false);
        // parent must be non-null when attachToParent is true, as addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeMyItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Each TextView lookup overwrites id before searching, so a break leaves id on the one
        // that failed. Moving a lookup changes which ID is reported for a layout missing several
        // views.
        missingId: {
            id = R.id.tv_logout;
            TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }

            id = R.id.tv_my_credit_score;
            TextView tvMyCreditScore = ViewBindings.findChildViewById(rootView, id);
            if (tvMyCreditScore == null) {
                break missingId;
            }

            id = R.id.tv_my_help;
            TextView tvMyHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvMyHelp == null) {
                break missingId;
            }

            id = R.id.tv_my_message;
            TextView tvMyMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMyMessage == null) {
                break missingId;
            }

            id = R.id.tv_my_passlock_history;
            TextView tvMyPasslockHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvMyPasslockHistory == null) {
                break missingId;
            }

            id = R.id.tv_my_passlock_rating;
            TextView tvMyPasslockRating = ViewBindings.findChildViewById(rootView, id);
            if (tvMyPasslockRating == null) {
                break missingId;
            }

            id = R.id.tv_setting;
            TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast. Any other type throws
            // ClassCastException.
            return new IncludeMyItemBinding((LinearLayout) rootView, tvLogout, tvMyCreditScore,
                    tvMyHelp, tvMyMessage, tvMyPasslockHistory, tvMyPasslockRating, tvSetting);
        }
        // Example: if tv_logout and tv_my_credit_score are found but tv_my_help is not, id is
        // R.id.tv_my_help and its resource name completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
