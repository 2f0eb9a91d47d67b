/*
 * Lets page JavaScript start face verification on the hosting CommonWebActivity.
 */
package com.dorsarel.wanhangtong.jsinterface;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.dorsarel.wanhangtong.app.ui.web.CommonWebActivity;
import com.just.agentweb.AgentWeb;

/**
 * 网页人脸认证JS接口，在JS中以 JsRPVerify 访问
 */
public class JsRPVerify {
    private final Activity activity;
    private final AgentWeb agentWeb;

    public JsRPVerify(Activity activity, AgentWeb agentWeb) {
        this.activity = activity;
        this.agentWeb = agentWeb;
    }

    /**
     * 启动人脸认证，在界面线程中执行
     */
    @JavascriptInterface
    public void startFaceDetect() {
        // Bridge calls arrive off the UI thread, hence runOnUiThread. The cast requires the
        // Activity passed in to be a CommonWebActivity; any other Activity throws
        // ClassCastException.
        activity.runOnUiThread(() -> ((CommonWebActivity) activity).startFaceDetect());
    }
}
