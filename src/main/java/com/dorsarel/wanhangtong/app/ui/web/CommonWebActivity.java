/*
 * Hosts a web page in an AgentWeb view and connects it to native features: camera capture with
 * watermarking and upload, location replies, and face verification. Capture requests and location
 * replies arrive as EventBus events, and results go back to the page through quickCallJs using the
 * callback name the page supplied. Capture state (type, callback, parsed parameters) is kept in
 * fields across the permission request, the camera round trip and the preview dialog's confirm.
 * Event subscriptions receive only between onStart and onStop. The page address and the services
 * come from fields that ARouter injects in initView.
 */
package com.dorsarel.wanhangtong.app.ui.web;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.com.belreto.wht.web.api.result.common.UploadAttachmentCacheResult;
import cn.com.belreto.wht.web.api.vo.security.FaceAuthVerifyResultVO;
import cn.com.belreto.wht.web.api.vo.security.FaceAuthVerifyTokenVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.allen.library.RxHttpUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.BaseAgentWebActivity;
import com.dorsarel.wanhangtong.app.ui.login.LoginActivity;
import com.dorsarel.wanhangtong.bean.CaptureImageParams;
import com.dorsarel.wanhangtong.bean.CaptureVideoParams;
import com.dorsarel.wanhangtong.bean.InvokeCaptureBean;
import com.dorsarel.wanhangtong.bean.login.AccountInfoBean;
import com.dorsarel.wanhangtong.constant.Constants;
import com.dorsarel.wanhangtong.core.eventbus.message.event.InvokeCaptureMessageEvent;
import com.dorsarel.wanhangtong.core.eventbus.message.event.LocationResponseMessageEvent;
import com.dorsarel.wanhangtong.core.eventbus.message.event.RpVerifyFinishedMessageEvent;
import com.dorsarel.wanhangtong.core.rxhttp.AppUrlConfig;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;
import com.dorsarel.wanhangtong.core.service.common.IAttachmentService;
import com.dorsarel.wanhangtong.core.service.common.bean.AttachmentCacheBean;
import com.dorsarel.wanhangtong.core.service.security.IFaceAuthService;
import com.dorsarel.wanhangtong.databinding.ActivityCommonWebBinding;
import com.dorsarel.wanhangtong.jsinterface.JsCapture;
import com.dorsarel.wanhangtong.jsinterface.JsCommon;
import com.dorsarel.wanhangtong.jsinterface.JsLocation;
import com.dorsarel.wanhangtong.jsinterface.JsRPVerify;
import com.dorsarel.wanhangtong.jsinterface.response.JsLocationResponse;
import com.dorsarel.wanhangtong.utils.AlertDialogUtils;
import com.dorsarel.wanhangtong.utils.ImageUtils;
import com.dorsarel.wanhangtong.utils.MaskDialogUtils;
import com.dorsarel.wanhangtong.utils.PreviewImageDialogUtils;
import com.just.agentweb.AgentWebConfig;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Cookie;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/ui/web/common")
public final class CommonWebActivity extends BaseAgentWebActivity {

    public static final String TAG = CommonWebActivity.class.getCanonicalName();

    private Context mContext;

    IAccountService accountService;

    IAttachmentService attachmentService;

    IFaceAuthService faceAuthService;

    /**
     * Relative page path appended to the app's base URL. It is injected from the "url" intent
     * extra.
     */
    String url;

    /**
     * Absolute page address. When it is non-blank it replaces the base-plus-url form in getUrl.
     */
    String fullUrl;

    protected MaskDialogUtils maskDialogUtils;

    private AlertDialogUtils alertDialogUtils;

    private MaskDialogUtils rpVerifyMaskDialogUtils;

    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it from
     * verification callbacks run on the main thread.
     */
    private final Handler rpVerifyHandler = new Handler();


    LinearLayout webViewLL;

    TextView headBackTV;
    TextView headTitleTV;

