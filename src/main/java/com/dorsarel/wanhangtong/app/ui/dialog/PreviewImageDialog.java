/*
 * Shows a full-screen, zoomable preview of one image, with a close button and an optional confirm
 * button. The views come from a view binding created in onCreate, so setPreviewImage must run
 * after the dialog is first created. Close and back both only hide the window.
 */
package com.dorsarel.wanhangtong.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.dorsarel.wanhangtong.databinding.DialogPreviewImageBinding;
import com.ortiz.touchview.TouchImageView;

public class PreviewImageDialog extends Dialog implements View.OnClickListener, View.OnTouchListener {


    public ImageView ivPreviewClose;
    public TouchImageView ivPreviewImage;
    public ImageView ivPreviewConfirm;
    private DialogPreviewImageBinding binding;
    private OnConfirmClickListener onConfirmClickListener;

    public PreviewImageDialog(Context context) {
        super(context, android.R.style.Theme_Material_NoActionBar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBindingView());
        bindView();
        setCanceledOnTouchOutside(false);
        // Visibility is decided once here, so the confirm listener must be set before the dialog
        // is first shown.
        ivPreviewConfirm.setVisibility(onConfirmClickListener == null ?
                View.GONE : View.VISIBLE);
    }

    private View getBindingView() {
        binding = DialogPreviewImageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void bindView() {
        ivPreviewImage = binding.ivPreviewImage;
        ivPreviewClose = binding.ivPreviewClose;
        ivPreviewConfirm = binding.ivPreviewConfirm;
        ivPreviewClose.setOnClickListener(this);
        ivPreviewConfirm.setOnClickListener(this);
        ivPreviewClose.setOnTouchListener(this);
        ivPreviewImage.setOnTouchListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.equals(ivPreviewClose)) {
            // hide keeps the dialog and its views, so it can be shown again with a new image.
            hide();
        } else if (v.equals(ivPreviewConfirm)){
           if(onConfirmClickListener != null) {
               onConfirmClickListener.onConfirmClick(ivPreviewConfirm);
           }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false lets the close button and the image handle the touch as usual.
        if (v.equals(ivPreviewClose) || v.equals(ivPreviewImage)) {
            return false;
        }
        return true;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled; held-key repeats return false, and the default
        // back handling is not called from here.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
            event.getRepeatCount() == 0) {
            hide();
            return true;
        }
        return false;
    }

    public void setPreviewImage(Uri uri) {
        // Clearing to null first makes the view reload even if the same URI is passed again;
        // resetZoom drops any zoom left from the previous image.
        ivPreviewImage.setImageURI(null);
        ivPreviewImage.setImageURI(uri);
        ivPreviewImage.resetZoom();
    }

    public void setPreviewImage(int resId) {
        ivPreviewImage.setImageURI(null);
        ivPreviewImage.setImageResource(resId);
        ivPreviewImage.resetZoom();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        String onConfirmClick(View view);
    }
}
