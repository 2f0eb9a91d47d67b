package com.dorsarel.wanhangtong.core.rxhttp.api.update;

import cn.com.belreto.wht.web.api.result.app.CheckUpdateResult;

import io.reactivex.Observable;

import retrofit2.http.POST;

/**
 * 版本更新接口。
 */
public interface IUpdateApi {

    /**
     * 获取最新版本信息。
     */
    @POST("app/latestVersion/")
    Observable<CheckUpdateResult> getLatestVersion();
}
