/*
 * Declares two account endpoints: one changes the password and one checks whether the ship is
 * blocked.
 */
package com.dorsarel.wanhangtong.core.rxhttp.api.my;

import cn.com.belreto.wht.web.api.result.ApiResult;
import cn.com.belreto.wht.web.api.result.my.IsBlockedShipResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IMyApi {

    /**
     * Sends the original and new passwords together as form fields in one POST.
     */
    @FormUrlEncoded
    @POST("my/resetPassword/")
    Observable<ApiResult> resetPassword(@Field("originalPassword") String originalPassword,
                                        @Field("newPassword") String newPassword);

    @POST("my/isBlockedShip/")
    Observable<IsBlockedShipResult> isBlockedShip();
}
