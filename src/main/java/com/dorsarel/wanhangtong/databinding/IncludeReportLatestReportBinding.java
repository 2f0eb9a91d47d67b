/*
 * Holds typed references to the views of the include_report_latest_report layout, whose root is a
 * LinearLayout. Either inflate overload loads the layout and hands its root to bind, which looks
 * up six required children by id and builds an instance only once all of them are found. The first
 * missing child stops the lookups, and its resource name goes into a NullPointerException, so no
 * instance ever holds a null view. The constructor is private, so bind is the only way to get one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarel.wanhangtong.R;

public final class IncludeReportLatestReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.a, not under an id matching this field's name, so it follows whichever
   * view in the layout carries that id.
   */
  @NonNull
  public final ConstraintLayout reportContainer;

  @NonNull
  public final Button btnReportDetail;

  @NonNull
  public final TextView tvReportCreatetime;

  @NonNull
  public final TextView tvReportInfo;

  @NonNull
  public final TextView tvReportLatestReportImage;

  @NonNull
  public final TextView tvReportStatus;

  private IncludeReportLatestReportBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout reportContainer, @NonNull Button btnReportDetail,
      @NonNull TextView tvReportCreatetime, @NonNull TextView tvReportInfo,
      @NonNull TextView tvReportLatestReportImage, @NonNull TextView tvReportStatus) {
    this.rootView = rootView;
    this.reportContainer = reportContainer;
    this.btnReportDetail = btnReportDetail;
    this.tvReportCreatetime = tvReportCreatetime;
    this.tvReportInfo = tvReportInfo;
    this.tvReportLatestReportImage = tvReportLatestReportImage;
    this.tvReportStatus = tvReportStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportLatestReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and the
    // view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportLatestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attaching is left to
    // the next step; attachToParent true with a null parent ends in a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.include_report_latest_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportLatestReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be named in the exception.
    int id;
    // Each break jumps past the return to the code after the block, where id still holds the id
    // whose lookup failed.
    missingId: {
      id = R.id.a;
      ConstraintLayout reportContainer = ViewBindings.findChildViewById(rootView, R.id.a);
      if (reportContainer == null) {
        break missingId;
      }

      id = R.id.btn_report_detail;
      Button btnReportDetail = ViewBindings.findChildViewById(rootView, R.id.btn_report_detail);
      if (btnReportDetail == null) {
        break missingId;
      }

      id = R.id.tv_report_createtime;
      TextView tvReportCreatetime = ViewBindings.findChildViewById(rootView, R.id.tv_report_createtime);
      if (tvReportCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_report_info;
      TextView tvReportInfo = ViewBindings.findChildViewById(rootView, R.id.tv_report_info);
      if (tvReportInfo == null) {
        break missingId;
      }

      id = R.id.tv_report_latest_report_image;
      TextView tvReportLatestReportImage = ViewBindings.findChildViewById(rootView,
          R.id.tv_report_latest_report_image);
      if (tvReportLatestReportImage == null) {
        break missingId;
      }

      id = R.id.tv_report_status;
      TextView tvReportStatus = ViewBindings.findChildViewById(rootView, R.id.tv_report_status);
      if (tvReportStatus == null) {
        break missingId;
      }

      // The cast runs only after every child has been found, and it throws ClassCastException if
      // the root is not a LinearLayout.
      return new IncludeReportLatestReportBinding((LinearLayout) rootView, reportContainer,
          btnReportDetail, tvReportCreatetime, tvReportInfo, tvReportLatestReportImage,
          tvReportStatus);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
