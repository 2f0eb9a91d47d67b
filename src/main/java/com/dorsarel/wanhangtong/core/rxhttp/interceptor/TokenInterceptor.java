/*
 * Passes every request on unchanged.
 */
package com.dorsarel.wanhangtong.core.rxhttp.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 令牌拦截器：会话由Cookie保持，请求原样发出
 */
public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // No header or token is added here.
        return chain.proceed(chain.request());
    }
}
