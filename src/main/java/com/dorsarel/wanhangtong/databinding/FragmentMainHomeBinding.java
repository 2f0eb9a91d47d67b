/*
 * Binds the fragment_main_home layout, a LinearLayout root holding a fullscreen ImageButton, a
 * background ImageView, a LinearLayout ll_webview, a RecyclerView, a SwitchTextView, two notice
 * TextViews and a toolbar. inflate builds the tree and passes it to bind, which checks eight ids
 * in order. For the toolbar, bind passes the found view to ToolbarHomeBinding.bind and keeps that
 * nested binding. Any missing id stops the lookup and raises a NullPointerException naming it, so
 * a returned binding has every field set.
 */
package com.dorsarel.wanhangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.view.SwitchTextView;

public final class FragmentMainHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibFullscreen;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final RecyclerView rlvHomeApps;

  @NonNull
  public final SwitchTextView stvNotice;

  /**
   * Holds a nested binding, not a View; the toolbar's own root is reached through its getRoot().
   */
  @NonNull
  public final ToolbarHomeBinding toolbar;

  @NonNull
  public final TextView tvNoticeMore;

  @NonNull
  public final TextView tvNoticeTitle;

  private FragmentMainHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibFullscreen, @NonNull ImageView ivBackground,
      @NonNull LinearLayout llWebview, @NonNull RecyclerView rlvHomeApps,
      @NonNull SwitchTextView stvNotice, @NonNull ToolbarHomeBinding toolbar,
      @NonNull TextView tvNoticeMore, @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.ibFullscreen = ibFullscreen;
    this.ivBackground = ivBackground;
    this.llWebview = llWebview;
    this.rlvHomeApps = rlvHomeApps;
    this.stvNotice = stvNotice;
    this.toolbar = toolbar;
    this.tvNoticeMore = tvNoticeMore;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned even when attaching, because inflating with attachToRoot
    // true would return parent, and the cast in bind would then target the wrong view.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ib_fullscreen;
      ImageButton ibFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ibFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ll_webview;
      LinearLayout llWebview = ViewBindings.findChildViewById(rootView, id);
      if (llWebview == null) {
        break missingId;
      }

      id = R.id.rlv_home_apps;
      RecyclerView rlvHomeApps = ViewBindings.findChildViewById(rootView, id);
      if (rlvHomeApps == null) {
        break missingId;
      }

      id = R.id.stv_notice;
      SwitchTextView stvNotice = ViewBindings.findChildViewById(rootView, id);
      if (stvNotice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because its contents are bound by ToolbarHomeBinding rather than
      // typed here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tv_notice_more and tv_notice_title are checked, so whatever
      // ToolbarHomeBinding.bind does happens even when one of those later ids turns out to be
      // missing.
      ToolbarHomeBinding binding_toolbar = ToolbarHomeBinding.bind(toolbar);

      id = R.id.tv_notice_more;
      TextView tvNoticeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeMore == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      // rootView is cast here, after every id passed, so a root that is not a LinearLayout throws
      // ClassCastException only at this point.
      return new FragmentMainHomeBinding((LinearLayout) rootView, ibFullscreen, ivBackground,
          llWebview, rlvHomeApps, stvNotice, binding_toolbar, tvNoticeMore, tvNoticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
