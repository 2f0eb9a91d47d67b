// Stand-in for the RxHttpUtils library (com.allen.library): asks for the file unencoded, so its
// length is known while it downloads.
package com.allen.library.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class DownloadInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("Accept-Encoding", "identity")
                .build());
    }
}
