/*
 * Asks the user to confirm an app update, showing a title, a version and an update log, and hands
 * the OK tap to an IDownload callback. Title and version are stored by setters and copied into the
 * views only in onCreate. setUpdateLog writes to its view directly, so the dialog must be created
 * first. Back and outside touches are ignored, leaving Cancel as the only on-screen control that
 * closes it here.
 */
package com.dorsarel.wanhangtong.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.databinding.DialogUpdateBinding;

public class UpdateDialog extends Dialog implements View.OnClickListener {


    TextView tvTitle;
    TextView tvVersion;
    TextView tvUpdateLog;
    TextView btnCancel;
    TextView btnOk;

    private String title;
    private String version;
    private String content;

    private IDownload iDownload;

    private DialogUpdateBinding binding;

    public UpdateDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBindingView());
        bindView();
        initView();
    }

    private View getBindingView() {
        binding = DialogUpdateBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void bindView() {
        tvTitle = binding.tvTitle;
        tvVersion = binding.tvVersion;
        tvUpdateLog = binding.tvUpdateLog;
        btnCancel = binding.btnCancel;
        btnOk = binding.btnOk;
        btnCancel.setOnClickListener(this);
        btnOk.setOnClickListener(this);
    }

    private void initView() {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(version)) {
            tvVersion.setText(version);
        }
        if (!TextUtils.isEmpty(content)) {
            tvUpdateLog.setText(content);
        }
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(btnOk)) {
            // OK does not dismiss the dialog. setiDownload must have been called first, and the
            // callback decides what happens next.
            iDownload.downloadOk();
        } else if (v.equals(btnCancel)) {
            if(isShowing()){
                dismiss();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK &&
            event.getRepeatCount() == 0) {
            return true;
        }
        return false;
    }



    public void setUpdateLog(String content, boolean isForce) {
        if (!TextUtils.isEmpty(content)) {
            tvUpdateLog.setText(content);
        }
        if (isForce) {
            // INVISIBLE keeps Cancel's space in the layout; with back also swallowed, the user
            // cannot close a forced update. Passing false later does not bring the button back.
            btnCancel.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Overloads Dialog.setTitle(CharSequence): a String argument binds here and is only stored, so
     * the window title is untouched and the value must be set before the first show.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setiDownload(IDownload iDownload) {
        this.iDownload = iDownload;
    }

    public interface IDownload {
        void downloadOk();
    }
}