    TextView headActionTV;

    TextView headCloseTV;

    private ActivityCommonWebBinding binding;

    private Uri captureVideoThumbnailUri = null;

    /**
     * Set by capture and read after the camera returns. The type decides whether a photo is taken,
     * and the callback is passed back as the first argument of jsCaptureCallback.
     */
    private String mCaptureType = null;
    private String mCallback = null;
    /**
     * These hold defaults until a request supplies JSON. The image title feeds the watermark and
     * the entity code tags the upload.
     */
    private CaptureImageParams mCaptureImageParams = new CaptureImageParams();
    private CaptureVideoParams mCaptureVideoParams = new CaptureVideoParams();

    private PreviewImageDialogUtils previewImageDialogUtils;

    /**
     * Request codes that onActivityResult uses to route camera results.
     */
    private static final int REQUEST_CODE_CAMERA_IMAGE = 1888;
    private static final int REQUEST_CODE_CAMERA_VIDEO = 1889;


    @Override
    protected View getBindingView() {
        binding = ActivityCommonWebBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        headBackTV = binding.toolbar.tvHeadBack;
        headTitleTV = binding.toolbar.tvHeadTitle;
        headActionTV =  binding.toolbar.tvHeadAction;
        headCloseTV = binding.toolbar.tvHeadClose;
        webViewLL = binding.llWebview;

        // Only back and close are wired to onClick; the action view is hidden in initView.
        headBackTV.setOnClickListener(this);
        headCloseTV.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;

        // Runs the generated injector that fills the three services plus url and fullUrl. Service
        // calls and getUrl see null fields until this has run.
        ARouter.getInstance().inject(mContext);

        alertDialogUtils = new AlertDialogUtils.Builder()
                .context(mContext)
                .build();


        maskDialogUtils = MaskDialogUtils.builder().context(mContext).build();

        // Confirming the preview starts the upload of the marked photo.
        previewImageDialogUtils = new PreviewImageDialogUtils.Builder()
                .context(CommonWebActivity.this)
                .setConfirmClickListener(view -> onPreviewImageDialogConfirm(view))
                .build();

        headTitleTV.setText("");
        // The action text is set but stays hidden, so only back and close are usable in the
        // toolbar.
        headActionTV.setVisibility(View.GONE);
        headActionTV.setText(getResources().getString(R.string.common_web_title_action));
    }

    @Override
    protected void initData() {
        super.initData();
        // The bridge objects registered below are reachable from the page only with JavaScript
        // enabled. Pages call them by the names given here.
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        //設置 JSbridge
        //加入对象
        mAgentWeb.getJsInterfaceHolder().addJavaObject("JsCommon", new JsCommon(this, mAgentWeb))
                .addJavaObject("JsCapture", new JsCapture(null, mAgentWeb))
                .addJavaObject("JsLocation", new JsLocation(null, mAgentWeb))
                .addJavaObject("JsRPVerify", new JsRPVerify(this, mAgentWeb));
    }

    @Override
    protected void initListener() {
        super.initListener();
    }







    @Override
    protected void onStart() {
        super.onStart();
        // EventBus throws when the same subscriber registers twice, so the check guards repeated
        // onStart calls.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        // Because it unregisters here, capture, location and verification-finished events posted
        // while the activity is stopped are not delivered to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        // Back defers to the inherited goBack, while close finishes the activity directly.
        if (v.equals(headBackTV)) {
            goBack();
        } else if (v.equals(headCloseTV)) {
            finish();
        }
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        return findViewById(R.id.ll_webview);
    }

    @Override
    protected String getUrl() {
        // A non-blank fullUrl wins. Otherwise the base URL is prefixed: with fullUrl null and url
        // "/a", the result is WANHANGTONG + "/a".
        return StringUtils.isNotBlank(fullUrl) ? fullUrl : AppUrlConfig.URL.WANHANGTONG + url;
    }

