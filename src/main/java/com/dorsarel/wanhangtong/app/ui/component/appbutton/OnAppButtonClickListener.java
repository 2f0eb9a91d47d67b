package com.dorsarel.wanhangtong.app.ui.component.appbutton;

import android.view.View;

/**
 * Receives taps on an app button. The view carries its AppButton as tag.
 */
public interface OnAppButtonClickListener {
    void onButtonClick(View view, int position);
}
