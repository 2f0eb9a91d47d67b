/*
 * Builds a screen whose content is one web page hosted by AgentWeb. The page is created in
 * initData, which runs after bindView, so the parent container already exists. The activity's
 * resume, pause and destroy events are forwarded to the web view's life cycle. The back key first
 * walks back through the page history and closes the screen only when no earlier page is left.
 */
package com.dorsarel.wanhangtong.app.ui;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebChromeClient;

/**
 * 网页界面基类
 * 调用顺序同 BaseActivity；initData 中先同步 Cookie（syncCookie），再在 getAgentWebParent 中载入 getUrl 的网页，
 * 子类在 super.initData() 之后即可使用 mAgentWeb。网页标题通过 setActivityTitle 通知子类。
 */
public abstract class BaseAgentWebActivity extends BaseActivity {

    /**
     * Null until initData runs. The life-cycle and back-key methods check for null, so they still
     * work if a subclass overrides initData without calling super.
     */
    protected AgentWeb mAgentWeb;

    @Override
    protected void initData() {
        super.initData();

        // Cookies are synced first so that the initial request made by go(getUrl()) already
        // carries them.
        syncCookie();
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(getAgentWebParent(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        setActivityTitle(title);
                    }
                })
                .createAgentWeb()
                .ready()
                .go(getUrl());
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            // Returning true consumes the key, so the default back handling, which would finish
            // the screen, does not run and goBack decides instead.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 网页后退，没有上一页时关闭界面
     */
    protected void goBack() {
        if (mAgentWeb == null || !mAgentWeb.back()) {
            finish();
        }
    }

    /**
     * 清除网页的 Cookie
     */
    protected void removeAllCookies() {
        AgentWebConfig.removeAllCookies();
    }

    /**
     * 载入网页前同步 Cookie
     */
    protected abstract void syncCookie();

    /**
     * 网页的父容器
     */
    protected abstract ViewGroup getAgentWebParent();

    /**
     * 网页地址
     */
    protected abstract String getUrl();

    /**
     * 收到网页标题
     */
    protected abstract void setActivityTitle(String title);
}
