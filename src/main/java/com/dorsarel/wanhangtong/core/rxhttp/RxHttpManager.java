/*
 * Configures the HTTP clients used by the RxHttp library. setCertificate buffers certificate
 * bytes. init registers the app's URLs and installs a shared client with headers, caching,
 * cookies, a token interceptor and those bytes for TLS. init reads cerFileBytes once while it
 * builds the client, so setCertificate must run before init for the certificate to reach the
 * shared client. downloadFile builds its own lighter client on every call and reads the bytes at
 * that moment.
 */
package com.dorsarel.wanhangtong.core.rxhttp;

import android.app.Application;
import android.content.Context;

import com.allen.library.RxHttpUtils;
import com.allen.library.config.OkHttpConfig;
import com.allen.library.cookie.store.SPCookieStore;
import com.allen.library.download.DownloadApi;
import com.allen.library.download.DownloadInterceptor;
import com.allen.library.factory.ApiFactory;
import com.allen.library.interceptor.Transformer;
import com.allen.library.interfaces.BuildHeadersListener;
import com.allen.library.manage.RxUrlManager;
import com.dorsarel.wanhangtong.BwgcApplication;
import com.dorsarel.wanhangtong.core.rxhttp.interceptor.TokenInterceptor;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

/**
 * RxHttp管理器，负责初始化RxHttp
 */
public final class RxHttpManager {
    private static final String TAG = RxHttpManager.class.getName();

    private Context context;
    private static RxHttpManager instance;
    /**
     * Filled only by setCertificate. Both init and downloadFile build their SSL factory from these
     * bytes; while they are null the system's trust applies.
     */
    private byte[] cerFileBytes = null;

    /**
     * 私有化，只能通过getInstance方法获取
     */
    private RxHttpManager() {
    }

    public static RxHttpManager getInstance() {
        if (instance == null) {
            synchronized (RxHttpManager.class) {
                if (instance == null) {
                    instance = new RxHttpManager();
                }
            }
        }

        return instance;
    }

    /**
     * 加载证书
     *
     * @param certificateStream 证书输入流
     */
    public RxHttpManager setCertificate(InputStream certificateStream) {
        // A null stream leaves any earlier certificate bytes in place.
        if (certificateStream == null) {
            return this;
        }

        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read = 0;
            // Copies the stream in 1 KB chunks until read returns -1, so certificates of any size
            // are kept whole.
            while ((read = certificateStream.read(buffer)) != -1) {
                bos.write(buffer, 0, read);
            }
            // byte 数组就是证书内容
            cerFileBytes = bos.toByteArray();
            certificateStream.close();
            if (null != bos) bos.close();
        } catch (IOException e) {
            Logger.t(TAG).d("load cer failed.");
        }

        if (cerFileBytes != null) {
            Logger.t(TAG).d("load cer success.");
        } else {
            Logger.t(TAG).d("load cer failed=null.");
        }

        return this;
    }

    /**
     * context，证书，各种url的初始化
     */
    public void init(Application context) {
        this.context = context;
        RxUrlManager.getInstance().setMultipleUrl(AppUrlConfig.getAllUrl());

        // Every request from the shared client carries an app-version header with the value "36".
        BuildHeadersListener headersListener = () -> {
            Map<String, String> headers = new HashMap<>();
            headers.put("app-version", String.valueOf(36));
            return headers;
        };

        // Each build wraps the buffered bytes in a new ByteArrayInputStream because a stream can
        // be read only once. Keeping the bytes lets init and downloadFile each get a fresh copy.
        OkHttpClient okHttpClient = new OkHttpConfig.Builder(context)
                .setHeaders(headersListener)  // <-- 设置header
                .setCache(true)  // <-- 默认请求可缓存
                .setHasNetCacheTime(10)  // <-- 有网缓存时间
                .setNoNetCacheTime(3600)  // <-- 无网缓存时间
                .setCookieType(new SPCookieStore(context))  // <-- 默认使用SP存储方式
                .setAddInterceptor(new TokenInterceptor())
                .setSslSocketFactory(cerFileBytes == null ? null : new ByteArrayInputStream(cerFileBytes))  // 使用加载的证书校验https
                .setReadTimeout(10L)  // <-- 读取超时
                .setWriteTimeout(10L)  // <-- 写入超时
                .setConnectTimeout(10L)  // <-- 连接超时
                .setDebug(false)  // <-- debug模式
                .build();

        // RxHttp类相关配置
        RxHttpUtils.getInstance()
                .init(context)
                .config()
                .setOkClient(okHttpClient);
    }

    /**
     * 下载文件
     */
    public Observable<ResponseBody> downloadFile(String url) {
        // Same app-version header as init, but this client has no cache, no cookie store and no
        // TokenInterceptor, only the DownloadInterceptor.
        BuildHeadersListener headersListener = () -> {
            Map<String, String> headers = new HashMap<>();
            headers.put("app-version", String.valueOf(36));
            return headers;
        };

        // A new OkHttpClient is built for each download, so a certificate loaded after init still
        // applies here.
        OkHttpClient okHttpClient = new OkHttpConfig.Builder(BwgcApplication.getContext())
                .setHeaders(headersListener)  // <-- 设置header
                .setAddInterceptor(new DownloadInterceptor()) // <--- 下载拦截器
                .setSslSocketFactory(cerFileBytes == null ? null : new ByteArrayInputStream(cerFileBytes))  // 使用加载的证书校验https
                .setReadTimeout(10L)  // <-- 读取超时
                .setWriteTimeout(10L)  // <-- 写入超时
                .setConnectTimeout(10L)  // <-- 连接超时
                .setDebug(false)  // <-- debug模式
                .build();

        // The API is registered under the key defaultDownloadUrlKey with a fixed base URL, and url
        // is passed to DownloadApi.downloadFile. Transformer.switchSchedulers then sets the
        // threads on which the request runs and results are delivered.
        return ApiFactory.getInstance()
                .setOkClient(okHttpClient)
                .createApi("defaultDownloadUrlKey", "https://api.github.com/", DownloadApi.class)
                .downloadFile(url)
                .compose(Transformer.switchSchedulers());
    }
}
