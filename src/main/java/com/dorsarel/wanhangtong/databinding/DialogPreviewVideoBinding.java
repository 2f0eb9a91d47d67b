/*
 * Binds the dialog_preview_video layout, a LinearLayout root with a close ImageView, a VideoView
 * and a FrameLayout with id videoViewWrapper. inflate inflates the layout and delegates to bind.
 * bind finds the three children in order and either constructs the binding or throws a
 * NullPointerException whose message is the resource name of the missing id.
 */
package com.dorsarel.wanhangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarel.wanhangtong.R;

public final class DialogPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPreviewClose;

  /**
   * Typed VideoView: the view under iv_preview_video must be a VideoView or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final VideoView ivPreviewVideo;

  @NonNull
  public final FrameLayout videoViewWrapper;

  private DialogPreviewVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPreviewClose, @NonNull VideoView ivPreviewVideo,
      @NonNull FrameLayout videoViewWrapper) {
    this.rootView = rootView;
    this.ivPreviewClose = ivPreviewClose;
    this.ivPreviewVideo = ivPreviewVideo;
    this.videoViewWrapper = videoViewWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the attach decision to the check below; through inflate(inflater) parent is
    // null, and the root gets no parent-derived params.
    View root = inflater.inflate(R.layout.dialog_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_preview_close;
      ImageView ivPreviewClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewClose == null) {
        break missingId;
      }

      id = R.id.iv_preview_video;
      VideoView ivPreviewVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewVideo == null) {
        break missingId;
      }

      id = R.id.videoViewWrapper;
      FrameLayout videoViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (videoViewWrapper == null) {
        break missingId;
      }

      return new DialogPreviewVideoBinding((LinearLayout) rootView, ivPreviewClose, ivPreviewVideo,
          videoViewWrapper);
    }
    // getResourceName returns the full package:type/entry form of id, which becomes the message
    // suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
