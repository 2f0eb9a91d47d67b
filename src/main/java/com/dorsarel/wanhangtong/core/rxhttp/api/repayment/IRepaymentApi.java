package com.dorsarel.wanhangtong.core.rxhttp.api.repayment;

import cn.com.belreto.wht.web.api.result.repayment.GetRepaymentDetailResult;
import cn.com.belreto.wht.web.api.result.repayment.GetRepaymentHistoryResult;
import cn.com.belreto.wht.web.api.result.repayment.GetUnpaidRepaymentOrderResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 补缴费接口。
 */
public interface IRepaymentApi {

    /**
     * 获取补缴费记录。
     */
    @FormUrlEncoded
    @POST("repayment/history/")
    Observable<GetRepaymentHistoryResult> getRepaymentHistory(@Field("offset") int offset,
                                                              @Field("size") int size);

    /**
     * 获取补缴费详情。
     */
    @FormUrlEncoded
    @POST("repayment/detail/")
    Observable<GetRepaymentDetailResult> getRepaymentDetail(@Field("sourceObjectId") String sourceObjectId,
                                                            @Field("paymentOrderId") String paymentOrderId,
                                                            @Field("sourceObjectTypeCode") Short sourceObjectTypeCode);

    /**
     * 获取未支付的补缴费订单。
     */
    @FormUrlEncoded
    @POST("repayment/getUnpaidRepaymentOrder/")
    Observable<GetUnpaidRepaymentOrderResult> getUnpaidRepaymentOrder(@Field("sourceObjectId") String sourceObjectId,
                                                                      @Field("paymentOrderId") String paymentOrderId,
                                                                      @Field("sourceObjectTypeCode") Short sourceObjectTypeCode);
}
