/*
 * Declares a Retrofit endpoint that posts no parameters and returns the latest announcements as an
 * RxJava Observable.
 */
package com.dorsarel.wanhangtong.core.rxhttp.api.announce;

import cn.com.belreto.wht.web.api.result.announce.GetLatestAnnoucementsResult;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface IAnnounceApi {

    /**
     * 获取最新公告列表。
     */
    @POST("announce/getLatestAnnouncements/")
    Observable<GetLatestAnnoucementsResult> listLatestAnnouncements();
}
