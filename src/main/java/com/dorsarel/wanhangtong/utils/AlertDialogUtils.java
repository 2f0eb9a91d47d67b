/*
 * Builds and shows modal AlertDialogs from one Context supplied through Builder. alert,
 * DefaultConfirm.alert and DangerConfirm.confirm all end in show, differing only in the cancel and
 * danger flags. The dialog ignores back presses and outside touches, so the user can leave only
 * through its buttons.
 */
package com.dorsarel.wanhangtong.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

/**
 * 提示框工具
 * alert：只有“确定”按钮的提示；defaultConfirm / dangerConfirm：带“取消”的确认框，“确定”后执行监听。
 */
public class AlertDialogUtils {
    private final Context context;

    private AlertDialogUtils(Builder builder) {
        this.context = builder.context;
    }

    public static class Builder {
        private Context context;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public AlertDialogUtils build() {
            return new AlertDialogUtils(this);
        }
    }

    /**
     * 提示
     */
    public void alert(String message) {
        alert(message, null);
    }

    /**
     * 提示，点击“确定”后执行 listener
     */
    public void alert(String message, View.OnClickListener listener) {
        show(message, listener, false, false);
    }

    /**
     * 普通确认框
     */
    public DefaultConfirm defaultConfirm() {
        return new DefaultConfirm();
    }

    /**
     * 危险操作（删除、取消等）确认框，“确定”为红色
     */
    public DangerConfirm dangerConfirm() {
        return new DangerConfirm();
    }

    public class DefaultConfirm {
        public void alert(String message, View.OnClickListener listener) {
            show(message, listener, true, false);
        }
    }

    public class DangerConfirm {
        public void confirm(String message, View.OnClickListener listener) {
            show(message, listener, true, true);
        }
    }

    private void show(String message, View.OnClickListener listener, boolean withCancel, boolean danger) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", null);
        if (withCancel) {
            builder.setNegativeButton("取消", null);
        }
        // The positive button exists only once the dialog is shown, so getButton must follow
        // builder.show(); called earlier it returns null.
        AlertDialog dialog = builder.show();

        Button confirmBTN = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (danger) {
            confirmBTN.setTextColor(Color.RED);
        }
        // Setting the button's own click listener replaces the dialog's automatic dismissal, so
        // dismiss is called explicitly before the caller's listener, which receives the button as
        // v. The negative button keeps its default behaviour and closes the dialog without calling
        // listener.
        confirmBTN.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }
}
