package com.dorsarel.wanhangtong.core.rxhttp.api.schedule;

import cn.com.belreto.wht.web.api.result.schd.GetScheduleArrangeResult;
import cn.com.belreto.wht.web.api.result.schd.GetScheduleSortingResult;

import io.reactivex.Observable;

import retrofit2.http.POST;

/**
 * 调度接口。
 */
public interface IScheduleApi {

    /**
     * 获取调度排序信息。
     */
    @POST("schd/sorting/")
    Observable<GetScheduleSortingResult> getScheduleSortingInfo();

    /**
     * 获取调度编排信息。
     */
    @POST("schd/arrange/")
    Observable<GetScheduleArrangeResult> getScheduleArrangeInfo();
}
