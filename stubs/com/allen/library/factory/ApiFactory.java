// Stand-in for the RxHttpUtils library (com.allen.library): builds Retrofit interfaces over the
// OkHttp client set last. One Retrofit per key: the client in force when a key is first used
// stays with that key, so a client set later for another key (the download) does not replace it.
package com.allen.library.factory;

import com.allen.library.cookie.CookieJarImpl;
import com.allen.library.cookie.store.CookieStore;
import com.allen.library.utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiFactory {
    private static ApiFactory instance;

    private OkHttpClient okClient;
    private CookieStore cookieStore;
    private final Map<String, Retrofit> retrofits = new HashMap<>();
    private final Map<String, Object> apis = new HashMap<>();

    public static ApiFactory getInstance() {
        if (instance == null) {
            synchronized (ApiFactory.class) {
                if (instance == null) {
                    instance = new ApiFactory();
                }
            }
        }
        return instance;
    }

    public synchronized ApiFactory setOkClient(OkHttpClient okClient) {
        this.okClient = okClient;
        if (okClient.cookieJar() instanceof CookieJarImpl) {
            cookieStore = ((CookieJarImpl) okClient.cookieJar()).getCookieStore();
        }
        return this;
    }

    public CookieStore getCookieStore() {
        return cookieStore;
    }

    public synchronized void reset() {
        retrofits.clear();
        apis.clear();
        cookieStore = null;
    }

    @SuppressWarnings("unchecked")
    public synchronized <A> A createApi(String key, String baseUrl, Class<A> cls) {
        String apiKey = key + cls.getName();
        Object api = apis.get(apiKey);
        if (api == null) {
            Retrofit retrofit = retrofits.get(key);
            if (retrofit == null) {
                retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(okClient != null ? okClient : new OkHttpClient())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
                        .build();
                retrofits.put(key, retrofit);
            }
            api = retrofit.create(cls);
            apis.put(apiKey, api);
        }
        return (A) api;
    }
}
