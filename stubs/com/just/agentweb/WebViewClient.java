// Stand-in for the AgentWeb library (com.just.agentweb), which no registry here serves: its
// WebViewClient.
package com.just.agentweb;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * Stand-in for AgentWeb's WebViewClient (stubs/): over android.webkit.WebViewClient; when the
 * builder asked for interceptUnkownUrl, links with a scheme other than http/https are not opened.
 */
public class WebViewClient extends android.webkit.WebViewClient {
    boolean interceptUnknownUrl = false;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request.getUrl().getScheme();
        if (interceptUnknownUrl && !"http".equals(scheme) && !"https".equals(scheme)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
