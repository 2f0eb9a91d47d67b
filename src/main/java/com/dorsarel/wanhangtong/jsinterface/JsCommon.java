/*
 * Holds the hosting Activity and AgentWeb for page scripts but declares no @JavascriptInterface
 * methods for them to call.
 */
package com.dorsarel.wanhangtong.jsinterface;

import android.app.Activity;

import com.just.agentweb.AgentWeb;

/**
 * 网页通用JS接口，在JS中以 JsCommon 访问
 */
public class JsCommon {
    private final Activity activity;
    private final AgentWeb agentWeb;

    public JsCommon(Activity activity, AgentWeb agentWeb) {
        this.activity = activity;
        this.agentWeb = agentWeb;
    }
}
