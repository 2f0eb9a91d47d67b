/*
 * Binds the toolbar_title layout, a RelativeLayout root with the TextViews tv_head_back and
 * tv_head_title. The inflate overloads create the tree and pass its root to bind. bind finds both
 * children by ID and either returns a binding with all fields set or throws an exception naming
 * the first missing one.
 */
package com.dorsarel.wanhangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarel.wanhangtong.R;

public final class ToolbarTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView and as the value returned by getRoot.
   */
  @NonNull
  public final RelativeLayout toolbarTitle;

  @NonNull
  public final TextView tvHeadBack;

  @NonNull
  public final TextView tvHeadTitle;

  private ToolbarTitleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout toolbarTitle,
      @NonNull TextView tvHeadBack, @NonNull TextView tvHeadTitle) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
    this.tvHeadBack = tvHeadBack;
    this.tvHeadTitle = tvHeadTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching here only when asked keeps a single path to bind. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.toolbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException, before any lookup.
      RelativeLayout toolbarTitle = (RelativeLayout) rootView;

      id = R.id.tv_head_back;
      TextView tvHeadBack = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadBack == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      return new ToolbarTitleBinding((RelativeLayout) rootView, toolbarTitle, tvHeadBack,
          tvHeadTitle);
    }
    // Turns the stored numeric ID into its resource name, in a form such as
    // package:id/tv_head_title, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
