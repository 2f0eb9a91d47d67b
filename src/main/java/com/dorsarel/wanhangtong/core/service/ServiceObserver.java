/*
 * Callback base that services drive with a Context: onSuccess or onFailed for a server reply,
 * onError for transport or data problems, then onCompleted.
 */
package com.dorsarel.wanhangtong.core.service;

import android.content.Context;

/**
 * 服务调用结果回调
 *
 * @param <T> 结果数据类型
 */
public abstract class ServiceObserver<T> {

    /**
     * 调用成功
     */
    public abstract void onSuccess(Context context, T data);

    /**
     * 服务端返回失败
     */
    public abstract void onFailed(Context context, String message);

    /**
     * 网络或数据异常，默认按失败处理
     */
    public void onError(Context context, String message) {
        // Subclasses that do not override this get network errors delivered as ordinary failures.
        onFailed(context, message);
    }

    /**
     * 调用结束，成功、失败和异常之后都会调用
     */
    public void onCompleted(Context context) {
    }
}
