/*
 * Wraps the activity_login form and exposes its two EditTexts, a CheckBox, two Buttons, three
 * ImageViews and a TextView as final typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up the nine required views in a fixed order and constructs the instance
 * only when all of them are found; getRoot and the fields then serve that instance. Any absent
 * view aborts binding with a NullPointerException naming its resource id, so a partly bound object
 * is never returned.
 */
package com.dorsarel.wanhangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarel.wanhangtong.R;

/**
 * Binding for R.layout.activity_login, the login form of LoginActivity.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root view. Because bind casts its argument to LinearLayout, passing any other view type
   * fails with ClassCastException before the instance is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * A second Button kept separate from btnLogin. Both are required, so removing either id from the
   * layout makes bind throw.
   */
  @NonNull
  public final Button btnLoginLoading;

  @NonNull
  public final CheckBox cbPwdIcon;

  @NonNull
  public final EditText etAccountInput;

  @NonNull
  public final EditText etPwdInput;

  @NonNull
  public final ImageView ivAccountIcon;

  @NonNull
  public final ImageView ivAccountLabel;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvLoginGuest;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnLoginLoading, @NonNull CheckBox cbPwdIcon,
      @NonNull EditText etAccountInput, @NonNull EditText etPwdInput,
      @NonNull ImageView ivAccountIcon, @NonNull ImageView ivAccountLabel,
      @NonNull ImageView ivLogo, @NonNull TextView tvLoginGuest) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLoginLoading = btnLoginLoading;
    this.cbPwdIcon = cbPwdIcon;
    this.etAccountInput = etAccountInput;
    this.etPwdInput = etPwdInput;
    this.ivAccountIcon = ivAccountIcon;
    this.ivAccountLabel = ivAccountLabel;
    this.ivLogo = ivLogo;
    this.tvLoginGuest = tvLoginGuest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root's layout params come
    // only from the layout's own attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view the layout root, and addView does the
    // attaching afterwards. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are checked in this fixed order, and the first absent one ends the block. For
    // example, if both et_pwd_input and iv_logo were removed from the layout, the error names
    // et_pwd_input.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById searches below the root and returns null when no view carries the id;
      // each null check relies on that.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_loading;
      Button btnLoginLoading = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginLoading == null) {
        break missingId;
      }

      id = R.id.cb_pwd_icon;
      CheckBox cbPwdIcon = ViewBindings.findChildViewById(rootView, id);
      if (cbPwdIcon == null) {
        break missingId;
      }

      id = R.id.et_account_input;
      EditText etAccountInput = ViewBindings.findChildViewById(rootView, id);
      if (etAccountInput == null) {
        break missingId;
      }

      id = R.id.et_pwd_input;
      EditText etPwdInput = ViewBindings.findChildViewById(rootView, id);
      if (etPwdInput == null) {
        break missingId;
      }

      id = R.id.iv_account_icon;
      ImageView ivAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountIcon == null) {
        break missingId;
      }

      id = R.id.iv_account_label;
      ImageView ivAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountLabel == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_login_guest;
      TextView tvLoginGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginGuest == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, btnLoginLoading, cbPwdIcon,
          etAccountInput, etPwdInput, ivAccountIcon, ivAccountLabel, ivLogo, tvLoginGuest);
    }
    // id still holds the value set just before the failing lookup, so the message reads like
    // "Missing required view with ID: com.dorsarel.wanhangtong:id/iv_logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
