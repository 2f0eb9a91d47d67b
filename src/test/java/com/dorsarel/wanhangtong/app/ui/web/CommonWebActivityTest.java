/*
 * Opens the common web screen by its route for a logged-in ship01. It checks that the page loads
 * with the session cookie and that the JS objects attached to the WebView answer the page: photo
 * capture through TestCamera and a preview dialog, location from the native locator, and face
 * verification. The IO scheduler is swapped for trampoline so service calls run on the calling
 * thread. Their results come back through the main looper, which idle drains. After each test,
 * FileProvider's cached roots and the RxJava hooks are reset.
 */
package com.dorsarel.wanhangtong.app.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wanhangtong.app.ui.dialog.PreviewImageDialog;
import com.dorsarel.wanhangtong.app.ui.report.TestCamera;
import com.dorsarel.wanhangtong.constant.Constants;
import com.dorsarel.wanhangtong.core.Calls;
import com.dorsarel.wanhangtong.core.locating.AndroidNativeLocator;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;
import com.dorsarel.wanhangtong.jsinterface.JsCapture;
import com.dorsarel.wanhangtong.jsinterface.JsLocation;
import com.dorsarel.wanhangtong.jsinterface.JsRPVerify;
import com.dorsarel.wanhangtong.testing.TestServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 通用网页：带会话Cookie载入网页，网页通过JS对象请求拍照、定位和人脸认证。
 * 服务请求在调用线程上同步执行，结果经主线程消息队列返回。
 */
@RunWith(RobolectricTestRunner.class)
public class CommonWebActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private CommonWebActivity activity;
    private WebView webView;

    @Before
    public void setUp() {
        // Must be set before any service call, so that IO work runs synchronously on the calling
        // thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        TestServer.start();
        ARouter.getInstance().navigation(IAccountService.class).saveLoginAccount(Calls.login("ship01"));
        // Navigation only records the start; the intent is then taken from the app's started
        // activities and used to build the activity.
        ARouter.getInstance().build("/ui/web/common").withString("url", "enc/page/locating/").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        activity = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
        // The activity places the WebView inside this layout, so the test reaches it as the
        // layout's first child.
        webView = (WebView) activity.webViewLL.getChildAt(0);
    }

    @After
    public void tearDown() throws Exception {
        // Clearing FileProvider's cached roots stops a later test from reusing this test's cache
        // folder.
        TestCamera.uninstall();
        RxJavaPlugins.reset();
    }

    @Test
    public void loadsThePageWithTheSessionCookie() {
        String url = Constants.WHT_PROJECT_URL + "enc/page/locating/";
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // The login saved in setUp must have put the WHTSESSION cookie on the page URL.
        assertTrue(CookieManager.getInstance().getCookie(url).contains("WHTSESSION="));

        activity.headCloseTV.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void uploadsAPhotoThePageAsksForAndHandsBackItsCacheId() throws Exception {
        TestCamera.install();

        ((JsCapture) shadowOf(webView).getJavascriptInterface("JsCapture")).capture("image", "{\"entityCode\":\"SHIP\"}", "cb1");
        TestCamera.takePhoto(activity);
        PreviewImageDialog preview = (PreviewImageDialog) ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());

        preview.ivPreviewConfirm.performClick();
        idle();
        // After confirm and an idle, the upload's answer reaches the page as jsCaptureCallback
        // with the same callback id and a cache id made of word characters starting with AC.
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().matches("jsCaptureCallback\\('cb1','AC\\w+'\\)"));
        assertFalse(preview.isShowing());
    }

    @Test
    public void asksForTheCameraAgainAfterADenialAndCapturesOnceGranted() throws Exception {
        TestCamera.install();
        // With the camera denied and a rationale due, the activity must ask again, and once the
        // camera is granted it must start the capture intent.
        TestCamera.deniedOnce();

        ((JsCapture) shadowOf(webView).getJavascriptInterface("JsCapture")).capture("image", "{\"entityCode\":\"SHIP\"}", "cb1");
        TestCamera.grantAsked(activity);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void answersALocationRequestToThePage() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The locator has to be running before the fix is simulated so that it receives it; idle
        // then delivers the fix.
        AndroidNativeLocator.getInstance().init(app).startLocating(true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(117.3);
        location.setLatitude(31.8);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        idle();

        ((JsLocation) shadowOf(webView).getJavascriptInterface("JsLocation")).getLocation("m1");
        // The page gets the last known position as JSON under its request id.
        assertEquals("jsLocationCallback('m1','{\"longitude\":117.3,\"latitude\":31.8}')", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void faceVerificationIsRefusedByTheStandIn() {
        ((JsRPVerify) shadowOf(webView).getJavascriptInterface("JsRPVerify")).startFaceDetect();
        // The verification answer arrives through the main looper, so it is drained before
        // checking the toast.
        idle();
        // ToastUtils 把文字放在自己的视图里
        assertEquals("未认证", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        // By the time the not-verified toast appears, the dialog shown during verification must
        // already be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
