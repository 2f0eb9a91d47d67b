/*
 * Binds the toolbar_schedule_title layout, a RelativeLayout root with the TextViews
 * tv_report_refresh and tv_report_title. The inflate overloads create the tree and delegate to
 * bind. bind resolves both children by ID and fails fast when either is absent, so every public
 * field of a returned binding is non-null.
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

public final class ToolbarScheduleTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout toolbarTitle;

  @NonNull
  public final TextView tvReportRefresh;

  @NonNull
  public final TextView tvReportTitle;

  private ToolbarScheduleTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout toolbarTitle, @NonNull TextView tvReportRefresh,
      @NonNull TextView tvReportTitle) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
    this.tvReportRefresh = tvReportRefresh;
    this.tvReportTitle = tvReportTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarScheduleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarScheduleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_schedule_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarScheduleTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the code after the block names whichever child failed.
    // tv_report_refresh is checked first, so if both children are missing the message names
    // tv_report_refresh.
    missingId: {
      RelativeLayout toolbarTitle = (RelativeLayout) rootView;

      id = R.id.tv_report_refresh;
      TextView tvReportRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvReportRefresh == null) {
        break missingId;
      }

      id = R.id.tv_report_title;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      return new ToolbarScheduleTitleBinding((RelativeLayout) rootView, toolbarTitle,
          tvReportRefresh, tvReportTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
