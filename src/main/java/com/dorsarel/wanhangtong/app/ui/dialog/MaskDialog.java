/*
 * Shows a modal overlay whose image spins without end, set up in onCreate from a view-binding
 * layout; touches outside the dialog do not close it.
 */
package com.dorsarel.wanhangtong.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.databinding.DialogMaskBinding;

public class MaskDialog extends Dialog implements View.OnClickListener {

    ImageView ivLoading;
    private DialogMaskBinding binding;
    public MaskDialog(@NonNull Context context) {
        super(context, R.style.LoadingDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the binding must be inflated and set before bindView reads the image from
        // it, and initView needs that image.
        setContentView(getBindingView());
        bindView();
        initView();
    }

    private View getBindingView() {
        binding = DialogMaskBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

    }

    private void bindView() {
        ivLoading = binding.ivMaskLoading;
    }

    private void initView() {
        // The pivot is at half the view's width and height, so the image turns about its own
        // centre; at 1000 ms per turn with a linear interpolator, it spins at a steady 360 degrees
        // per second.
        RotateAnimation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        //保持动画结束时的状态
        rotate.setFillAfter(true);
        //动画的执行时间
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        //匀速
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        // setAnimation attaches the animation without starting it; since no start time is set, it
        // runs when the view is first drawn.
        ivLoading.setAnimation(rotate);
        setCanceledOnTouchOutside(false);
    }
}
