/*
 * Binds SettingActivity's header, its three group layouts and its setting rows to fields on the
 * activity. The constructor resolves each view by resource id under a root view. The back view and
 * seven setting rows (personal info, account manage, invoice, password, update, about, device id)
 * each get a debounced listener that forwards to target.onClick; the group LinearLayouts, title
 * and update-version text are only assigned. Each clickable view is also stored in one of this
 * object's eight view fields. unbind may be called at most once; it nulls all thirteen activity
 * fields and removes all eight listeners.
 */
package com.dorsarel.wanhangtong.app.ui.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsarel.wanhangtong.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind checks it to reject a second call.
     */
    private SettingActivity target;

    /**
     * One field per view given a listener, eight in all, each used only by unbind to clear that
     * listener.
     */
    private View view7f0902db;
    private View view7f090360;
    private View view7f09035c;
    private View view7f09035e;
    private View view7f09035f;
    private View view7f090361;
    private View view7f09035b;
    private View view7f09035d;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // Looks views up from the window's decor view, so the activity's layout must be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView fail with an exception whose message includes the
        // quoted field and method names.
        view = Utils.findRequiredView(source, R.id.tv_head_back, "field 'headBackTV' and method 'onClick'");
        target.headBackTV = Utils.castView(view, R.id.tv_head_back, "field 'headBackTV'", TextView.class);
        view7f0902db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.headTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'headTitleTV'", TextView.class);
        // The three group LinearLayouts are bound without a listener.
        target.settingGroupAccountLL = Utils.findRequiredViewAsType(source, R.id.ll_setting_group_account, "field 'settingGroupAccountLL'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_setting_personal_info, "field 'settingPersonalInfoTV' and method 'onClick'");
        target.settingPersonalInfoTV = Utils.castView(view, R.id.tv_setting_personal_info, "field 'settingPersonalInfoTV'", TextView.class);
        view7f090360 = view;
        // Every row listener calls the same target.onClick, so the activity must branch on the
        // clicked View, for example by its id, to know which row fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting_account_manage, "field 'settingAccountManageTV' and method 'onClick'");
        target.settingAccountManageTV = Utils.castView(view, R.id.tv_setting_account_manage, "field 'settingAccountManageTV'", TextView.class);
        view7f09035c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.settingGroupPaymentLL = Utils.findRequiredViewAsType(source, R.id.ll_setting_group_payment, "field 'settingGroupPaymentLL'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_setting_invoice, "field 'settingInvoiceTV' and method 'onClick'");
        target.settingInvoiceTV = Utils.castView(view, R.id.tv_setting_invoice, "field 'settingInvoiceTV'", TextView.class);
        view7f09035e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.settingGroupAppLL = Utils.findRequiredViewAsType(source, R.id.ll_setting_group_app, "field 'settingGroupAppLL'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_setting_password, "field 'settingPasswordTV' and method 'onClick'");
        target.settingPasswordTV = Utils.castView(view, R.id.tv_setting_password, "field 'settingPasswordTV'", TextView.class);
        view7f09035f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting_update, "field 'settingUpdateTV' and method 'onClick'");
        target.settingUpdateTV = Utils.castView(view, R.id.tv_setting_update, "field 'settingUpdateTV'", TextView.class);
        view7f090361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound without a listener, unlike the update row above.
        target.settingUpdateVersionTV = Utils.findRequiredViewAsType(source, R.id.tv_setting_update_version, "field 'settingUpdateVersionTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_setting_about, "field 'settingAboutTV' and method 'onClick'");
        target.settingAboutTV = Utils.castView(view, R.id.tv_setting_about, "field 'settingAboutTV'", TextView.class);
        view7f09035b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting_device_id, "field 'settingDeviceIdTV' and method 'onClick'");
        target.settingDeviceIdTV = Utils.castView(view, R.id.tv_setting_device_id, "field 'settingDeviceIdTV'", TextView.class);
        view7f09035d = view;
        // Last listener installed; its view is kept in view7f09035d, the final field unbind
        // clears.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Local copy keeps the activity reachable for clearing its fields after this.target is set
        // to null.
        SettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's view fields drops its references to the bound views.
        target.headBackTV = null;
        target.headTitleTV = null;
        target.settingGroupAccountLL = null;
        target.settingPersonalInfoTV = null;
        target.settingAccountManageTV = null;
        target.settingGroupPaymentLL = null;
        target.settingInvoiceTV = null;
        target.settingGroupAppLL = null;
        target.settingPasswordTV = null;
        target.settingUpdateTV = null;
        target.settingUpdateVersionTV = null;
        target.settingAboutTV = null;
        target.settingDeviceIdTV = null;

        // Listeners are removed because each anonymous listener holds the activity as target;
        // leaving them would keep the activity reachable from the views.
        view7f0902db.setOnClickListener(null);
        view7f0902db = null;
        view7f090360.setOnClickListener(null);
        view7f090360 = null;
        view7f09035c.setOnClickListener(null);
        view7f09035c = null;
        view7f09035e.setOnClickListener(null);
        view7f09035e = null;
        view7f09035f.setOnClickListener(null);
        view7f09035f = null;
        view7f090361.setOnClickListener(null);
        view7f090361 = null;
        view7f09035b.setOnClickListener(null);
        view7f09035b = null;
        view7f09035d.setOnClickListener(null);
        view7f09035d = null;
    }
}
