/*
 * Adds nothing to ItemTouchHelper; it only fixes the callback type to AppButtonTouchCallback.
 */
package com.dorsarel.wanhangtong.app.ui.component.appbutton.touchhelper;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * 已选功能块的拖动帮助类，行为由 AppButtonTouchCallback 决定。
 */
public class AppButtonTouchHelper extends ItemTouchHelper {

    public AppButtonTouchHelper(AppButtonTouchCallback callback) {
        super(callback);
    }
}
