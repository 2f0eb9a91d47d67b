/*
 * Wraps the toolbar_main_public_title layout, whose RelativeLayout root must contain a TextView
 * with ID tv_report_title. Each inflate overload inflates the layout and passes the root to bind,
 * which checks for that child and throws if it is absent.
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

public final class ToolbarMainPublicTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, since bind passes the root twice.
   */
  @NonNull
  public final RelativeLayout toolbarTitle;

  @NonNull
  public final TextView tvReportTitle;

  private ToolbarMainPublicTitleBinding(@NonNull RelativeLayout rootView,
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
  public static ToolbarMainPublicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout params from a container,
    // so callers must add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainPublicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_main_public_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainPublicTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException, before any child lookup, if the view passed in is not a
      // RelativeLayout.
      RelativeLayout toolbarTitle = (RelativeLayout) rootView;

      id = R.id.tv_report_title;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      return new ToolbarMainPublicTitleBinding((RelativeLayout) rootView, toolbarTitle,
          tvReportTitle);
    }
    // Reached only after the break above. getResourceName turns the numeric ID into a name of the
    // package:id/tv_report_title form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
