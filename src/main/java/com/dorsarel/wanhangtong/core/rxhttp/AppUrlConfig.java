/*
 * Gathers server base URLs under string keys. Right now one key maps to the project URL from
 * Constants.
 */
package com.dorsarel.wanhangtong.core.rxhttp;

import com.dorsarel.wanhangtong.constant.Constants;

import java.util.HashMap;
import java.util.Map;

/**
 * 各项目服务端地址配置
 */
public final class AppUrlConfig {

    /**
     * Holds the names used as map keys in getAllUrl.
     */
    public static final class KEY {
        public static final String WANHANGTONG = "wanhangtong";
    }

    /**
     * Holds the base URL that matches each name in KEY.
     */
    public static final class URL {
        public static final String WANHANGTONG = Constants.WHT_PROJECT_URL;
    }

    /**
     * 全部服务端地址，key为KEY中的名称
     */
    public static Map<String, String> getAllUrl() {
        // A new map is built on every call, so a caller's changes do not reach other callers.
        Map<String, String> urls = new HashMap<>();
        urls.put(KEY.WANHANGTONG, URL.WANHANGTONG);
        return urls;
    }
}
