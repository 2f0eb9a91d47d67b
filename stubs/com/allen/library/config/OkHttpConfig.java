// Stand-in for the RxHttpUtils library (com.allen.library): builds the OkHttp client from the
// app's settings. Headers, cookies, interceptors, certificates, timeouts and debug logging are
// applied; setCache and the cache times are accepted, but no response cache is kept here.
package com.allen.library.config;

import android.content.Context;
import android.util.Log;

import com.allen.library.cookie.CookieJarImpl;
import com.allen.library.cookie.store.CookieStore;
import com.allen.library.interfaces.BuildHeadersListener;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpConfig {
    private static final String TAG = "RxHttpUtils";

    public static class Builder {
        private BuildHeadersListener headersListener;
        private CookieStore cookieStore;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private InputStream[] certificates;
        private long readTimeout = 10;
        private long writeTimeout = 10;
        private long connectTimeout = 10;
        private boolean debug;

        public Builder(Context context) {
        }

        public Builder setHeaders(BuildHeadersListener headersListener) {
            this.headersListener = headersListener;
            return this;
        }

        public Builder setCache(boolean cache) {
            return this;
        }

        public Builder setHasNetCacheTime(int seconds) {
            return this;
        }

        public Builder setNoNetCacheTime(int seconds) {
            return this;
        }

        public Builder setCookieType(CookieStore cookieStore) {
            this.cookieStore = cookieStore;
            return this;
        }

        public Builder setAddInterceptor(Interceptor... interceptors) {
            for (Interceptor interceptor : interceptors) {
                this.interceptors.add(interceptor);
            }
            return this;
        }

        public Builder setSslSocketFactory(InputStream... certificates) {
            this.certificates = certificates;
            return this;
        }

        public Builder setReadTimeout(long seconds) {
            this.readTimeout = seconds;
            return this;
        }

        public Builder setWriteTimeout(long seconds) {
            this.writeTimeout = seconds;
            return this;
        }

        public Builder setConnectTimeout(long seconds) {
            this.connectTimeout = seconds;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public OkHttpClient build() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                    .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true);
            if (headersListener != null) {
                builder.addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    Map<String, String> headers = headersListener.buildHeaders();
                    if (headers != null) {
                        for (Map.Entry<String, String> header : headers.entrySet()) {
                            request.header(header.getKey(), header.getValue());
                        }
                    }
                    return chain.proceed(request.build());
                });
            }
            if (cookieStore != null) {
                builder.cookieJar(new CookieJarImpl(cookieStore));
            }
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
            X509TrustManager trustManager = trustManager();
            if (trustManager != null) {
                try {
                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    sslContext.init(null, new TrustManager[]{trustManager}, null);
                    builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
                } catch (Exception e) {
                    Log.w(TAG, "certificate not used: " + e);
                }
            }
            if (debug) {
                builder.addInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    Log.d(TAG, chain.request().method() + " " + chain.request().url() + " -> " + response.code());
                    return response;
                });
            }
            return builder.build();
        }

        /**
         * Trusts the given certificates; null when none of them can be read (the system's trust
         * then applies).
         */
        private X509TrustManager trustManager() {
            if (certificates == null) {
                return null;
            }
            try {
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(null);
                int index = 0;
                for (InputStream stream : certificates) {
                    if (stream == null) {
                        continue;
                    }
                    try {
                        for (Certificate certificate : factory.generateCertificates(stream)) {
                            keyStore.setCertificateEntry("cer" + index++, certificate);
                        }
                    } catch (Exception e) {
                        Log.w(TAG, "unreadable certificate: " + e);
                    }
                }
                if (index == 0) {
                    return null;
                }
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init(keyStore);
                for (TrustManager tm : tmf.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        return (X509TrustManager) tm;
                    }
                }
            } catch (Exception e) {
                Log.w(TAG, "certificate not used: " + e);
            }
            return null;
        }
    }
}
