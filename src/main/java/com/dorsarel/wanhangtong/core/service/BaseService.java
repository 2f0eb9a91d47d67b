/*
 * Base class for services that show a mask dialog while a call runs. A subclass sets the caller's
 * context and calls initMask before it uses showMask and hideMask. Until initMask runs, both of
 * those do nothing.
 */
package com.dorsarel.wanhangtong.core.service;

import android.app.Activity;
import android.content.Context;

import com.dorsarel.wanhangtong.utils.MaskDialogUtils;

/**
 * 业务服务基类，提供调用时显示的遮罩
 */
public abstract class BaseService {

    // 调用方界面
    private Context functionContext;
    /**
     * Stays null until initMask is called.
     */
    private MaskDialogUtils maskDialogUtils;

    protected void setFunctionContext(Context context) {
        this.functionContext = context;
    }

    /**
     * 为调用方界面创建遮罩
     */
    protected void initMask(Context context) {
        // Each call replaces the earlier mask, and that earlier mask is not hidden first.
        maskDialogUtils = MaskDialogUtils.builder().context(context).build();
    }

    /**
     * 显示遮罩，未通过withContext指定界面或界面已关闭时不显示
     */
    protected void showMask() {
        // Skips the mask only when the context is an Activity that is finishing or destroyed. A
        // null or non-Activity context passes this check.
        if (functionContext instanceof Activity
                && (((Activity) functionContext).isFinishing() || ((Activity) functionContext).isDestroyed())) {
            return;
        }
        if (maskDialogUtils != null) {
            maskDialogUtils.showMask();
        }
    }

    protected void hideMask() {
        if (maskDialogUtils != null) {
            maskDialogUtils.hideMask();
        }
    }
}
