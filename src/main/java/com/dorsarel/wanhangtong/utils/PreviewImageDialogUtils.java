/*
 * Wraps a single PreviewImageDialog, built once in the constructor from the Builder's Activity and
 * optional confirm listener. preview shows it for a file path and hide hides it, so the same
 * dialog serves every preview.
 */
package com.dorsarel.wanhangtong.utils;

import android.app.Activity;
import android.net.Uri;

import com.dorsarel.wanhangtong.app.ui.dialog.PreviewImageDialog;

import java.io.File;

/**
 * 图片预览工具：preview 显示图片文件，hide 关闭
 */
public class PreviewImageDialogUtils {
    private final PreviewImageDialog previewImageDialog;

    private PreviewImageDialogUtils(Builder builder) {
        previewImageDialog = new PreviewImageDialog(builder.context);
        // When no listener was set on the Builder, null is passed through.
        previewImageDialog.setOnConfirmClickListener(builder.onConfirmClickListener);
    }

    public static class Builder {
        private Activity context;
        private PreviewImageDialog.OnConfirmClickListener onConfirmClickListener;

        public Builder context(Activity context) {
            this.context = context;
            return this;
        }

        /**
         * 设置后预览框显示“确定”按钮
         */
        public Builder setConfirmClickListener(PreviewImageDialog.OnConfirmClickListener onConfirmClickListener) {
            this.onConfirmClickListener = onConfirmClickListener;
            return this;
        }

        public PreviewImageDialogUtils build() {
            return new PreviewImageDialogUtils(this);
        }
    }

    public void preview(String path) {
        // 先显示（创建视图），再设置图片
        previewImageDialog.show();
        previewImageDialog.setPreviewImage(Uri.fromFile(new File(path)));
    }

    public void hide() {
        // Dialog.hide hides the window without dismissing it, so the next preview can show the
        // same dialog again.
        previewImageDialog.hide();
    }
}
