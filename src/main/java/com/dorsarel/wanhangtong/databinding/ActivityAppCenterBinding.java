/*
 * Holds typed references to the five child views of the app center layout, so callers avoid
 * repeated lookups. inflate creates the layout and hands it to bind, which finds each required
 * view by id and either builds the binding or throws naming the first missing id.
 */
package com.dorsarel.wanhangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarel.wanhangtong.R;

/**
 * Binding for R.layout.activity_app_center. The header comes from BaseFrameActivity, so
 * this layout has no toolbar.
 */
public final class ActivityAppCenterBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hvSelectedAppButtonsGroup;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final RecyclerView rlvAllAppButtons;

  @NonNull
  public final RecyclerView rvSelectedAppButtons;

  @NonNull
  public final TextView tvMyMenuNote;

  private ActivityAppCenterBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hvSelectedAppButtonsGroup, @NonNull RadioGroup rgTab,
      @NonNull RecyclerView rlvAllAppButtons, @NonNull RecyclerView rvSelectedAppButtons,
      @NonNull TextView tvMyMenuNote) {
    this.rootView = rootView;
    this.hvSelectedAppButtonsGroup = hvSelectedAppButtonsGroup;
    this.rgTab = rgTab;
    this.rlvAllAppButtons = rlvAllAppButtons;
    this.rvSelectedAppButtons = rvSelectedAppButtons;
    this.tvMyMenuNote = tvMyMenuNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards lets bind run on the layout root
    // itself; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_app_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup breaks out of this block on the first missing view, leaving id set to that
    // view's id for the error message below.
    missingId: {
      id = R.id.hv_selected_app_buttons_group;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      HorizontalScrollView hvSelectedAppButtonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (hvSelectedAppButtonsGroup == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.rlv_all_app_buttons;
      RecyclerView rlvAllAppButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlvAllAppButtons == null) {
        break missingId;
      }

      id = R.id.rv_selected_app_buttons;
      RecyclerView rvSelectedAppButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedAppButtons == null) {
        break missingId;
      }

      id = R.id.tv_my_menu_note;
      TextView tvMyMenuNote = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMenuNote == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast fails if the layout root is not a
      // LinearLayout.
      return new ActivityAppCenterBinding((LinearLayout) rootView, hvSelectedAppButtonsGroup, rgTab,
          rlvAllAppButtons, rvSelectedAppButtons, tvMyMenuNote);
    }
    // Turns the numeric id into its resource name, such as the entry for rg_tab, so the exception
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
