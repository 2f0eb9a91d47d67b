/*
 * Holds typed references to the item_object_property layout: a LinearLayout root, kept also as
 * itemObjectProperty, and two TextViews found by id. The inflate overloads produce the root and
 * pass it to bind. bind casts the root and then requires tv_object_property_name and
 * tv_object_property_value in that order. The first absent one is named in a NullPointerException,
 * and an instance is built only when both are found.
 */
package com.dorsarel.wanhangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarel.wanhangtong.R;

public final class ItemObjectPropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root from getRoot.
   */
  @NonNull
  public final LinearLayout itemObjectProperty;

  @NonNull
  public final TextView tvObjectPropertyName;

  @NonNull
  public final TextView tvObjectPropertyValue;

  private ItemObjectPropertyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemObjectProperty, @NonNull TextView tvObjectPropertyName,
      @NonNull TextView tvObjectPropertyValue) {
    this.rootView = rootView;
    this.itemObjectProperty = itemObjectProperty;
    this.tvObjectPropertyName = tvObjectPropertyName;
    this.tvObjectPropertyValue = tvObjectPropertyValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObjectPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObjectPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching waits for addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_object_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObjectPropertyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be named in the exception.
    int id;
    missingId: {
      // The root is this view, so it is cast; findChildViewById looks only at its descendants. A
      // root of another type throws ClassCastException before either lookup.
      LinearLayout itemObjectProperty = (LinearLayout) rootView;

      id = R.id.tv_object_property_name;
      TextView tvObjectPropertyName = ViewBindings.findChildViewById(rootView,
          R.id.tv_object_property_name);
      if (tvObjectPropertyName == null) {
        break missingId;
      }

      id = R.id.tv_object_property_value;
      TextView tvObjectPropertyValue = ViewBindings.findChildViewById(rootView,
          R.id.tv_object_property_value);
      if (tvObjectPropertyValue == null) {
        break missingId;
      }

      return new ItemObjectPropertyBinding((LinearLayout) rootView, itemObjectProperty,
          tvObjectPropertyName, tvObjectPropertyValue);
    }
    // If only the value view is missing, id is R.id.tv_object_property_value here, and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
