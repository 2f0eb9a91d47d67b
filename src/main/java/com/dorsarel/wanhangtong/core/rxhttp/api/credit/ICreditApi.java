/*
 * Declares one Retrofit endpoint that posts no parameters and returns the ship's credit
 * information as an Observable.
 */
package com.dorsarel.wanhangtong.core.rxhttp.api.credit;

import cn.com.belreto.wht.web.api.result.credit.GetShipCreditInfoResult;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface ICreditApi {

    /**
     * 获取船舶信用信息。
     */
    @POST("credit/getShipCreditInfo/")
    Observable<GetShipCreditInfoResult> getShipCreditInfo();
}
