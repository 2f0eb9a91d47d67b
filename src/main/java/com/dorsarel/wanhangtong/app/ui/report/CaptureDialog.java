/*
 * Dialog used while filing a report to capture the required attachment. It shows whether a photo
 * or a video is needed, previews what was captured, and forwards the capture and confirm clicks to
 * listeners set by the caller. Its views are built in code in onCreate. The required type and the
 * preview state can be set before the first show, and refreshView applies them once the views
 * exist. A click on a non-empty preview calls back into the hosting NewReportActivity.
 */
package com.dorsarel.wanhangtong.app.ui.report;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsarel.wanhangtong.utils.ImageUtils;

/**
 * 申报附件拍摄对话框：提示需要的附件类型（照片或视频），拍摄，预览，确认提交。
 * 拍摄和确认交给申报界面设置的监听器，点击预览区由申报界面全屏预览。
 */
public class CaptureDialog extends Dialog implements View.OnClickListener {

    TextView tvCaptureTitle;
    ImageView ivCapturePreview;
    TextView tvCapturePreviewNote;
    Button btnCapture;
    Button btnConfirm;

    private final Context context;
    /**
     * Only "video" selects the video texts, and any other value gets the photo texts.
     */
    private String attachmentType = "image";// 要求的附件类型
    private String previewType = "image";// 预览的附件类型
    /**
     * A null value means nothing has been captured yet, and the preview click is then ignored.
     */
    private String previewPath;// 预览的附件路径
    /**
     * Used only when previewType is not "image".
     */
    private Uri previewThumbnailUri;// 视频缩略图
    private View.OnClickListener onCaptureListener;
    private View.OnClickListener onConfirmListener;

    public CaptureDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentLayout());
        // Touching outside does not dismiss the dialog, so it closes only by other means such as
        // the back key or the caller.
        setCanceledOnTouchOutside(false);
        refreshView();
    }

    private View getContentLayout() {
        // 16 dp converted to pixels. For example, density 3 gives 48 px, and the preview's minimum
        // height of ten paddings is then 480 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        tvCaptureTitle = new TextView(context);
        ivCapturePreview = new ImageView(context);
        ivCapturePreview.setAdjustViewBounds(true);
        ivCapturePreview.setMinimumHeight(padding * 10);
        // An opaque light grey background marks the preview area while it is empty.
        ivCapturePreview.setBackgroundColor(0xFFEEEEEE);
        tvCapturePreviewNote = new TextView(context);
        btnCapture = new Button(context);
        btnConfirm = new Button(context);
        btnConfirm.setText("确认提交");

        layout.addView(tvCaptureTitle);
        layout.addView(ivCapturePreview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(tvCapturePreviewNote);
        layout.addView(btnCapture);
        layout.addView(btnConfirm);

        ivCapturePreview.setOnClickListener(this);
        btnCapture.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        return layout;
    }

    /**
     * 显示对话框，提示拍摄指定类型的附件
     *
     * @param attachmentType image 照片，video 视频
     */
    public void show(String attachmentType) {
        // The type is stored before show(), so the refreshView in the first onCreate already uses
        // it. The refreshView after show() covers later shows, when onCreate does not run again.
        this.attachmentType = attachmentType;
        show();
        refreshView();
    }

    /**
     * 刷新预览，path为null时清空预览（对话框显示前也可调用）
     */
    public void refreshPreview(String type, String path, Uri thumbnailUri) {
        // Can be called before the dialog was ever shown, because refreshView returns early until
        // the views exist.
        this.previewType = type;
        this.previewPath = path;
        this.previewThumbnailUri = thumbnailUri;
        refreshView();
    }

    public void refreshVideoPreview(String path) {
        // A video preview without a thumbnail leaves the image area empty, with only the note text
        // changed.
        refreshPreview("video", path, null);
    }

    private void refreshView() {
        // 对话框首次显示前视图尚未创建
        if (tvCaptureTitle == null) {
            return;
        }
        boolean video = "video".equals(attachmentType);
        tvCaptureTitle.setText(video ? "本次申报需拍摄船舶视频" : "本次申报需拍摄船舶照片");
        btnCapture.setText(video ? "录制视频" : "拍摄照片");
        // Clears the previous image first, so switching from a photo to a video with a null
        // thumbnail leaves no stale picture.
        ivCapturePreview.setImageURI(null);
        if (previewPath == null) {
            tvCapturePreviewNote.setText("尚未拍摄");
        } else if ("image".equals(previewType)) {
            ivCapturePreview.setImageBitmap(ImageUtils.loadBitmap(previewPath));
            tvCapturePreviewNote.setText("已拍摄照片，点击查看大图");
        } else {
            ivCapturePreview.setImageURI(previewThumbnailUri);
            tvCapturePreviewNote.setText("已录制视频，点击播放");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.equals(btnCapture)) {
            // With no listener set, the click does nothing.
            if (onCaptureListener != null) {
                onCaptureListener.onClick(v);
            }
        } else if (v.equals(btnConfirm)) {
            if (onConfirmListener != null) {
                onConfirmListener.onClick(v);
            }
        } else if (v.equals(ivCapturePreview) && previewPath != null) {
            // Casting the context requires the dialog to be created with a NewReportActivity,
            // which then shows the full-screen preview.
            if ("image".equals(previewType)) {
                ((NewReportActivity) context).previewCaptureImage();
            } else {
                ((NewReportActivity) context).previewCaptureVideo();
            }
        }
    }

    public void setOnCaptureListener(View.OnClickListener onCaptureListener) {
        this.onCaptureListener = onCaptureListener;
    }

    public void setOnConfirmListener(View.OnClickListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }
}
