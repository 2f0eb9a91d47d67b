/*
 * Answers page location requests. getLocation reads the latest position through LocationUtils at
 * once, wraps it with the caller's methodId in a JsLocationResponse and posts that on the default
 * EventBus for a subscriber to deliver.
 */
package com.dorsarel.wanhangtong.jsinterface;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.dorsarel.wanhangtong.core.eventbus.message.event.LocationResponseMessageEvent;
import com.dorsarel.wanhangtong.jsinterface.response.JsLocationResponse;
import com.dorsarel.wanhangtong.utils.LocationUtils;
import com.just.agentweb.AgentWeb;

import org.greenrobot.eventbus.EventBus;

/**
 * 网页定位JS接口，在JS中以 JsLocation 访问。
 * 定位结果通过事件交给页面所在的界面，回调网页的 jsLocationCallback(methodId, locationJson)
 */
public class JsLocation {
    private final Activity activity;
    private final AgentWeb agentWeb;

    public JsLocation(Activity activity, AgentWeb agentWeb) {
        this.activity = activity;
        this.agentWeb = agentWeb;
    }

    /**
     * 获取最近一次定位位置
     *
     * @param methodId 回调标识，原样传回 jsLocationCallback
     */
    @JavascriptInterface
    public void getLocation(String methodId) {
        // LocationUtils never returns null, so before any fix exists the response still carries a
        // Position, only with null coordinates.
        EventBus.getDefault().post(new LocationResponseMessageEvent(new JsLocationResponse(methodId, LocationUtils.getLatestLocation())));
    }
}
