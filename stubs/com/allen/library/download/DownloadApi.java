// Stand-in for the RxHttpUtils library (com.allen.library): a streamed GET of an absolute URL.
package com.allen.library.download;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);
}
