/*
 * Wraps the activity_common_web layout so callers reach its web container and toolbar as typed
 * fields instead of looking views up by id. inflate creates the view tree and hands its root to
 * bind. bind resolves each required child, turns the toolbar view into its own nested binding and
 * builds the instance. A missing id stops binding with an exception naming that id.
 */
package com.dorsarel.wanhangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarel.wanhangtong.R;

/**
 * Binding for R.layout.activity_common_web. toolbar is the nested binding of the included
 * toolbar_title_action_close layout.
 */
public final class ActivityCommonWebBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final ToolbarTitleActionCloseBinding toolbar;

  private ActivityCommonWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWebview,
      @NonNull ToolbarTitleActionCloseBinding toolbar) {
    this.rootView = rootView;
    this.llWebview = llWebview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout root itself rather than
    // the parent. The parent is still used for layout params, and addView below does the
    // attaching. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_common_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a view is absent the break leaves that
    // id behind for the error message below.
    missingId: {
      id = R.id.ll_webview;
      LinearLayout llWebview = ViewBindings.findChildViewById(rootView, id);
      if (llWebview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the toolbar view was found, so the nested bind never receives null
      // here.
      ToolbarTitleActionCloseBinding binding_toolbar = ToolbarTitleActionCloseBinding.bind(toolbar);

      return new ActivityCommonWebBinding((LinearLayout) rootView, llWebview, binding_toolbar);
    }
    // getResourceName gives the full name, for example "com.dorsarel.wanhangtong:id/toolbar", so
    // the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
