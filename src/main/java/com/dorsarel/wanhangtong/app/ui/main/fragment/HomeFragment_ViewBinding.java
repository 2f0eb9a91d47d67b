/*
 * Fills HomeFragment's message, notice and app-list views and its map view from the fragment's
 * root view. Clicks on the message text, the notice-more text and the switching notice text go to
 * the fragment's onClick. This object also holds each click target so unbind can detach their
 * listeners after clearing the fragment's fields. unbind works once and throws if called again.
 */
package com.dorsarel.wanhangtong.app.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.view.SwitchTextView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The same view as target.messageTV, held so unbind can still remove its listener after that
   * field is nulled.
   */
  private View messageClickView;

  private View noticeMoreClickView;

  private View noticeClickView;

  /**
   * Unlike the activity bindings there is no one-argument form; source must be the fragment's
   * inflated root, since every id is looked up beneath it.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_home_message, "field 'messageTV' and method 'onClick'");
    target.messageTV = Utils.castView(view, R.id.tv_home_message, "field 'messageTV'", TextView.class);
    messageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // messageBargeTV is bound without a click listener.
    target.messageBargeTV = Utils.findRequiredViewAsType(source, R.id.tv_home_message_barge, "field 'messageBargeTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_notice_more, "field 'noticeMoreTV' and method 'onClick'");
    target.noticeMoreTV = Utils.castView(view, R.id.tv_notice_more, "field 'noticeMoreTV'", TextView.class);
    noticeMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_notice, "field 'noticeSTV' and method 'onClick'");
    target.noticeSTV = Utils.castView(view, R.id.stv_notice, "field 'noticeSTV'", SwitchTextView.class);
    noticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.appButtonsRLV = Utils.findRequiredViewAsType(source, R.id.rlv_home_apps, "field 'appButtonsRLV'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTV = null;
    target.messageBargeTV = null;
    target.noticeMoreTV = null;
    target.noticeSTV = null;
    target.appButtonsRLV = null;
    target.mapView = null;

    // Detaching the listeners releases the reference to the fragment that each anonymous listener
    // captured.
    messageClickView.setOnClickListener(null);
    messageClickView = null;
    noticeMoreClickView.setOnClickListener(null);
    noticeMoreClickView = null;
    noticeClickView.setOnClickListener(null);
    noticeClickView = null;
  }
}
