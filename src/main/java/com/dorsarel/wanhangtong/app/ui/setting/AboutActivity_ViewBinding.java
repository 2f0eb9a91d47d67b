/*
 * Wires AboutActivity to the views of its layout and routes their clicks back to it. The
 * constructor looks up each view by resource id under a root view and stores it in the matching
 * activity field. The back, user-service-agreement and privacy-policy views also get a debounced
 * click listener that calls target.onClick, and are kept in this object's own fields. unbind may
 * run once: it nulls the activity's fields and removes those listeners, and a second call throws.
 */
package com.dorsarel.wanhangtong.app.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsarel.wanhangtong.R;

public class AboutActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what makes a repeated unbind throw.
     */
    private AboutActivity target;

    /**
     * Held only so unbind can remove the click listener; the same view also sits in
     * target.headBackTV.
     */
    private View view7f0902db;
    private View view7f0902c8;
    private View view7f0902c7;

    public AboutActivity_ViewBinding(AboutActivity target) {
        // Searches from the window's decor view, so the content view must already be set or the
        // required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the quoted field and method if no view with this id
        // exists under source.
        view = Utils.findRequiredView(source, R.id.tv_head_back, "field 'headBackTV' and method 'onClick'");
        target.headBackTV = Utils.castView(view, R.id.tv_head_back, "field 'headBackTV'", TextView.class);
        view7f0902db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views call the same onClick, which must tell them apart by
                // the View passed in.
                target.onClick(p0);
            }
        });
        target.headTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'headTitleTV'", TextView.class);
        target.appVersionTV = Utils.findRequiredViewAsType(source, R.id.tv_about_app_version, "field 'appVersionTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_about_user_service_agreement, "field 'userServiceAgreementTV' and method 'onClick'");
        target.userServiceAgreementTV = Utils.castView(view, R.id.tv_about_user_service_agreement, "field 'userServiceAgreementTV'", TextView.class);
        view7f0902c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_about_privacy_policy, "field 'privacy_policyTV' and method 'onClick'");
        target.privacy_policyTV = Utils.castView(view, R.id.tv_about_privacy_policy, "field 'privacy_policyTV'", TextView.class);
        view7f0902c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.copyrightTV = Utils.findRequiredViewAsType(source, R.id.tv_about_copyright, "field 'copyrightTV'", TextView.class);
    }

    @Override
    public void unbind() {
        // Local copy lets the activity's fields still be cleared after this.target is nulled.
        AboutActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.headBackTV = null;
        target.headTitleTV = null;
        target.appVersionTV = null;
        target.userServiceAgreementTV = null;
        target.privacy_policyTV = null;
        target.copyrightTV = null;

        view7f0902db.setOnClickListener(null);
        view7f0902db = null;
        view7f0902c8.setOnClickListener(null);
        view7f0902c8 = null;
        view7f0902c7.setOnClickListener(null);
        view7f0902c7 = null;
    }
}
