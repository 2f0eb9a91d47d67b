/*
 * Declares the login, login-verification and logout Retrofit endpoints. Login and loginVerify send
 * the login name and password as form fields in the POST body, and loginVerify adds a deviceId as
 * a third field. Logout posts no parameters and returns a plain ApiResult.
 */
package com.dorsarel.wanhangtong.core.rxhttp.api.login;

import cn.com.belreto.wht.web.api.result.ApiResult;
import cn.com.belreto.wht.web.api.result.index.LoginResult;
import cn.com.belreto.wht.web.api.result.index.LoginVerifyResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ILoginApi {

    /**
     * 登录接口。
     */
    @FormUrlEncoded
    @POST("login/")
    Observable<LoginResult> login(@Field("loginName") String loginName,
                                  @Field("password") String password);

    /**
     * 登录验证接口。
     */
    @FormUrlEncoded
    @POST("login/verify/")
    Observable<LoginVerifyResult> loginVerify(@Field("loginName") String loginName,
                                              @Field("password") String password,
                                              @Field("deviceId") String deviceId);

    /**
     * 退出登录接口。
     */
    @POST("logout/")
    Observable<ApiResult> logout();
}
