/*
 * Binds the item_pay_method layout's ImageView and TextView to final fields. inflate creates the
 * layout and passes its root to bind, which requires both children to exist and otherwise throws,
 * naming the missing id.
 */
package com.dorsarel.wanhangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarel.wanhangtong.R;

/**
 * 支付方式列表项布局视图绑定类
 */
public final class ItemPayMethodBinding implements ViewBinding {
    /**
     * bind casts the given root to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPayMethodLogo;

    @NonNull
    public final TextView tvPayMethodName;

    private ItemPayMethodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPayMethodLogo,
            @NonNull TextView tvPayMethodName) {
        this.rootView = rootView;
        this.ivPayMethodLogo = ivPayMethodLogo;
        this.tvPayMethodName = tvPayMethodName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the item root itself is returned; attaching to parent is done
        // separately below.
        View root = inflater.inflate(R.layout.item_pay_method, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPayMethodBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id of the missing view.
        int id;
        missingId: {
            id = R.id.iv_pay_method_logo;
            ImageView ivPayMethodLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivPayMethodLogo == null) {
                // Example: if iv_pay_method_logo is absent, this break runs before
                // tv_pay_method_name is searched, and the error names iv_pay_method_logo.
                break missingId;
            }

            id = R.id.tv_pay_method_name;
            TextView tvPayMethodName = ViewBindings.findChildViewById(rootView, id);
            if (tvPayMethodName == null) {
                break missingId;
            }

            return new ItemPayMethodBinding((LinearLayout) rootView, ivPayMethodLogo,
                    tvPayMethodName);
        }
        // getResourceName gives the readable name of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
