/*
 * Serializes objects to JSON through one shared Gson instance, which is thread-safe and reused by
 * every call.
 */
package com.dorsarel.wanhangtong.utils;

import com.google.gson.Gson;

/**
 * JSON 工具
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
