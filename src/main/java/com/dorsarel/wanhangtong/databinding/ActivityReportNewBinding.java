/*
 * Wraps the activity_report_new form: one EditText, two RadioGroups, two Spinners and an included
 * toolbar bound through ToolbarTitleActionBinding. inflate builds the view tree and passes its
 * root to bind. bind resolves the five plain views and then the toolbar in a fixed order, wraps
 * the toolbar in its nested binding and builds the instance. The first missing id aborts with a
 * NullPointerException naming it, so a partly bound object is never returned.
 */
package com.dorsarel.wanhangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarel.wanhangtong.R;

/**
 * Binding for R.layout.activity_report_new. toolbar is the nested binding of the included
 * toolbar_title_action layout.
 */
public final class ActivityReportNewBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the root of activity_report_new must be a
   * LinearLayout or binding throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReservedFreeboard;

  @NonNull
  public final RadioGroup rgDirection;

  @NonNull
  public final RadioGroup rgShiploadstate;

  @NonNull
  public final Spinner spinnerCargotype;

  @NonNull
  public final Spinner spinnerShiplock;

  /**
   * Built in bind from the view found under R.id.toolbar, so the include in the layout must carry
   * that id.
   */
  @NonNull
  public final ToolbarTitleActionBinding toolbar;

  private ActivityReportNewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etReservedFreeboard, @NonNull RadioGroup rgDirection,
      @NonNull RadioGroup rgShiploadstate, @NonNull Spinner spinnerCargotype,
      @NonNull Spinner spinnerShiplock, @NonNull ToolbarTitleActionBinding toolbar) {
    this.rootView = rootView;
    this.etReservedFreeboard = etReservedFreeboard;
    this.rgDirection = rgDirection;
    this.rgShiploadstate = rgShiploadstate;
    this.spinnerCargotype = spinnerCargotype;
    this.spinnerShiplock = spinnerShiplock;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root instead of the parent, and addView attaches it
    // afterwards. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_report_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, and id is updated before each search so the break carries the
    // failing id out. For example, if spinner_shiplock is absent the message names it, and the
    // toolbar is never looked up.
    missingId: {
      id = R.id.et_reserved_freeboard;
      EditText etReservedFreeboard = ViewBindings.findChildViewById(rootView, id);
      if (etReservedFreeboard == null) {
        break missingId;
      }

      id = R.id.rg_direction;
      RadioGroup rgDirection = ViewBindings.findChildViewById(rootView, id);
      if (rgDirection == null) {
        break missingId;
      }

      id = R.id.rg_shiploadstate;
      RadioGroup rgShiploadstate = ViewBindings.findChildViewById(rootView, id);
      if (rgShiploadstate == null) {
        break missingId;
      }

      id = R.id.spinner_cargotype;
      Spinner spinnerCargotype = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCargotype == null) {
        break missingId;
      }

      id = R.id.spinner_shiplock;
      Spinner spinnerShiplock = ViewBindings.findChildViewById(rootView, id);
      if (spinnerShiplock == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the toolbar view was found, so the nested bind never receives null
      // here.
      ToolbarTitleActionBinding binding_toolbar = ToolbarTitleActionBinding.bind(toolbar);

      return new ActivityReportNewBinding((LinearLayout) rootView, etReservedFreeboard, rgDirection,
          rgShiploadstate, spinnerCargotype, spinnerShiplock, binding_toolbar);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.dorsarel.wanhangtong:id/rg_direction".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
