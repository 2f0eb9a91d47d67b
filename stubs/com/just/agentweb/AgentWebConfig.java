// Stand-in for the AgentWeb library (com.just.agentweb), which no registry here serves: the cookie
// helpers.
package com.just.agentweb;

import android.webkit.CookieManager;

/**
 * Stand-in for AgentWeb's cookie helpers (stubs/), over android.webkit.CookieManager.
 */
public final class AgentWebConfig {
    private AgentWebConfig() {
    }

    public static void syncCookie(String url, String cookie) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, cookie);
        cookieManager.flush();
    }

    public static void removeAllCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }
}
