// Stand-in for the RxHttpUtils library (com.allen.library): where the client keeps its cookies.
package com.allen.library.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieStore {
    void saveCookie(HttpUrl url, List<Cookie> cookies);

    List<Cookie> loadCookie(HttpUrl url);

    List<Cookie> getAllCookie();
}
