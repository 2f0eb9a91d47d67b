/*
 * Fills ReportFragment's function list, latest-report container and list, and map view from the
 * fragment's root view, and nulls them on unbind. It sets no click handling, so unbind has no
 * listeners to remove.
 */
package com.dorsarel.wanhangtong.app.ui.main.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dorsarel.wanhangtong.R;

public class ReportFragment_ViewBinding implements Unbinder {
  private ReportFragment target;

  /**
   * source must be the fragment's inflated root. Each lookup throws, naming the field, if its id
   * is absent under source or the view is of a different class.
   */
  public ReportFragment_ViewBinding(ReportFragment target, View source) {
    this.target = target;

    target.functionRLV = Utils.findRequiredViewAsType(source, R.id.rlv_function, "field 'functionRLV'", RecyclerView.class);
    target.latestReportContainerCL = Utils.findRequiredViewAsType(source, R.id.cl_latest_report_container, "field 'latestReportContainerCL'", ConstraintLayout.class);
    target.latestReportRLV = Utils.findRequiredViewAsType(source, R.id.rlv_latest_report, "field 'latestReportRLV'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    ReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled, any later unbind throws at the check above.
    this.target = null;

    target.functionRLV = null;
    target.latestReportContainerCL = null;
    target.latestReportRLV = null;
    target.mapView = null;
  }
}
