package com.dorsarel.wanhangtong.core.rxhttp.api.setting;

import cn.com.belreto.wht.web.api.result.setting.CheckIdAuthStatusResult;

import io.reactivex.Observable;

import retrofit2.http.POST;

/**
 * 账号管理接口。
 */
public interface IAccountManageApi {

    /**
     * 检查身份认证状态。
     */
    @POST("setting/account_manage/id_auth/check_status/")
    Observable<CheckIdAuthStatusResult> checkIdAuthStatus();
}
