// Stand-in for the RxHttpUtils library (com.allen.library), written for this app's calls only:
// it keeps the Application and hands out Retrofit interfaces built by ApiFactory.
package com.allen.library;

import android.app.Application;
import android.content.Context;

import com.allen.library.cookie.store.CookieStore;
import com.allen.library.factory.ApiFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;

public class RxHttpUtils {
    private static RxHttpUtils instance;
    private static Application context;

    public static RxHttpUtils getInstance() {
        if (instance == null) {
            synchronized (RxHttpUtils.class) {
                if (instance == null) {
                    instance = new RxHttpUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the Application. A new init starts over with no interfaces built yet.
     */
    public RxHttpUtils init(Application app) {
        context = app;
        ApiFactory.getInstance().reset();
        return this;
    }

    public static Context getContext() {
        return context;
    }

    public ApiFactory config() {
        return ApiFactory.getInstance();
    }

    public static <K> K createApi(String key, String baseUrl, Class<K> cls) {
        return ApiFactory.getInstance().createApi(key, baseUrl, cls);
    }

    /**
     * Every cookie held by the cookie store of the client set through config().
     */
    public static List<Cookie> getAllCookie() {
        CookieStore store = ApiFactory.getInstance().getCookieStore();
        return store == null ? new ArrayList<>() : store.getAllCookie();
    }
}
