/*
 * Binds the toolbar_title_action layout, a RelativeLayout root with three TextViews:
 * tv_head_action, tv_head_back and tv_head_title. Views come either from inflating the layout
 * through an inflate overload or from an existing tree passed to bind. bind finds each child by ID
 * and returns a binding only when all three exist, holding only final references into that tree.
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

public final class ToolbarTitleActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same instance as rootView, because bind casts the root once and passes it for both.
   */
  @NonNull
  public final RelativeLayout toolbarTitle;

  @NonNull
  public final TextView tvHeadAction;

  @NonNull
  public final TextView tvHeadBack;

  @NonNull
  public final TextView tvHeadTitle;

  private ToolbarTitleActionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout toolbarTitle, @NonNull TextView tvHeadAction,
      @NonNull TextView tvHeadBack, @NonNull TextView tvHeadTitle) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
    this.tvHeadAction = tvHeadAction;
    this.tvHeadBack = tvHeadBack;
    this.tvHeadTitle = tvHeadTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTitleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards means the binding is built from
    // the same root either way. A true flag with a null parent ends in a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.toolbar_title_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTitleActionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order action, back, title and stop at the first null, which leaves id on
    // that child for the error message below.
    missingId: {
      RelativeLayout toolbarTitle = (RelativeLayout) rootView;

      id = R.id.tv_head_action;
      TextView tvHeadAction = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadAction == null) {
        break missingId;
      }

      id = R.id.tv_head_back;
      TextView tvHeadBack = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadBack == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      return new ToolbarTitleActionBinding((RelativeLayout) rootView, toolbarTitle, tvHeadAction,
          tvHeadBack, tvHeadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
