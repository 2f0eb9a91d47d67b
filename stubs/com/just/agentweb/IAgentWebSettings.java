// Stand-in for the AgentWeb library (com.just.agentweb), which no registry here serves: the
// settings interface.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Stand-in for AgentWeb's settings interface (stubs/): applies settings to a WebView and gives
 * its WebSettings.
 */
public interface IAgentWebSettings {
    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}
