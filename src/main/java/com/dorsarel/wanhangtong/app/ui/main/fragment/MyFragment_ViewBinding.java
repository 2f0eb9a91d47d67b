/*
 * Connects nine MyFragment views to the fragment's fields: the portrait, name, ship name, login,
 * message, passlock history, passlock rating, setting and logout entries. Each one's clicks go to
 * the same onClick, which receives the clicked view as its argument. Every view bound here is
 * clickable. Each has a matching field in this class that outlives the fragment's field, so unbind
 * can detach its listener. unbind clears the fragment's fields first, then the listeners, and
 * throws if called again.
 */
package com.dorsarel.wanhangtong.app.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsarel.wanhangtong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is null after unbind, and that is how a repeated unbind is
   * detected.
   */
  private MyFragment target;

  /**
   * This field and the eight below each hold one clicked view so unbind can remove its listener.
   */
  private View portraitClickView;

  private View realNameClickView;

  private View shipNameClickView;

  private View loginClickView;

  private View messageClickView;

  private View passlockHistoryClickView;

  private View passlockRatingClickView;

  private View settingClickView;

  private View logoutClickView;

  /**
   * source must be the root of the fragment's layout. If any of the nine ids is absent, or its
   * view is not of the cast class, the lookup throws with the field name in its message. Listeners
   * already set on earlier views stay in place.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first, so the same reference can be cast into the field and also given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.iv_user_portrait, "field 'portraitIV' and method 'onClick'");
    target.portraitIV = Utils.castView(view, R.id.iv_user_portrait, "field 'portraitIV'", CircleImageView.class);
    portraitClickView = view;
    // The debouncing listener drops a tap that arrives before it re-enables itself, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_realname, "field 'realNameTV' and method 'onClick'");
    target.realNameTV = Utils.castView(view, R.id.tv_user_realname, "field 'realNameTV'", TextView.class);
    realNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_shipname, "field 'shipNameTV' and method 'onClick'");
    target.shipNameTV = Utils.castView(view, R.id.tv_user_shipname, "field 'shipNameTV'", TextView.class);
    shipNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'loginTV' and method 'onClick'");
    target.loginTV = Utils.castView(view, R.id.tv_login, "field 'loginTV'", TextView.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same pattern as above; because the listener passes the tapped view to onClick, one handler
    // serves all nine entries.
    view = Utils.findRequiredView(source, R.id.tv_my_message, "field 'messageTV' and method 'onClick'");
    target.messageTV = Utils.castView(view, R.id.tv_my_message, "field 'messageTV'", TextView.class);
    messageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_passlock_history, "field 'passlockHistoryTV' and method 'onClick'");
    target.passlockHistoryTV = Utils.castView(view, R.id.tv_my_passlock_history, "field 'passlockHistoryTV'", TextView.class);
    passlockHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_passlock_rating, "field 'passlockRatingTV' and method 'onClick'");
    target.passlockRatingTV = Utils.castView(view, R.id.tv_my_passlock_rating, "field 'passlockRatingTV'", TextView.class);
    passlockRatingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'settingTV' and method 'onClick'");
    target.settingTV = Utils.castView(view, R.id.tv_setting, "field 'settingTV'", TextView.class);
    settingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'logoutTV' and method 'onClick'");
    target.logoutTV = Utils.castView(view, R.id.tv_logout, "field 'logoutTV'", TextView.class);
    logoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a second call stops at the check above; otherwise it would
    // reach portraitClickView below after that field was nulled.
    this.target = null;

    target.portraitIV = null;
    target.realNameTV = null;
    target.shipNameTV = null;
    target.loginTV = null;
    target.messageTV = null;
    target.passlockHistoryTV = null;
    target.passlockRatingTV = null;
    target.settingTV = null;
    target.logoutTV = null;

    // Removing each listener drops the anonymous class's captured reference to the fragment, so
    // the views no longer keep it reachable.
    portraitClickView.setOnClickListener(null);
    portraitClickView = null;
    realNameClickView.setOnClickListener(null);
    realNameClickView = null;
    shipNameClickView.setOnClickListener(null);
    shipNameClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    messageClickView.setOnClickListener(null);
    messageClickView = null;
    passlockHistoryClickView.setOnClickListener(null);
    passlockHistoryClickView = null;
    passlockRatingClickView.setOnClickListener(null);
    passlockRatingClickView = null;
    settingClickView.setOnClickListener(null);
    settingClickView = null;
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;
  }
}
