/*
 * Gives typed access to the views of the include_my_correlation layout: two LinearLayouts and four
 * TextViews under a LinearLayout root. bind finds each by ID in the order declared and throws
 * naming the first that is absent. Otherwise it creates the instance through the private
 * constructor. The inflate overloads only build the tree and then call bind.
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

public final class IncludeMyCorrelationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llMyCreditLevel;

    @NonNull
    public final LinearLayout llMyCreditScore;

    @NonNull
    public final TextView tvMyCreditLevelKey;

    @NonNull
    public final TextView tvMyCreditLevelValue;

    @NonNull
    public final TextView tvMyCreditScoreKey;

    @NonNull
    public final TextView tvMyCreditScoreValue;

    /**
     * Private so that every instance comes from bind with all six views present.
     */
    private IncludeMyCorrelationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llMyCreditLevel, @NonNull LinearLayout llMyCreditScore,
            @NonNull TextView tvMyCreditLevelKey, @NonNull TextView tvMyCreditLevelValue,
            @NonNull TextView tvMyCreditScoreKey, @NonNull TextView tvMyCreditScoreValue) {
        this.rootView = rootView;
        this.llMyCreditLevel = llMyCreditLevel;
        this.llMyCreditScore = llMyCreditScore;
        this.tvMyCreditLevelKey = tvMyCreditLevelKey;
        this.tvMyCreditLevelValue = tvMyCreditLevelValue;
        this.tvMyCreditScoreKey = tvMyCreditScoreKey;
        this.tvMyCreditScoreValue = tvMyCreditScoreValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeMyCorrelationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeMyCorrelationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the layout's own root,
        // which bind and its LinearLayout cast need. Attaching, if asked for, happens separately
        // below.
        View root = inflater.inflate(R.layout.include_my_correlation, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeMyCorrelationBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // The six lookups run top to bottom, and the first null breaks out with id still set to
        // that view's ID. The views after it are not searched.
        missingId: {
            id = R.id.ll_my_credit_level;
            LinearLayout llMyCreditLevel = ViewBindings.findChildViewById(rootView, id);
            if (llMyCreditLevel == null) {
                break missingId;
            }

            id = R.id.ll_my_credit_score;
            LinearLayout llMyCreditScore = ViewBindings.findChildViewById(rootView, id);
            if (llMyCreditScore == null) {
                break missingId;
            }

            id = R.id.tv_my_credit_level_key;
            TextView tvMyCreditLevelKey = ViewBindings.findChildViewById(rootView, id);
            if (tvMyCreditLevelKey == null) {
                break missingId;
            }

            id = R.id.tv_my_credit_level_value;
            TextView tvMyCreditLevelValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMyCreditLevelValue == null) {
                break missingId;
            }

            id = R.id.tv_my_credit_score_key;
            TextView tvMyCreditScoreKey = ViewBindings.findChildViewById(rootView, id);
            if (tvMyCreditScoreKey == null) {
                break missingId;
            }

            id = R.id.tv_my_credit_score_value;
            TextView tvMyCreditScoreValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMyCreditScoreValue == null) {
                break missingId;
            }

            // Casting assumes the layout's root is a LinearLayout. Otherwise ClassCastException is
            // thrown, after all lookups have passed.
            return new IncludeMyCorrelationBinding((LinearLayout) rootView, llMyCreditLevel,
                    llMyCreditScore, tvMyCreditLevelKey, tvMyCreditLevelValue, tvMyCreditScoreKey,
                    tvMyCreditScoreValue);
        }
        // Example: with ll_my_credit_level and ll_my_credit_score present but
        // tv_my_credit_level_key absent, the message names R.id.tv_my_credit_level_key by its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