    @Override
    protected void syncCookie() {
        // Copies the HTTP client's cookies into the web view's cookie store so the page shares the
        // native session.
        List<Cookie> cookieList = RxHttpUtils.getAllCookie();
        if (CollectionUtils.isNotEmpty(cookieList)) {
            boolean hasValidCookie = false;
            for (final Cookie cookie: cookieList) {
                if (isCookieExpired(cookie)) {
                    continue;
                }
                hasValidCookie = true;
                // Path is always written as "/", whatever the cookie's own path. Each valid cookie
                // is synced against the current page URL.
                String value = String.format("%s=%s;domain=%s;path=%s;", cookie.name(), cookie.value(), cookie.domain(), "/");
                Logger.t(TAG).d("Cookie: %s;domain=%s", cookie.name(), cookie.domain());
                AgentWebConfig.syncCookie(getUrl(), value);
            }
            if (hasValidCookie) {
                return;
            }
        }
        // Reached when the list is empty or every cookie is expired. For example, two cookies
        // whose expiresAt is before now leave hasValidCookie false, and removeAllCookies is
        // called.
        removeAllCookies();
    }

    @Override
    protected void setActivityTitle(String title) {
        // A null title is ignored, so the previous title stays shown.
        if (title != null) {
            headTitleTV.setText(title);
        }
    }

