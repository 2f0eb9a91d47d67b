// Stand-in for RxTool's UI library (com.vondear.rxui), which no registry here serves: the
// sure/cancel dialog.
package com.vondear.rxui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for RxTool's sure/cancel dialog (stubs/): a message with "取消" (closes the dialog)
 * and a sure button whose text and listener the caller sets.
 */
public class RxDialogSureCancel extends Dialog {
    private final TextView contentTV;
    private final TextView sureTV;

    public RxDialogSureCancel(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout rootLL = new LinearLayout(context);
        rootLL.setOrientation(LinearLayout.VERTICAL);
        rootLL.setBackgroundColor(Color.WHITE);

        contentTV = new TextView(context);
        contentTV.setTextColor(Color.BLACK);
        contentTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        contentTV.setGravity(Gravity.CENTER);
        contentTV.setPadding(padding, padding * 2, padding, padding * 2);
        rootLL.addView(contentTV);

        LinearLayout buttonsLL = new LinearLayout(context);
        buttonsLL.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancelTV = createButton(context, "取消", padding);
        cancelTV.setOnClickListener(v -> dismiss());
        buttonsLL.addView(cancelTV, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        sureTV = createButton(context, "确定", padding);
        sureTV.setOnClickListener(v -> dismiss());
        buttonsLL.addView(sureTV, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        rootLL.addView(buttonsLL);

        setContentView(rootLL);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static TextView createButton(Context context, String text, int padding) {
        TextView buttonTV = new TextView(context);
        buttonTV.setText(text);
        buttonTV.setTextColor(0xFF1E88E5);
        buttonTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        buttonTV.setGravity(Gravity.CENTER);
        buttonTV.setPadding(padding, padding, padding, padding);
        return buttonTV;
    }

    public void setContent(String content) {
        contentTV.setText(content);
    }

    public void setSure(String sure) {
        sureTV.setText(sure);
    }

    public void setSureListener(View.OnClickListener listener) {
        sureTV.setOnClickListener(listener);
    }
}
