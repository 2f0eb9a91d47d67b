/*
 * Gives each fragment the same view set-up as BaseActivity and returns the view from
 * getBindingView as the fragment's root. All four set-up hooks are abstract, so a subclass must
 * implement each one, while the two refresh hooks default to doing nothing.
 */
package com.dorsarel.wanhangtong.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment 基类
 * onCreateView 中依次调用：getBindingView（作为根视图）→ bindView → initView → initData。
 * refreshData / onRefreshData 由宿主界面在需要刷新时调用，此时视图可能还未创建。
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /** 根视图 */
    View contentView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = getBindingView(inflater, container);
        bindView();
        initView();
        initData();
        return contentView;
    }

    /**
     * 根视图（由 ViewBinding 生成）
     */
    protected abstract View getBindingView(LayoutInflater inflater, ViewGroup container);

    /**
     * 取得视图组件，设置点击监听
     */
    protected abstract void bindView();

    /**
     * 初始化视图
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 刷新数据
     */
    public void refreshData() {
    }

    /**
     * 刷新数据（宿主通知）
     */
    public void onRefreshData() {
    }

    /**
     * Returns null before onCreateView has run. Subclasses in other packages reach the root view
     * through this method because the field is package-private.
     */
    protected View getContentView() {
        return contentView;
    }

    /**
     * 宿主界面
     */
    protected Context getHostContext() {
        // getActivity returns null while the fragment is not attached, so check the result before
        // use.
        return getActivity();
    }

    @Override
    public void onClick(View v) {
    }
}
