package com.dorsarel.wanhangtong.core.rxhttp.api.report;

import cn.com.belreto.wht.web.api.result.ApiResult;
import cn.com.belreto.wht.web.api.result.report.GetReportDetailResult;
import cn.com.belreto.wht.web.api.result.report.GetReportHistoryResult;
import cn.com.belreto.wht.web.api.result.report.GetReportResult;
import cn.com.belreto.wht.web.api.result.report.HasUnfinishedReportResult;
import cn.com.belreto.wht.web.api.result.report.SubmitReportResult;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 报到接口。
 */
public interface IReportApi {

    /**
     * 获取报到详情。
     */
    @FormUrlEncoded
    @POST("report/detail/")
    Observable<GetReportDetailResult> getReportDetail(@Field("reportId") String reportId);

    /**
     * 获取报到历史。
     */
    @FormUrlEncoded
    @POST("report/history/")
    Observable<GetReportHistoryResult> getReportHistory(@Field("offset") int offset,
                                                        @Field("size") int size);

    /**
     * 获取最新的一条报到。
     */
    @POST("report/latest/")
    Observable<GetReportResult> getLatestReport();

    /**
     * 检测是否存在未完成的报到。
     */
    @POST("report/hasUnfinished/")
    Observable<HasUnfinishedReportResult> hasUnfinishedReport();

    /**
     * 发起报到，附件可为null。
     */
    @Multipart
    @POST("report/submit/")
    Observable<SubmitReportResult> submitReport(@Part("shipLockId") String shipLockId,
                                                @Part("direction") Short direction,
                                                @Part("shipLoadState") Short shipLoadState,
                                                @Part("reservedFreeboard") Double reservedFreeboard,
                                                @Part("cargoTypeCode") String cargoTypeCode,
                                                @Part MultipartBody.Part attachment,
                                                @Part("longitude") Double longitude,
                                                @Part("latitude") Double latitude);

    /**
     * 取消报到。
     */
    @FormUrlEncoded
    @POST("report/cancel/")
    Observable<ApiResult> cancelReport(@Field("reportId") String reportId);

    /**
     * 删除报到。
     */
    @FormUrlEncoded
    @POST("report/delete/")
    Observable<ApiResult> deleteReport(@Field("reportId") String reportId);
}