    private boolean isCookieExpired(Cookie cookie) {
        // expiresAt is in epoch milliseconds. A cookie expiring exactly now counts as still valid
        // because the comparison is strict.
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    private void quickCallJs(String method, String... params) {
        // The call is dropped without notice when the AgentWeb instance does not exist yet.
        if (mAgentWeb != null) {
            mAgentWeb.getJsAccessEntrace().quickCallJs(method, params);
        }
    }

    /**
     * Entry point for a capture request: it records the request, parses its parameters, then
     * either starts the camera or waits for the permission result.
     */
    public void capture(String captureType, String captureParamsJson, String callback) {
        mCaptureType = captureType;
        mCallback = callback;
        // An empty parameter string resets both image and video parameters to defaults, so values
        // from a previous request don't carry over.
        if (TextUtils.isEmpty(captureParamsJson)) {
            mCaptureImageParams = new CaptureImageParams();
            mCaptureVideoParams = new CaptureVideoParams();
        } else {
            // Only the parameters of the requested type are replaced; the other type keeps its
            // last value. A parse failure logs and falls back to defaults rather than aborting the
            // capture.
            switch (captureType) {
                case "image":
                    try {
                        mCaptureImageParams = GsonUtils.fromJson(captureParamsJson, CaptureImageParams.class);
                    } catch (Exception e) {
                        Logger.t(TAG).d("抓拍照片参数解析失败。[captureParamsJson=%s]", captureParamsJson);
                        mCaptureImageParams = new CaptureImageParams();
                    }
                    break;
                case "video":
                    try {
                        mCaptureVideoParams = GsonUtils.fromJson(captureParamsJson, CaptureVideoParams.class);
                    } catch (Exception e) {
                        Logger.t(TAG).d("抓拍视频参数解析失败。[captureParamsJson=%s]", captureParamsJson);
                        mCaptureVideoParams = new CaptureVideoParams();
                    }
                    break;
                default:
                    break;
            }
        }
        // On Android 7.0 and later the camera permission is checked first. The request uses code
        // 1, which onRequestPermissionsResult matches to resume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (ContextCompat.checkSelfPermission(CommonWebActivity.this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
                // 授权后在 onRequestPermissionsResult 中继续拍摄
                ActivityCompat.requestPermissions(CommonWebActivity.this,
                    new String[] {
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                    }, 1);
            } else {
                // 权限已经开启
                startCapture();
            }
        } else {
            // 系统版本低于Android7.0时直接拍摄
            startCapture();
        }
    }

    private void startCapture() {
        // Only the "image" type launches the camera. Any other type stops here, and the page's
        // callback is not called.
        if ("image".equals(mCaptureType)) {
            startCapturePhoto();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // It rechecks the camera permission itself rather than reading grantResults. Capture
        // therefore resumes only when the camera is granted; the storage permissions don't gate
        // it.
        if (requestCode == 1 && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCapture();
        }
    }

    private void startCapturePhoto() {
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no camera app to handle the intent, it shows a toast and returns, so no result ever
        // comes back.
        if ((takePhotoIntent.resolveActivity(getPackageManager())) == null) {
            ToastUtils.showLong("目前无法完成拍摄");
            return;
        }

        // Any earlier capture file is deleted so a photo left from an earlier capture can't be
        // processed as the new one.
        File capturePhotoFile = new File(Constants.CAPTURE_IMAGE_PATH);
        if (!capturePhotoFile.getParentFile().exists()) capturePhotoFile.getParentFile().mkdirs();
        if (capturePhotoFile.exists())
            capturePhotoFile.delete();

        // A FileProvider content URI with write permission granted lets the external camera app
        // write into this app's file.
        Uri imageUri = FileProvider.getUriForFile(CommonWebActivity.this, Constants.FILE_PROVIDER_AUTHORITIES, capturePhotoFile);
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        takePhotoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(takePhotoIntent, REQUEST_CODE_CAMERA_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE_CAMERA_IMAGE:
                // A cancelled capture returns without any call to the page.
                if (resultCode == RESULT_OK) {
                    // 读取bitmap
                    Bitmap bitmap = ImageUtils.loadBitmap(Constants.CAPTURE_IMAGE_PATH);
                    if (bitmap == null) {
                        ToastUtils.showLong("照片未拍摄成功");
                        return;
                    }
                    File markedCaptureImageFile = new File(Constants.CAPTURE_IMAGE_MARKED_PATH);
                    if (markedCaptureImageFile.exists())
                        markedCaptureImageFile.delete();
                    // 处理Bitmap - 根据图像被旋转的角度进行修正
                    int bitmapDegree = ImageUtils.getBitmapDegree(Constants.CAPTURE_IMAGE_PATH);
                    // Only a positive degree rotates. For example, 90 read from the captured file
                    // turns the bitmap 90 degrees before the first compression.
                    if (bitmapDegree > 0)
                        bitmap = ImageUtils.rotateBitmapByDegree(bitmap, bitmapDegree);
                    bitmap = ImageUtils.compress(bitmap, 60, 3);

                    // 处理Bitmap - 添加水印
                    String markText = "";
                    // The watermark is the title and the timestamp on two lines: title "Site A"
                    // gives "Site A\r\n" followed by the formatted date. Null parameters or an
                    // empty title give the timestamp alone.
                    String dateTime = new SimpleDateFormat(Constants.CAPTURE_WATERMARK_TIME_FORMAT_PATTERN).format(new Date());
                    if (mCaptureImageParams == null || TextUtils.isEmpty(mCaptureImageParams.getMarkTextTitle())) {
                        markText = dateTime;
                    } else {
                        markText = mCaptureImageParams.getMarkTextTitle() + "\r\n" + dateTime;
                    }
                    bitmap = ImageUtils.AddWatermark(bitmap, markText, null);
                    // The marked image is saved to its own path and previewed, while the raw
                    // capture file is left in place. The upload happens only when the preview is
                    // confirmed.
                    bitmap = ImageUtils.compress(bitmap, 60, 1);

                    // 保存Bitmap
                    ImageUtils.saveBitmap(bitmap, Constants.CAPTURE_IMAGE_MARKED_PATH);

                    // 预览拍摄的照片
                    previewImageDialogUtils.preview(Constants.CAPTURE_IMAGE_MARKED_PATH);
                }
                break;
            case REQUEST_CODE_CAMERA_VIDEO:
                break;
            default:
                break;
        }

    }

    /**
     * Uploads the marked photo at its fixed path, tagged with the entity code from the current
     * image parameters.
     */
    private String onPreviewImageDialogConfirm(View view) {
        // 上传照片
        AttachmentCacheBean attachmentCacheBean = new AttachmentCacheBean();
        attachmentCacheBean.setAttachmentEntityCode(mCaptureImageParams.getEntityCode());
        attachmentCacheBean.setAttachmentFile(new File(Constants.CAPTURE_IMAGE_MARKED_PATH));
        attachmentService.withContext(mContext)
                .uploadAttachmentCache(
                    attachmentCacheBean,
                    new ServiceObserver<UploadAttachmentCacheResult>() {
                    @Override
                    public void onSuccess(Context context, UploadAttachmentCacheResult result) {
                        LogUtils.dTag(TAG, result);
                        // The page receives its own callback name plus the attachment cache id,
                        // then the preview closes. On failure an alert shows and the preview stays
                        // open, so confirm can be pressed again.
                        quickCallJs("jsCaptureCallback", mCallback, result.getAttachmentCacheId());
                        previewImageDialogUtils.hide();
                    }

                    @Override
                    public void onFailed(Context context, String errorMessage) {
                        alertDialogUtils.alert(String.format("附件上传失败：%s", errorMessage));
                    }
                });

        return "OK";
    }

    public void startFaceDetect() {
        // Without a logged-in account it opens login, set to go to main after success. It does
        // this only when login is not already the top activity, which avoids stacking a second
        // login screen.
        AccountInfoBean account = accountService.loadLoginAccount();
        if (account == null) {
            Activity topAct = ActivityUtils.getTopActivity();
            if (!(topAct instanceof LoginActivity)) {
                ARouter.getInstance().build("/ui/main/login")
                    .withString("forwardToOnLoginSuccess", "/ui/main/main")
                    .navigation();
            }
            return;
        }

        String accountId = account.getAccountId();
        // The same authCode is passed to both the token request and the result query.
        Short authCode = 1;

        // A new mask is built for each attempt and stays shown until one of the paths below hides
        // it.
        rpVerifyMaskDialogUtils = MaskDialogUtils.builder().context(CommonWebActivity.this).build();
        rpVerifyMaskDialogUtils.showMask();
        faceAuthService.getVerifyToken(accountId, authCode, new ServiceObserver<FaceAuthVerifyTokenVO>() {

            @Override
            public void onSuccess(Context context, FaceAuthVerifyTokenVO faceAuthToken) {
                // bizId is kept here so the result query made after the SDK finishes refers to
                // this verification.
                String bizId = faceAuthToken.getBizId();
                try {
                    RPVerify.startByNative(CommonWebActivity.this, faceAuthToken.getVerifyToken() ,new RPEventListener() {
                        @Override
                        public void onFinish(RPResult auditResult, String code, String msg) {

                            LogUtils.iTag(TAG, code, msg);
                            switch (auditResult) {
                                // Pass and fail both ask the server for the verify status. The
                                // mask is then hidden through RpVerifyFinishedMessageEvent on
                                // completion, which reaches onRpVerifyFinishedMessageEvent only
                                // while this activity is registered with EventBus.
                                case AUDIT_PASS:
                                case AUDIT_FAIL:
                                    faceAuthService.getVerifyResult(authCode, bizId, new ServiceObserver<FaceAuthVerifyResultVO>() {
                                        @Override
                                        public void onSuccess(Context context, FaceAuthVerifyResultVO faceAuthVerifyResult) {
                                            Integer verifyStatus = faceAuthVerifyResult.getVerifyStatus();
                                            // Status handling as coded: null or -1 shows not
                                            // verified, 1 shows passed and goes back, and any
                                            // other value asks the user to verify again.
                                            if (verifyStatus == null || verifyStatus == -1) {
                                                ToastUtils.showLong("未认证");
                                                return;
                                            }
                                            if (verifyStatus == 1) {
                                                ToastUtils.showLong("认证通过");
                                                goBack();
                                            } else {
                                                ToastUtils.showLong("认证未通过，请重新认证。");
                                            }
                                        }

                                        @Override
                                        public void onFailed(Context context, String errorMessage) {
                                            ToastUtils.showLong("查询认证结果失败：" + errorMessage);
                                        }

                                        @Override
                                        public void onError(Context context, String errorMessage) {
                                            ToastUtils.showLong("查询认证结果失败");
                                        }

                                        @Override
                                        public void onCompleted(Context context) {
                                            rpVerifyHandler.post(() -> {
                                                EventBus.getDefault().post(new RpVerifyFinishedMessageEvent());
                                            });
                                        }
                                    });
                                    break;
                                // The not-audited outcome hides the mask both through the event
                                // and directly, and posts both to the main-thread handler.
                                case AUDIT_NOT:
                                    rpVerifyHandler.post(() -> {
                                        EventBus.getDefault().post(new RpVerifyFinishedMessageEvent());
                                    });
                                    rpVerifyHandler.post(()->{
                                        rpVerifyMaskDialogUtils.hideMask();
                                    });
                                    ToastUtils.showLong("未认证");
                                    break;
                                // Any other outcome only hides the mask and shows no message.
                                default:
                                    rpVerifyHandler.post(()->{
                                        rpVerifyMaskDialogUtils.hideMask();
                                    });
                                    break;
                            }
                        }
                    });
                } catch (Exception e) {
                    // If starting the SDK throws, the mask is hidden here and a failure toast is
                    // shown.
                    LogUtils.eTag(TAG, e.getMessage(), e);
                    rpVerifyMaskDialogUtils.hideMask();
                    ToastUtils.showLong("启用人脸检测认证失败");
                }
            }

            @Override
            public void onFailed(Context context, String errorMessage) {
                // The token request failed, so verification never started; the mask is hidden
                // directly.
                rpVerifyMaskDialogUtils.hideMask();
                ToastUtils.showLong("认证失败：" + errorMessage);
            }

            @Override
            public void onError(Context context, String errorMessage) {
                rpVerifyMaskDialogUtils.hideMask();
                ToastUtils.showLong("启用人脸检测认证失败");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationResponseMessageEvent(LocationResponseMessageEvent messageEvent) {
        // Replies to the page's location request by passing its method id and the location as JSON
        // to jsLocationCallback. A null response is ignored.
        JsLocationResponse jsLocationResponse = messageEvent.getJsLocationResponse();
        if (jsLocationResponse != null) {
            Log.d(TAG, "allEvent - LocationResponse: 方法ID："
                + jsLocationResponse.getMethodId()
                + " 纬度：" + jsLocationResponse.getLocation().getLatitude()
                + " 经度：" + jsLocationResponse.getLocation().getLongitude());
            quickCallJs("jsLocationCallback",
                    jsLocationResponse.getMethodId(),
                    com.dorsarel.wanhangtong.utils.GsonUtils.toJson(jsLocationResponse.getLocation()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvokeCaptureMessageEvent(InvokeCaptureMessageEvent messageEvent) {
        // Turns a capture request from the bridge into a capture call on the main thread. A null
        // bean is ignored.
        InvokeCaptureBean invokeCaptureBean = messageEvent.getInvokeCaptureBean();
        if (invokeCaptureBean != null) {
            capture(
                invokeCaptureBean.getCaptureType(),
                invokeCaptureBean.getCaptureParamsJson(),
                invokeCaptureBean.getCallback());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRpVerifyFinishedMessageEvent(RpVerifyFinishedMessageEvent messageEvent) {
        // The mask is null until startFaceDetect has run, and this event may arrive when no
        // verification was started from this activity.
        if (rpVerifyMaskDialogUtils != null) {
            rpVerifyMaskDialogUtils.hideMask();
        }
    }
}
