package com.dorsarel.wanhangtong.app.ui.component.functionbutton;

import android.view.View;

/**
 * Receives taps on a function button. The view carries its FunctionButton as tag.
 */
public interface OnFunctionButtonClickListener {
    void onClick(View view, int position);
}
