/*
 * Binds PublicInformationFragment's single LinearLayout container from the fragment's root view by
 * id and clears it on unbind. A missing or mistyped view makes the constructor throw, and a second
 * unbind throws.
 */
package com.dorsarel.wanhangtong.app.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsarel.wanhangtong.R;

public class PublicInformationFragment_ViewBinding implements Unbinder {
  private PublicInformationFragment target;

  public PublicInformationFragment_ViewBinding(PublicInformationFragment target, View source) {
    this.target = target;

    target.webViewLL = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'webViewLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PublicInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewLL = null;
  }
}
