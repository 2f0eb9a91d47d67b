// Stand-in for the AgentWeb library (com.just.agentweb), which no registry here serves: the base
// settings of a page's WebView.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Stand-in for AgentWeb's base settings (stubs/): JavaScript and DOM storage on; a subclass may
 * change the WebSettings after super.toSetting, and is told its AgentWeb once it is built.
 */
public abstract class AbsAgentWebSettings implements IAgentWebSettings {
    private WebSettings webSettings;

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return webSettings;
    }

    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);
}
