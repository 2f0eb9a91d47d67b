/*
 * Plays one video full screen with a close button, starting as soon as the player is prepared.
 * Each time the video size changes, a fresh MediaController is built and placed inside the
 * layout's wrapper frame. Close and back both stop playback and then only hide the dialog, so it
 * can be reused with another URI.
 */
package com.dorsarel.wanhangtong.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.databinding.DialogPreviewVideoBinding;

public class PreviewVideoDialog extends Dialog implements MediaPlayer.OnPreparedListener,
        View.OnClickListener, View.OnTouchListener {

    public ImageView ivPreviewClose;
    public VideoView ivPreviewVideo;
    private MediaController mMediaController;
    private DialogPreviewVideoBinding binding;

    public PreviewVideoDialog(Context context) {
        super(context, android.R.style.Theme_Material_NoActionBar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBindingView());
        bindView();
        // Registered after bindView so that the VideoView exists; every prepared video then starts
        // playing at once through onPrepared.
        ivPreviewVideo.setOnPreparedListener(this);
        setCanceledOnTouchOutside(false);
    }

    private View getBindingView() {
        binding = DialogPreviewVideoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void bindView() {
        ivPreviewVideo = binding.ivPreviewVideo;
        ivPreviewClose = binding.ivPreviewClose;
        ivPreviewClose.setOnClickListener(this);
        ivPreviewClose.setOnTouchListener(this);
        ivPreviewVideo.setOnTouchListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.equals(ivPreviewClose)) {
            // hide only makes the window invisible and leaves the VideoView alive, so playback is
            // stopped first to keep the video from running unseen.
            ivPreviewVideo.stopPlayback();
            hide();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false lets both views handle their touches as usual, so taps still reach the
        // close button and the video.
        if (v.equals(ivPreviewClose) || v.equals(ivPreviewVideo)) {
            return false;
        }
        return true;
    }

    /**
     * 视频播放监听器
     */
    @Override
    public void onPrepared(final MediaPlayer mp) {
        // Runs on every size change. Each time it takes the previous controller out of the wrapper,
        // builds a new one, moves it out of the parent it was attached to and puts it in the wrapper.
        mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                // The field is null only on the first size change; later calls find the controller
                // added last time still in the wrapper.
                if (mMediaController != null) {
                    ((ViewGroup) findViewById(R.id.videoViewWrapper)).removeView(mMediaController);
                }
                //初始化MediaController
                mMediaController = new MediaController(getContext());
                //指定VideoView
                ivPreviewVideo.setMediaController(mMediaController);
                //指定MediaController的位置
                mMediaController.setAnchorView(ivPreviewVideo);
                //先将VideoView的mMediaController移除
                ((ViewGroup) mMediaController.getParent()).removeView(mMediaController);
                //将我们自己的mMediaController添加到viewGroup中
                FrameLayout viewGroup = findViewById(R.id.videoViewWrapper);
                // The wrapper is looked up again by id on each call; the controller ends up as a
                // child of the dialog's own layout instead of wherever setAnchorView placed it.
                viewGroup.addView(mMediaController);
                mMediaController.setVisibility(View.VISIBLE);
            }
        });
        //开始播放视频
        ivPreviewVideo.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back stops playback and hides the dialog, as the close button does.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.getRepeatCount() == 0) {
            ivPreviewVideo.stopPlayback();
            hide();
            return true;
        }
        return false;
    }

    /**
     * Needs onCreate to have run, since the VideoView comes from the binding. No start call is
     * made here, because onPrepared starts playback once the player is ready.
     */
    public void setIvPreviewVideo(Uri uri) {
        ivPreviewVideo.setVideoURI(null);
        ivPreviewVideo.setVideoURI(uri);
    }
}
