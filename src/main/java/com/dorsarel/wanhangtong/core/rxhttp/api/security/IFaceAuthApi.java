package com.dorsarel.wanhangtong.core.rxhttp.api.security;

import cn.com.belreto.wht.web.api.result.security.GetFaceAuthVerifyResultResult;
import cn.com.belreto.wht.web.api.result.security.GetFaceAuthVerifyTokenResult;
import cn.com.belreto.wht.web.api.vo.security.FaceAuthVerifyTokenRequestVO;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 人脸认证接口。
 */
public interface IFaceAuthApi {

    /**
     * 获取人脸认证令牌，请求对象以JSON发送。
     */
    @POST("security/faceauth/getVerifyToken/")
    Observable<GetFaceAuthVerifyTokenResult> getVerifyToken(@Body FaceAuthVerifyTokenRequestVO request);

    /**
     * 获取人脸认证结果。
     */
    @FormUrlEncoded
    @POST("security/faceauth/getVerifyResult/")
    Observable<GetFaceAuthVerifyResultResult> getVerifyResult(@Field("authCode") Short authCode,
                                                              @Field("bizId") String bizId);
}
