/*
 * Hosts one AgentWeb page inside a fragment and rebuilds it with each fragment view. onCreateView
 * replaces BaseFragment's sequence rather than calling it, so the page can be created between
 * initView and initData. Resume and pause are passed to the web view's life cycle, and destroying
 * the view tears down the page and clears the reference.
 */
package com.dorsarel.wanhangtong.app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;

/**
 * 网页 Fragment 基类
 * onCreateView 中依次调用：getBindingView → bindView → initView → 在 getAgentWebParent 中载入 getUrl 的网页 → initData，
 * 因此 initData 中即可使用 mAgentWeb。网页标题通过 setActivityTitle 通知子类。
 */
public abstract class BaseAgentWebFragment extends BaseFragment {

    protected AgentWeb mAgentWeb;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigns BaseFragment's package-private contentView, which getContentView returns.
        // super.onCreateView is not called, so this is the only place the field is set for this
        // subclass.
        contentView = getBindingView(inflater, container);
        bindView();
        initView();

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

        initData();
        return contentView;
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
            // Cleared so that refresh and the resume and pause guards do nothing until
            // onCreateView builds a new page.
            mAgentWeb = null;
        }
        super.onDestroyView();
    }

    /**
     * 重新载入网页
     */
    protected void refresh() {
        if (mAgentWeb != null) {
            // Reloads the page currently shown, which may differ from getUrl after in-page
            // navigation.
            mAgentWeb.getUrlLoader().reload();
        }
    }

    /**
     * 网页的父容器
     */
    protected abstract ViewGroup getAgentWebParent();

    /**
     * 收到网页标题
     */
    protected abstract void setActivityTitle(String title);

    /**
     * 网页地址
     */
    protected abstract String getUrl();
}
