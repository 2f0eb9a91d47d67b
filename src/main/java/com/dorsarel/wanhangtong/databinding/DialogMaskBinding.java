/*
 * Wraps the dialog_mask layout, whose ConstraintLayout root must contain an ImageView with id
 * iv_mask_loading. inflate creates the tree and delegates to bind, which returns the binding or
 * throws a NullPointerException naming that id when it is absent.
 */
package com.dorsarel.wanhangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarel.wanhangtong.R;

public final class DialogMaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMaskLoading;

  private DialogMaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMaskLoading) {
    this.rootView = rootView;
    this.ivMaskLoading = ivMaskLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mask, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException, so callers
    // passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_mask_loading;
      ImageView ivMaskLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivMaskLoading == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a wrong root type surfaces here as
      // ClassCastException, not as a missing-id error.
      return new DialogMaskBinding((ConstraintLayout) rootView, ivMaskLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
