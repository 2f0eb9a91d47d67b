/*
 * Drives the set-up of each screen: in onCreate, the view from getBindingView becomes the content
 * view, then the four hooks run in a fixed order. Only getBindingView and bindView are abstract;
 * the other hooks default to doing nothing.
 */
package com.dorsarel.wanhangtong.app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * 界面基类
 * onCreate 中依次调用：getBindingView（作为内容视图）→ bindView → initView → initData → initListener
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getBindingView());
        // 绑定视图后才能初始化视图，数据加载完成后再注册监听
        bindView();
        initView();
        initData();
        initListener();
    }

    /**
     * 界面的根视图（由 ViewBinding 生成）
     */
    protected abstract View getBindingView();

    /**
     * 取得视图组件，设置点击监听
     */
    protected abstract void bindView();

    /**
     * 初始化视图
     */
    protected void initView() {
    }

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    /**
     * 注册监听
     */
    protected void initListener() {
    }

    /**
     * Empty by default, so a subclass can pass this to setOnClickListener and override this method
     * to handle clicks.
     */
    @Override
    public void onClick(View v) {
    }
}
