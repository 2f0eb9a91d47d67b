/*
 * Shows and hides one loading MaskDialog per instance. The dialog is created on the first showMask
 * and reused afterwards.
 */
package com.dorsarel.wanhangtong.utils;

import android.content.Context;

import com.dorsarel.wanhangtong.app.ui.dialog.MaskDialog;

/**
 * 加载遮罩工具：showMask 显示遮罩，hideMask 关闭
 */
public class MaskDialogUtils {
    private final Context context;
    private MaskDialog maskDialog;

    private MaskDialogUtils(Builder builder) {
        this.context = builder.context;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public MaskDialogUtils build() {
            return new MaskDialogUtils(this);
        }
    }

    public void showMask() {
        if (maskDialog == null) {
            maskDialog = new MaskDialog(context);
        }
        // The isShowing checks make repeated showMask or hideMask calls harmless. hideMask before
        // any showMask does nothing because the dialog is still null.
        if (!maskDialog.isShowing()) {
            maskDialog.show();
        }
    }

    public void hideMask() {
        if (maskDialog != null && maskDialog.isShowing()) {
            maskDialog.dismiss();
        }
    }
}
