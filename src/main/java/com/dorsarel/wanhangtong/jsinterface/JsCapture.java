/*
 * Exposes a capture request method to page JavaScript. Each call becomes an
 * InvokeCaptureMessageEvent carrying the three string arguments, posted on the default EventBus,
 * and whichever subscriber receives it performs the capture. The method itself returns nothing to
 * the page.
 */
package com.dorsarel.wanhangtong.jsinterface;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.dorsarel.wanhangtong.bean.InvokeCaptureBean;
import com.dorsarel.wanhangtong.core.eventbus.message.event.InvokeCaptureMessageEvent;
import com.just.agentweb.AgentWeb;

import org.greenrobot.eventbus.EventBus;

/**
 * 网页拍摄JS接口，在JS中以 JsCapture 访问。
 * 拍摄请求通过事件交给当前页面所在的Activity处理，结果回调网页的 jsCaptureCallback(callback, attachmentCacheId)
 */
public class JsCapture {
    private final Activity activity;
    private final AgentWeb agentWeb;

    public JsCapture(Activity activity, AgentWeb agentWeb) {
        this.activity = activity;
        this.agentWeb = agentWeb;
    }

    /**
     * 请求拍摄
     *
     * @param captureType       拍摄类别：image 照片，video 视频
     * @param captureParamsJson 拍摄参数JSON
     * @param callback          回调标识，原样传回 jsCaptureCallback
     */
    @JavascriptInterface
    public void capture(String captureType, String captureParamsJson, String callback) {
        // Methods marked @JavascriptInterface run on a WebView background thread, not the UI
        // thread, so the request is handed off through EventBus rather than acted on here.
        EventBus.getDefault().post(new InvokeCaptureMessageEvent(new InvokeCaptureBean(captureType, captureParamsJson, callback)));
    }
}
