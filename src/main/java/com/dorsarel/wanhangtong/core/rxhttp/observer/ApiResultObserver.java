/*
 * Maps RxJava callbacks onto four hooks for subclasses. Network and parse errors become short
 * messages and are toasted unless isHideToast returns true.
 */
package com.dorsarel.wanhangtong.core.rxhttp.observer;

import cn.com.belreto.wht.web.api.result.ApiResult;

import com.allen.library.utils.ToastUtils;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * 接口调用结果观察者：success为true时交给onApiSuccess，否则把服务端消息交给onApiFailed；
 * 网络或解析异常交给onError。三种情况最后都会调用onCompleted。
 */
public abstract class ApiResultObserver<T extends ApiResult> implements Observer<T> {

    protected abstract void onError(String errorMsg);

    protected abstract void onApiFailed(String errorMsg);

    protected abstract void onApiSuccess(T result);

    protected abstract void onCompleted();

    /**
     * 是否不弹出网络异常提示
     */
    protected boolean isHideToast() {
        return false;
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel the request itself.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T result) {
        // A null result is treated as a failure and passes a fixed message to onApiFailed.
        if (result != null && result.isSuccess()) {
            onApiSuccess(result);
        } else {
            onApiFailed(result == null ? "服务端未返回数据" : result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        String errorMsg;
        // Timeouts are checked first, then connect or host errors, HTTP status errors such as
        // "服务器异常：500", and JSON errors. Anything else uses the exception message.
        if (e instanceof SocketTimeoutException) {
            errorMsg = "网络连接超时，请稍后重试";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            errorMsg = "网络连接失败，请检查网络";
        } else if (e instanceof HttpException) {
            errorMsg = "服务器异常：" + ((HttpException) e).code();
        } else if (e instanceof JsonParseException) {
            errorMsg = "数据解析失败";
        } else {
            // String.valueOf turns a null message into the text "null".
            errorMsg = String.valueOf(e.getMessage());
        }
        if (!isHideToast()) {
            ToastUtils.showToast(errorMsg);
        }
        onError(errorMsg);
        // RxJava does not call onComplete after onError, so onCompleted is called here to make
        // sure it still runs.
        onCompleted();
    }

    @Override
    public void onComplete() {
        // On a normal stream this runs after onNext, whether onNext took the success or the
        // failure path.
        onCompleted();
    }
}
