/*
 * Declares Retrofit endpoints for lock passages: a paged history of finished passages and the
 * invoices of one passage order. The history is paged by offset and size, which are primitive ints
 * and so are always sent. For example, offset 20 with size 10 requests the third page of ten.
 */
package com.dorsarel.wanhangtong.core.rxhttp.api.passlock;

import cn.com.belreto.wht.web.api.result.passlock.GetPasslockOrderInvoicesResult;
import cn.com.belreto.wht.web.api.result.passlock.GetShipFinishedPasslockHistoryResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 过闸相关接口。
 */
public interface IPasslockApi {

    /**
     * 获取船舶已完成过闸历史。
     */
    @FormUrlEncoded
    @POST("passlock/history/shipfinished/")
    Observable<GetShipFinishedPasslockHistoryResult> getShipFinishedPasslockHistory(
            @Field("offset") int offset,
            @Field("size") int size);

    /**
     * Fetches the invoices of a single passlock order, identified by its id.
     */
    @FormUrlEncoded
    @POST("passlock/getPasslockOrderInvoices/")
    Observable<GetPasslockOrderInvoicesResult> getPasslockOrderInvoices(
            @Field("passlockOrderId") String passlockOrderId
    );
}
