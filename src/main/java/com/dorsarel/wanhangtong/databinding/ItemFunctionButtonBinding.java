/*
 * Holds typed references to the views of the item_function_button layout, whose RelativeLayout
 * root is also exposed as itemFunctionButton. The inflate overloads load the layout and pass its
 * root to bind. bind casts the root and then finds four children by id, stopping at the first
 * missing one and throwing a NullPointerException with its resource name. Instances exist only
 * when all lookups succeed.
 */
package com.dorsarel.wanhangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarel.wanhangtong.R;

public final class ItemFunctionButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as the root from getRoot.
   */
  @NonNull
  public final RelativeLayout itemFunctionButton;

  @NonNull
  public final ImageView ivBtnImage;

  @NonNull
  public final ImageView ivBtnMark;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvBtnName;

  private ItemFunctionButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemFunctionButton, @NonNull ImageView ivBtnImage,
      @NonNull ImageView ivBtnMark, @NonNull LinearLayout layout, @NonNull TextView tvBtnName) {
    this.rootView = rootView;
    this.itemFunctionButton = itemFunctionButton;
    this.ivBtnImage = ivBtnImage;
    this.ivBtnMark = ivBtnMark;
    this.layout = layout;
    this.tvBtnName = tvBtnName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to build the root's layout params, but the inflater does not attach it;
    // addView below does that and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_function_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup: the root is this view, and findChildViewById searches
      // only below the root. A root that is not a RelativeLayout throws ClassCastException before
      // any child is checked.
      RelativeLayout itemFunctionButton = (RelativeLayout) rootView;

      id = R.id.iv_btn_image;
      ImageView ivBtnImage = ViewBindings.findChildViewById(rootView, R.id.iv_btn_image);
      if (ivBtnImage == null) {
        break missingId;
      }

      id = R.id.iv_btn_mark;
      ImageView ivBtnMark = ViewBindings.findChildViewById(rootView, R.id.iv_btn_mark);
      if (ivBtnMark == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, R.id.layout);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_btn_name;
      TextView tvBtnName = ViewBindings.findChildViewById(rootView, R.id.tv_btn_name);
      if (tvBtnName == null) {
        break missingId;
      }

      return new ItemFunctionButtonBinding((RelativeLayout) rootView, itemFunctionButton,
          ivBtnImage, ivBtnMark, layout, tvBtnName);
    }
    // id holds the last id tried, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
