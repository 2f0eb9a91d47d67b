// Stand-in for the AgentWeb library (com.just.agentweb), which no registry here serves: a web page
// in a real android.webkit.WebView.
package com.just.agentweb;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;

/**
 * Stand-in for the AgentWeb library (stubs/): a real android.webkit.WebView placed in the parent
 * the app gives, with the builder chain, settings, JavaScript objects, JavaScript calls, back,
 * reload and lifecycle calls that the app makes. No progress indicator, no file chooser.
 */
public final class AgentWeb {
    private static final String TAG = "AgentWeb";

    public enum SecurityType {
        DEFAULT_CHECK,
        /** 注入没有 @JavascriptInterface 方法的对象时警告 */
        STRICT_CHECK
    }

    private final Activity activity;
    private final ViewGroup parent;
    private final ViewGroup.LayoutParams layoutParams;
    private final WebView webView;
    private final IAgentWebSettings agentWebSettings;
    private final SecurityType securityType;
    private boolean ready = false;

    private final JsInterfaceHolder jsInterfaceHolder = new JsInterfaceHolder();
    private final JsAccessEntrace jsAccessEntrace = new JsAccessEntrace();
    private final UrlLoader urlLoader = new UrlLoader();
    private final WebLifeCycle webLifeCycle = new WebLifeCycle();

    private AgentWeb(CommonBuilder builder) {
        this.activity = builder.activity;
        this.parent = builder.parent;
        this.layoutParams = builder.layoutParams;
        this.webView = builder.webView != null ? builder.webView : new WebView(activity);
        this.securityType = builder.securityType;

        WebViewClient webViewClient = builder.webViewClient != null ? builder.webViewClient : new WebViewClient();
        webViewClient.interceptUnknownUrl = builder.interceptUnknownUrl;
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient());

        this.agentWebSettings = builder.agentWebSettings != null ? builder.agentWebSettings : new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        };
        this.agentWebSettings.toSetting(webView);
        if (this.agentWebSettings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) this.agentWebSettings).bindAgentWebSupport(this);
        }
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public IAgentWebSettings getAgentWebSettings() {
        return agentWebSettings;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    public UrlLoader getUrlLoader() {
        return urlLoader;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /**
     * 网页后退
     *
     * @return 网页有上一页并已后退时为 true
     */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public final class JsInterfaceHolder {
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            // This stub only logs a warning, and only under STRICT_CHECK, then adds the object
            // anyway. AgentWeb itself throws when the object has no @JavascriptInterface method.
            if (securityType == SecurityType.STRICT_CHECK && !hasJavascriptInterface(object)) {
                Log.w(TAG, "对象没有 @JavascriptInterface 方法，网页中无法调用：" + name);
            }
            webView.addJavascriptInterface(object, name);
            return this;
        }

        private boolean hasJavascriptInterface(Object object) {
            for (Method method : object.getClass().getMethods()) {
                if (method.isAnnotationPresent(JavascriptInterface.class)) {
                    return true;
                }
            }
            return false;
        }
    }

    public final class JsAccessEntrace {
        /**
         * 调用网页中的 JS 函数 method('param1','param2',...)
         */
        public void quickCallJs(String method, String... params) {
            StringBuilder js = new StringBuilder(method).append('(');
            if (params != null) {
                for (int i = 0; i < params.length; i++) {
                    if (i > 0) {
                        js.append(',');
                    }
                    js.append('\'').append(params[i] == null ? "" : params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
                }
            }
            js.append(')');
            Runnable call = () -> webView.evaluateJavascript(js.toString(), null);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                call.run();
            } else {
                webView.post(call);
            }
        }
    }

    public final class UrlLoader {
        public void reload() {
            webView.reload();
        }
    }

    public final class WebLifeCycle {
        public void onResume() {
            // AgentWeb also calls WebView.resumeTimers here; this stub only resumes this one
            // WebView.
            webView.onResume();
        }

        public void onPause() {
            // AgentWeb also calls WebView.pauseTimers here; this stub only pauses this one
            // WebView.
            webView.onPause();
        }

        public void onDestroy() {
            // AgentWeb also stops loading, loads a blank page and clears history before it
            // destroys the WebView; this stub only detaches and destroys it.
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder commonBuilder;

        IndicatorBuilder(CommonBuilder commonBuilder) {
            this.commonBuilder = commonBuilder;
        }

        /** 不显示加载进度条 */
        public CommonBuilder closeIndicator() {
            return commonBuilder;
        }
    }

    public static final class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        private WebChromeClient webChromeClient;
        private WebViewClient webViewClient;
        private WebView webView;
        private boolean interceptUnknownUrl = false;
        private IAgentWebSettings agentWebSettings;
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        /** 为 null 时新建 WebView */
        public CommonBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        /** 拦截 http/https 以外的未知协议链接 */
        public CommonBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings agentWebSettings) {
            this.agentWebSettings = agentWebSettings;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /** 把 WebView 放入父容器 */
        public PreAgentWeb ready() {
            if (!agentWeb.ready) {
                agentWeb.parent.addView(agentWeb.webView, agentWeb.layoutParams);
                agentWeb.ready = true;
            }
            return this;
        }

        public AgentWeb go(String url) {
            ready();
            agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
