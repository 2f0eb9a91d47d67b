/*
 * Binds ScheduleFragment's refresh text, schedule-info container and numbers, ship list, load-more
 * text and preschedule-plan button from the fragment's root view. Taps on the refresh text and the
 * plan button go to the fragment's onClick. This object also holds both clickable views so unbind
 * can remove their listeners after nulling the fragment's fields. unbind may run only once.
 */
package com.dorsarel.wanhangtong.app.ui.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsarel.wanhangtong.R;

public class ScheduleFragment_ViewBinding implements Unbinder {
  private ScheduleFragment target;

  private View refreshClickView;

  /**
   * The same view as target.preschedulePlanBTN, kept so its listener can be detached after that
   * field is nulled.
   */
  private View preschedulePlanClickView;

  public ScheduleFragment_ViewBinding(final ScheduleFragment target, View source) {
    this.target = target;

    View view;
    // Looked up as a View once, then cast for the field and given the listener, so both refer to
    // one object.
    view = Utils.findRequiredView(source, R.id.tv_report_refresh, "field 'refreshTV' and method 'onClick'");
    target.refreshTV = Utils.castView(view, R.id.tv_report_refresh, "field 'refreshTV'", TextView.class);
    refreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.myScheduleInfoCL = Utils.findRequiredViewAsType(source, R.id.cl_schedule_info_my, "field 'myScheduleInfoCL'", ConstraintLayout.class);
    target.mySortNumberTV = Utils.findRequiredViewAsType(source, R.id.tv_schedule_info_my_sort_number_value, "field 'mySortNumberTV'", TextView.class);
    target.myWaitingNumberTV = Utils.findRequiredViewAsType(source, R.id.tv_schedule_info_my_waiting_number_value, "field 'myWaitingNumberTV'", TextView.class);
    target.scheduleShipListRLV = Utils.findRequiredViewAsType(source, R.id.rlv_schedule_info, "field 'scheduleShipListRLV'", RecyclerView.class);
    // loadMoreTV is only bound here; no listener is set on it.
    target.loadMoreTV = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'loadMoreTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_preschedule_plan, "field 'preschedulePlanBTN' and method 'onClick'");
    target.preschedulePlanBTN = Utils.castView(view, R.id.btn_preschedule_plan, "field 'preschedulePlanBTN'", Button.class);
    preschedulePlanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ScheduleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling first turns a repeated unbind into the exception above.
    this.target = null;

    target.refreshTV = null;
    target.myScheduleInfoCL = null;
    target.mySortNumberTV = null;
    target.myWaitingNumberTV = null;
    target.scheduleShipListRLV = null;
    target.loadMoreTV = null;
    target.preschedulePlanBTN = null;

    // Clearing the listeners releases the reference to the fragment that each anonymous listener
    // captured.
    refreshClickView.setOnClickListener(null);
    refreshClickView = null;
    preschedulePlanClickView.setOnClickListener(null);
    preschedulePlanClickView = null;
  }
}
