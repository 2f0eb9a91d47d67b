/*
 * Binds the dialog_preview_image layout: a LinearLayout root holding close and confirm ImageViews
 * and a TouchImageView. inflate builds the tree and passes its root to bind. bind resolves the
 * three ids in order and returns a binding that keeps them as final public fields, or throws
 * naming the first id it could not find.
 */
package com.dorsarel.wanhangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarel.wanhangtong.R;
import com.ortiz.touchview.TouchImageView;

public final class DialogPreviewImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPreviewClose;

  @NonNull
  public final ImageView ivPreviewConfirm;

  /**
   * Declared as TouchImageView, so the view under iv_preview_image must be that class; the generic
   * result of findChildViewById is cast on assignment, and a different class fails with
   * ClassCastException.
   */
  @NonNull
  public final TouchImageView ivPreviewImage;

  private DialogPreviewImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPreviewClose, @NonNull ImageView ivPreviewConfirm,
      @NonNull TouchImageView ivPreviewImage) {
    this.rootView = rootView;
    this.ivPreviewClose = ivPreviewClose;
    this.ivPreviewConfirm = ivPreviewConfirm;
    this.ivPreviewImage = ivPreviewImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is close, confirm, image, and id always holds the last id tried, so after a
    // break it names exactly the view that was null. Example: if close and confirm exist but the
    // image does not, the message names iv_preview_image.
    missingId: {
      id = R.id.iv_preview_close;
      ImageView ivPreviewClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewClose == null) {
        break missingId;
      }

      id = R.id.iv_preview_confirm;
      ImageView ivPreviewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewConfirm == null) {
        break missingId;
      }

      id = R.id.iv_preview_image;
      TouchImageView ivPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImage == null) {
        break missingId;
      }

      return new DialogPreviewImageBinding((LinearLayout) rootView, ivPreviewClose,
          ivPreviewConfirm, ivPreviewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
