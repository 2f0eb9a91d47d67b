/*
 * Declares one GET endpoint that takes no parameters and returns the current user's unread message
 * count as an Observable.
 */
package com.dorsarel.wanhangtong.core.rxhttp.api.notify;

import cn.com.belreto.wht.web.api.result.notify.CountUnreadedNotifyMessageResult;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface INotifyApi {

    /**
     * 获取当前用户未读消息条数。
     */
    @GET("notify/noheader/countUnreadedMessage/")
    Observable<CountUnreadedNotifyMessageResult> countUnreadedMessage();
}
