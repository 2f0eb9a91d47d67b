/*
 * Shows download progress as a numbered bar plus a transferred/total size label, and the user
 * cannot close it: back presses are swallowed and outside touches are ignored. The caller feeds it
 * through setProgress and dismisses it itself.
 */
package com.dorsarel.wanhangtong.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.databinding.DialogProgressBinding;
import com.dorsarel.wanhangtong.utils.update.FormatUtil;

public class ProgressDialog extends Dialog {

    private NumberProgressBar progressBar;

    private TextView tvLoadSize;
    private DialogProgressBinding binding;

    public ProgressDialog(Context context) {
        super(context, R.style.UpdateDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBindingView());
        bindView();
        initView();
    }

    private View getBindingView() {
        binding = DialogProgressBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void bindView(){

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for the first back press, without calling super, keeps the dialog open.
        if (keyCode == KeyEvent.KEYCODE_BACK&&event.getRepeatCount() == 0) {
            return true;
        }
        return false;
    }

    private void initView() {
        progressBar = findViewById(R.id.number_progress_bar);
        tvLoadSize = findViewById(R.id.tv_load_size);
        setCanceledOnTouchOutside(false);
    }


    /**
     * 设置进度
     */
    public void setProgress(int progress, long current_finished, long content_length) {
        // Requires onCreate to have run, since initView looks up both views. Example:
        // setProgress(40, a, b) moves the bar to 40 and shows a and b, each formatted by
        // FormatUtil, joined by a slash; the percentage is not derived from the sizes.
        progressBar.setProgress(progress);
        tvLoadSize.setText(FormatUtil.sizeFormatNum2String(current_finished) + "/" + FormatUtil.sizeFormatNum2String(content_length));
    }
}
