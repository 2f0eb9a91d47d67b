/*
 * Fills five AppCenterActivity view fields from a root view, matching each by id and type, and
 * clears them on unbind; no listeners are attached, so unbind only nulls fields.
 */
package com.dorsarel.wanhangtong.app.ui.main;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsarel.wanhangtong.R;

public class AppCenterActivity_ViewBinding implements Unbinder {
  private AppCenterActivity target;

  public AppCenterActivity_ViewBinding(AppCenterActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AppCenterActivity_ViewBinding(AppCenterActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the layout or the
    // view is not of the given class.
    target.myMenuNoteTV = Utils.findRequiredViewAsType(source, R.id.tv_my_menu_note, "field 'myMenuNoteTV'", TextView.class);
    target.selectedAppButtonsRLV = Utils.findRequiredViewAsType(source, R.id.rv_selected_app_buttons, "field 'selectedAppButtonsRLV'", RecyclerView.class);
    target.selectedAppButtonsGroupHSV = Utils.findRequiredViewAsType(source, R.id.hv_selected_app_buttons_group, "field 'selectedAppButtonsGroupHSV'", HorizontalScrollView.class);
    target.tabRG = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'tabRG'", RadioGroup.class);
    target.allAppButtonsRLV = Utils.findRequiredViewAsType(source, R.id.rlv_all_app_buttons, "field 'allAppButtonsRLV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AppCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws instead of running a second time.
    this.target = null;

    target.myMenuNoteTV = null;
    target.selectedAppButtonsRLV = null;
    target.selectedAppButtonsGroupHSV = null;
    target.tabRG = null;
    target.allAppButtonsRLV = null;
  }
}
