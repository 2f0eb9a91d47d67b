/*
 * Connects LoginActivity's view fields to views found by id under a root view, and sends clicks on
 * the account icon, login button and guest text to the activity's onClick. The constructor fills
 * each field and keeps its own reference to every clicked view. unbind reverses this once: it
 * clears the fields, then detaches the listeners through those kept references.
 */
package com.dorsarel.wanhangtong.app.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsarel.wanhangtong.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that is how a second unbind
   * is detected.
   */
  private LoginActivity target;

  /**
   * Kept apart from target.arrowDownIV so unbind can still reach the view and remove its listener
   * after the activity's fields are nulled.
   */
  private View arrowDownClickView;

  private View btnLoginClickView;

  private View tvGuestClickView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Lookups search the window's decor view, so the activity's content layout must already be set
    // or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginNameET = Utils.findRequiredViewAsType(source, R.id.et_account_input, "field 'loginNameET'", EditText.class);
    target.passwordET = Utils.findRequiredViewAsType(source, R.id.et_pwd_input, "field 'passwordET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_account_icon, "field 'arrowDownIV' and method 'onClick'");
    target.arrowDownIV = Utils.castView(view, R.id.iv_account_icon, "field 'arrowDownIV'", ImageView.class);
    arrowDownClickView = view;
    // The debouncing listener drops a tap that arrives before it re-enables itself, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // visibleCB is only bound; no click handling is attached to it here.
    target.visibleCB = Utils.findRequiredViewAsType(source, R.id.cb_pwd_icon, "field 'visibleCB'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.btnLoginLoading = Utils.findRequiredViewAsType(source, R.id.btn_login_loading, "field 'btnLoginLoading'", Button.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivAccountLabel = Utils.findRequiredViewAsType(source, R.id.iv_account_label, "field 'ivAccountLabel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_guest, "field 'tvGuest' and method 'onClick'");
    target.tvGuest = Utils.castView(view, R.id.tv_login_guest, "field 'tvGuest'", TextView.class);
    tvGuestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind call fail at the check above.
    this.target = null;

    target.loginNameET = null;
    target.passwordET = null;
    target.arrowDownIV = null;
    target.visibleCB = null;
    target.btnLogin = null;
    target.btnLoginLoading = null;
    target.ivLogo = null;
    target.ivAccountLabel = null;
    target.tvGuest = null;

    // Removing the listener also drops the anonymous listener's captured reference to the
    // activity.
    arrowDownClickView.setOnClickListener(null);
    arrowDownClickView = null;
    btnLoginClickView.setOnClickListener(null);
    btnLoginClickView = null;
    tvGuestClickView.setOnClickListener(null);
    tvGuestClickView = null;
  }
}
