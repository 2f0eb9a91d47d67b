/*
 * Reads this app's version name and code from PackageManager and turns a failed lookup into an
 * empty name or 0.
 */
package com.dorsarel.wanhangtong.utils.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

/**
 * 应用版本工具类
 */
public class AppVersionUtils {

    /**
     * 版本名称，读取失败时为空字符串
     */
    public static String getVersionName(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        return packageInfo == null ? "" : packageInfo.versionName;
    }

    /**
     * 版本号，读取失败时为0
     */
    public static long getVersionCode(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        // PackageInfoCompat gives the version code as a long on every API level.
        return packageInfo == null ? 0 : PackageInfoCompat.getLongVersionCode(packageInfo);
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Only NameNotFoundException is caught here. It becomes null, which both getters map
            // to their defaults.
            return null;
        }
    }
}
