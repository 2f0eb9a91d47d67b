/*
 * Static helpers for the map web page on a fragment. initMapWebView embeds an AgentWeb in the
 * given container, cancels loads on SSL errors, allows mixed content, loads the project base URL
 * plus the map base path, enables JavaScript, and registers two JS objects. showEnc opens the
 * full-screen locating page through the common web route, but only when both coarse and fine
 * location are granted; otherwise it requests them first.
 */
package com.dorsarel.wanhangtong.app.ui.web;

import android.net.http.SslError;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import cn.com.belreto.wht.web.api.path.EncPaths;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsarel.wanhangtong.core.rxhttp.AppUrlConfig;
import com.dorsarel.wanhangtong.jsinterface.JsCommon;
import com.dorsarel.wanhangtong.jsinterface.JsLocation;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.List;

/**
 * 首页、过闸申报页的地图网页：在页面中载入地图，点击打开全屏地图
 */
public final class EncMapWeb {

    /**
     * Only static methods are offered, and no instance can be made.
     */
    private EncMapWeb() {
    }

    /**
     * 在 mapWebViewLL 中载入地图网页
     */
    public static AgentWeb initMapWebView(Fragment fragment, ViewGroup mapWebViewLL) {
        // The page fills the container in both directions. go() starts loading the project URL
        // joined with the base page path.
        AgentWeb mapWeb = AgentWeb.with(fragment)
                .setAgentWebParent(mapWebViewLL, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .setWebChromeClient(new WebChromeClient())
                .setWebViewClient(new WebViewClient() {
                    // Any certificate error cancels the load, and no path lets it proceed.
                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        // 证书无效时拒绝加载
                        handler.cancel();
                    }
                })
                .setWebView(null)
                .interceptUnkownUrl()
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        // Starts from the library's default settings and then changes only the
                        // mixed content mode.
                        IAgentWebSettings iAgentWebSettings = super.toSetting(webView);
                        WebSettings webSettings = iAgentWebSettings.getWebSettings();
                        // 修复安卓默认无法加载http资源问题。
                        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                        return iAgentWebSettings;
                    }
                    // Left empty, so this settings object does no extra AgentWeb binding.
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {
                    }
                })
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .createAgentWeb()
                .ready()
                .go(AppUrlConfig.URL.WANHANGTONG + EncPaths.BASE_PAGE);

        // These settings are applied to the instance returned by go().
        mapWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        // The page reaches these objects under the names "JsCommon" and "JsLocation". Each is
        // given a null first argument and this AgentWeb.
        mapWeb.getJsInterfaceHolder()
                .addJavaObject("JsCommon", new JsCommon(null, mapWeb))
                .addJavaObject("JsLocation", new JsLocation(null, mapWeb));
        // The caller keeps the AgentWeb to drive its lifecycle.
        return mapWeb;
    }

    /**
     * 打开全屏地图
     */
    public static void showEnc(Fragment fragment) {
        // 如果已经同意权限
        if (XXPermissions.isGranted(fragment.getContext(),
                Permission.ACCESS_COARSE_LOCATION,
                Permission.ACCESS_FINE_LOCATION)) {

            // Both location permissions are already held, so the locating page opens at once.
            ARouter.getInstance().build("/ui/web/common")
                    .withString("url", EncPaths.LOCATING_PAGE)
                    .navigation();

        } else {
            // 如果还没有同意权限，则进行申请。
            try {
                // Any exception thrown while starting the request ends in a retry toast instead of
                // navigation.
                XXPermissions.with(fragment)
                        .permission(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when only some permissions were granted, and in
                                // that case nothing opens.
                                if (all) {
                                    ARouter.getInstance().build("/ui/web/common")
                                            .withString("url", EncPaths.LOCATING_PAGE)
                                            .navigation();
                                } else {
                                    ToastUtils.showLong("定位权限未正常授予");
                                }

                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // When never is true, the user is sent to the system settings page
                                // for the denied permissions.
                                if (never) {
                                    ToastUtils.showLong("被永久拒绝授权，请手动授予定位权限");
                                    XXPermissions.startPermissionActivity(fragment.getContext(), permissions);
                                } else {
                                    ToastUtils.showLong("获取定位权限失败");
                                }
                            }
                        });
            } catch (Exception e) {
                ToastUtils.showLong("获取定位权限失败，请重试！");
            }

        }
    }
}
