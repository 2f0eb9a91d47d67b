/*
 * Binds PasswordResetActivity's header views and its three password EditTexts from the layout. The
 * back and header-action views each get a debounced listener forwarding clicks to target.onClick,
 * and are remembered here so unbind can remove those listeners. The title and password fields are
 * only looked up and assigned. unbind may run once, clearing all six activity fields and both
 * listeners.
 */
package com.dorsarel.wanhangtong.app.ui.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsarel.wanhangtong.R;

public class PasswordResetActivity_ViewBinding implements Unbinder {
    private PasswordResetActivity target;

    private View view7f0902db;
    private View view7f0902da;

    public PasswordResetActivity_ViewBinding(PasswordResetActivity target) {
        // Uses the decor view as the search root, so the activity's layout must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public PasswordResetActivity_ViewBinding(final PasswordResetActivity target, View source) {
        this.target = target;

        View view;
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
        // The header action view shares onClick with the back view, so the activity distinguishes
        // them by the View it is handed.
        view = Utils.findRequiredView(source, R.id.tv_head_action, "field 'headActionTV' and method 'onClick'");
        target.headActionTV = Utils.castView(view, R.id.tv_head_action, "field 'headActionTV'", TextView.class);
        view7f0902da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Password fields get no listener; findRequiredViewAsType fails with an exception naming
        // the field if the id is missing or the view is not an EditText.
        target.originalPasswordET = Utils.findRequiredViewAsType(source, R.id.et_original_password, "field 'originalPasswordET'", EditText.class);
        target.newPasswordET = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'newPasswordET'", EditText.class);
        target.confirmPasswordET = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'confirmPasswordET'", EditText.class);
    }

    @Override
    public void unbind() {
        PasswordResetActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a second unbind hits the check above and throws instead of clearing
        // again.
        this.target = null;

        target.headBackTV = null;
        target.headTitleTV = null;
        target.headActionTV = null;
        target.originalPasswordET = null;
        target.newPasswordET = null;
        target.confirmPasswordET = null;

        view7f0902db.setOnClickListener(null);
        view7f0902db = null;
        view7f0902da.setOnClickListener(null);
        view7f0902da = null;
    }
}
