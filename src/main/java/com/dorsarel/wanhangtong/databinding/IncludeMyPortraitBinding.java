/*
 * Gives typed access to the views of the include_my_portrait layout: one CircleImageView and three
 * TextViews under a RelativeLayout root. The inflate overloads create the tree and call bind. bind
 * finds the four views by ID in order and throws on the first one missing, or else builds the
 * binding through the private constructor.
 */
package com.dorsarel.wanhangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarel.wanhangtong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeMyPortraitBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView ivUserPortrait;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvUserRealname;

    @NonNull
    public final TextView tvUserShipname;

    private IncludeMyPortraitBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView ivUserPortrait, @NonNull TextView tvLogin,
            @NonNull TextView tvUserRealname, @NonNull TextView tvUserShipname) {
        this.rootView = rootView;
        this.ivUserPortrait = ivUserPortrait;
        this.tvLogin = tvLogin;
        this.tvUserRealname = tvUserRealname;
        this.tvUserShipname = tvUserShipname;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeMyPortraitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeMyPortraitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so the RelativeLayout root is what comes back. A true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.include_my_portrait, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeMyPortraitBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Lookups stop at the first null, leaving id on that view's ID. iv_user_portrait is
        // checked first, so its absence is reported even if others are missing too.
        missingId: {
            id = R.id.iv_user_portrait;
            CircleImageView ivUserPortrait = ViewBindings.findChildViewById(rootView, id);
            if (ivUserPortrait == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_user_realname;
            TextView tvUserRealname = ViewBindings.findChildViewById(rootView, id);
            if (tvUserRealname == null) {
                break missingId;
            }

            id = R.id.tv_user_shipname;
            TextView tvUserShipname = ViewBindings.findChildViewById(rootView, id);
            if (tvUserShipname == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout, so a root of another type throws
            // ClassCastException here.
            return new IncludeMyPortraitBinding((RelativeLayout) rootView, ivUserPortrait, tvLogin,
                    tvUserRealname, tvUserShipname);
        }
        // Example: if iv_user_portrait and tv_login exist but tv_user_realname does not, the
        // message ends with the full resource name of R.id.tv_user_realname.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
