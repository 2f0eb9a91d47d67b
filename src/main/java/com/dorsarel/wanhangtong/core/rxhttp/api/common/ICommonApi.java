/*
 * Declares Retrofit endpoints used by many features. They cover lookup lists (cargo types, ship
 * locks, gate areas), the ship's latest location, log upload, password, session and device checks,
 * and report attachment config, upload and service status. Each method returns an RxJava
 * Observable. The paths are relative, so they resolve against the Retrofit instance's base URL.
 */
package com.dorsarel.wanhangtong.core.rxhttp.api.common;

import cn.com.belreto.wht.web.api.result.ApiResult;
import cn.com.belreto.wht.web.api.result.common.GetCargoTypeResult;
import cn.com.belreto.wht.web.api.result.common.GetGateAreaResult;
import cn.com.belreto.wht.web.api.result.common.GetShipLocationResult;
import cn.com.belreto.wht.web.api.result.common.GetShipLockAppReportAttachmentConfigResult;
import cn.com.belreto.wht.web.api.result.common.GetShipLockAppReportServiceStatusResult;
import cn.com.belreto.wht.web.api.result.common.GetShipLockListResult;
import cn.com.belreto.wht.web.api.result.common.UploadAttachmentCacheResult;
import cn.com.belreto.wht.web.api.result.common.VerifyDisplayDeviceIdPasswordResult;
import cn.com.belreto.wht.web.api.result.index.VerifyDeviceResult;
import cn.com.belreto.wht.web.api.vo.app.AppLogVO;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 通用接口。
 */
public interface ICommonApi {

    /**
     * 获取货物类型列表。
     */
    @POST("getCargoTypes/")
    Observable<GetCargoTypeResult> listCargoTypes();

    /**
     * Posts no parameters and returns the ship lock list.
     */
    @POST("getShipLocks/")
    Observable<GetShipLockListResult> listShipLocks();

    /**
     * Form-encoded: if direction is null, Retrofit leaves that field out of the form instead of
     * sending it empty.
     */
    @FormUrlEncoded
    @POST("getGateAreas/")
    Observable<GetGateAreaResult> getGateAreas(@Field("shipLockId") String shipLockId,
                                               @Field("direction") Short direction);

    /**
     * The Double coordinates are sent through their string form, so 114.3 is sent as "114.3". A
     * null coordinate is omitted.
     */
    @FormUrlEncoded
    @POST("getGateAreasByLocation")
    Observable<GetGateAreaResult> getGateAreasByLocation(@Field("clientLon") Double clientLon,
                                                         @Field("clientLat") Double clientLat);

    @POST("getShipLatestLocation/")
    Observable<GetShipLocationResult> getShipLatestLocation();

    @POST("app/uploadLog/")
    Observable<ApiResult> uploadLog(@Body AppLogVO appLog);

    /**
     * The password is a form field in the POST body, so it is not placed in the URL.
     */
    @FormUrlEncoded
    @POST("common/verifyDisplayDeviceIdPassword/")
    Observable<VerifyDisplayDeviceIdPasswordResult> verifyDisplayDeviceIdPassword(
            @Field("password") String password);

    /**
     * This is the only GET in this interface, and it sends no parameters.
     */
    @GET("session/verify/")
    Observable<ApiResult> verifySession();

    @FormUrlEncoded
    @POST("getReportAttachmentConfig/")
    Observable<GetShipLockAppReportAttachmentConfigResult> getShipLockAppReportAttachmentConfig(
            @Field("shipLockId") String shipLockId,
            @Field("shipLoadState") Short shipLoadState
    );

    @Multipart
    @POST("common/uploadAttachmentCache/")
    Observable<UploadAttachmentCacheResult> uploadAttachmentCache(
            @Part("attachmentEntityCode") String attachmentEntityCode,
            @Part MultipartBody.Part attachment);

    @FormUrlEncoded
    @POST("device/verify/")
    Observable<VerifyDeviceResult> verifyDevice(@Field("deviceId") String deviceId,
                                                @Field("shipLockId") String shipLockId);

    @FormUrlEncoded
    @POST("getReportServiceStatus/")
    Observable<GetShipLockAppReportServiceStatusResult> getShipLockAppReportServiceStatus(
            @Field("shipLockId") String shipLockId
    );
}
