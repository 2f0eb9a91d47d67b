/*
 * Wraps the toolbar_home layout in typed references to its RelativeLayout root and three
 * TextViews. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each child by ID in a fixed order and constructs the binding only when all of them are found.
 * The fields are final, so a binding stays tied to the one tree it was made from.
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

public final class ToolbarHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout toolbarHome;

  @NonNull
  public final TextView tvHomeMessage;

  @NonNull
  public final TextView tvHomeMessageBarge;

  @NonNull
  public final TextView tvTitle;

  private ToolbarHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout toolbarHome,
      @NonNull TextView tvHomeMessage, @NonNull TextView tvHomeMessageBarge,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.toolbarHome = toolbarHome;
    this.tvHomeMessage = tvHomeMessage;
    this.tvHomeMessageBarge = tvHomeMessageBarge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHomeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID last looked up, so a break reports the first missing child. For
    // example, if tv_home_message_barge is absent, tv_title is never checked and the message names
    // tv_home_message_barge.
    missingId: {
      RelativeLayout toolbarHome = (RelativeLayout) rootView;

      id = R.id.tv_home_message;
      TextView tvHomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMessage == null) {
        break missingId;
      }

      id = R.id.tv_home_message_barge;
      TextView tvHomeMessageBarge = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMessageBarge == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarHomeBinding((RelativeLayout) rootView, toolbarHome, tvHomeMessage,
          tvHomeMessageBarge, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
