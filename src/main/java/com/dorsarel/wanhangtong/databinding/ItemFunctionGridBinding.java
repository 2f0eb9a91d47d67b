/*
 * Holds typed references to the views of the item_function_grid layout; its fields, ids and lookup
 * order match the item_app_button binding, and only the layout resource differs. Inflating goes
 * through bind, which checks btn, iv, layout, mark and text in that order and throws a
 * NullPointerException naming the first absent one. So every field of a built instance is
 * non-null.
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

public final class ItemFunctionGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btn;

  /**
   * The root itself, stored a second time under this name.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView mark;

  @NonNull
  public final TextView text;

  private ItemFunctionGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btn,
      @NonNull RelativeLayout item, @NonNull ImageView iv, @NonNull LinearLayout layout,
      @NonNull ImageView mark, @NonNull TextView text) {
    this.rootView = rootView;
    this.btn = btn;
    this.item = item;
    this.iv = iv;
    this.layout = layout;
    this.mark = mark;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params but left detached; the addView that
    // follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_function_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn;
      ImageView btn = ViewBindings.findChildViewById(rootView, R.id.btn);
      if (btn == null) {
        break missingId;
      }

      // Taken by casting rather than by lookup, since the root is the item and findChildViewById
      // does not match the root itself. This step comes after the btn check, so a missing btn is
      // reported before a wrong root type raises ClassCastException.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, R.id.layout);
      if (layout == null) {
        break missingId;
      }

      id = R.id.mark;
      ImageView mark = ViewBindings.findChildViewById(rootView, R.id.mark);
      if (mark == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        break missingId;
      }

      return new ItemFunctionGridBinding((RelativeLayout) rootView, btn, item, iv, layout, mark,
          text);
    }
    // Runs only after a break and names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
