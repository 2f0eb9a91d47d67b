/*
 * Controls JPush for the app through a lazily created singleton. start resumes push and registers
 * an alias, stopPush removes the alias and stops push, and generateAlias produces alias text from
 * an account ID. Every JPush call uses the application Context from BwgcApplication.
 */
package com.dorsarel.wanhangtong.utils;

import com.dorsarel.wanhangtong.BwgcApplication;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送工具类
 */
public class JPushUtils {
    /**
     * The same sequence number is used for setting and for deleting the alias.
     */
    private static final int ALIAS_SEQUENCE = 1;

    private static volatile JPushUtils instance;

    public static JPushUtils getInstance() {
        // Double-checked locking: instance is volatile, so other threads never see a half-built
        // object.
        if (instance == null) {
            synchronized (JPushUtils.class) {
                if (instance == null) {
                    instance = new JPushUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 由账号ID生成推送别名，别名只保留字母、数字和下划线
     */
    public static String generateAlias(String accountId) {
        // Each disallowed character becomes one underscore, so "a.b-c@1" yields "a_b_c_1"; null
        // stays null.
        return accountId == null ? null : accountId.replaceAll("[^0-9A-Za-z_]", "_");
    }

    /**
     * 启用推送并设置别名
     */
    public void start(String alias) {
        JPushInterface.resumePush(BwgcApplication.getContext());
        JPushInterface.setAlias(BwgcApplication.getContext(), ALIAS_SEQUENCE, alias);
    }

    /**
     * 清除别名并停止推送
     */
    public void stopPush() {
        JPushInterface.deleteAlias(BwgcApplication.getContext(), ALIAS_SEQUENCE);
        JPushInterface.stopPush(BwgcApplication.getContext());
    }
}
