/*
 * Stores and reads string values in one app-private SharedPreferences file named "cache", fetched
 * through the Context on every call.
 */
package com.dorsarel.wanhangtong.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地缓存（SharedPreferences）
 */
public class CacheUtil {
    private static final String CACHE_NAME = "cache";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk asynchronously, so a
        // following getString already sees the new value.
        getPreferences(context).edit().putString(key, value).apply();
    }
}
