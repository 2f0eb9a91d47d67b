/*
 * Binds the toolbar_title_action_close layout, whose RelativeLayout root holds four TextViews:
 * tv_head_action, tv_head_back, tv_head_close and tv_head_title. Both inflate overloads produce
 * the root and pass it to bind. bind resolves the four children by ID in that order and builds the
 * binding only once every one is found. All references are final and point into the one tree given
 * to bind.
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

public final class ToolbarTitleActionCloseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view again, the same object that rootView holds.
   */
  @NonNull
  public final RelativeLayout toolbarTitle;

  @NonNull
  public final TextView tvHeadAction;

  @NonNull
  public final TextView tvHeadBack;

  @NonNull
  public final TextView tvHeadClose;

  @NonNull
  public final TextView tvHeadTitle;

  private ToolbarTitleActionCloseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout toolbarTitle, @NonNull TextView tvHeadAction,
      @NonNull TextView tvHeadBack, @NonNull TextView tvHeadClose, @NonNull TextView tvHeadTitle) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
    this.tvHeadAction = tvHeadAction;
    this.tvHeadBack = tvHeadBack;
    this.tvHeadClose = tvHeadClose;
    this.tvHeadTitle = tvHeadTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleActionCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and, having no parent, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTitleActionCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent still matters when attachToParent is false, because the inflater uses it to create
    // the root's layout params.
    View root = inflater.inflate(R.layout.toolbar_title_action_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTitleActionCloseBinding bind(@NonNull View rootView) {
    int id;
    // If, say, tv_head_back and tv_head_close are both missing, the break at tv_head_back leaves
    // id on that child. tv_head_close is never looked up, and the exception names tv_head_back.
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

      id = R.id.tv_head_close;
      TextView tvHeadClose = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadClose == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      return new ToolbarTitleActionCloseBinding((RelativeLayout) rootView, toolbarTitle,
          tvHeadAction, tvHeadBack, tvHeadClose, tvHeadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
