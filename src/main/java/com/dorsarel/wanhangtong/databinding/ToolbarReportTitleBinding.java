/*
 * Binds the toolbar_report_title layout: a RelativeLayout root holding one TextView with ID
 * tv_report_title. Both inflate overloads hand the inflated root to bind. bind is also the entry
 * point for a view tree that already exists, and every field refers into that single tree.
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

public final class ToolbarReportTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, so this field and getRoot return the same view.
   */
  @NonNull
  public final RelativeLayout toolbarTitle;

  @NonNull
  public final TextView tvReportTitle;

  private ToolbarReportTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout toolbarTitle, @NonNull TextView tvReportTitle) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
    this.tvReportTitle = tvReportTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarReportTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarReportTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so when it is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.toolbar_report_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarReportTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout toolbarTitle = (RelativeLayout) rootView;

      id = R.id.tv_report_title;
      // If no view with this ID is under the root, control leaves the block. A
      // NullPointerException naming tv_report_title is thrown instead of returning a binding with
      // a null field.
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      return new ToolbarReportTitleBinding((RelativeLayout) rootView, toolbarTitle, tvReportTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
