// Stand-in for the RxHttpUtils library (com.allen.library): runs a request on the io scheduler
// and delivers it on the Android main thread, showing the loading view from subscription to end.
package com.allen.library.interceptor;

import com.allen.library.interfaces.ILoadingView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class Transformer {

    public static <T> ObservableTransformer<T, T> switchSchedulers() {
        return switchSchedulers(null);
    }

    public static <T> ObservableTransformer<T, T> switchSchedulers(final ILoadingView loadingView) {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (loadingView != null) {
                        loadingView.showLoadingView();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (loadingView != null) {
                        loadingView.hideLoadingView();
                    }
                });
    }
}
