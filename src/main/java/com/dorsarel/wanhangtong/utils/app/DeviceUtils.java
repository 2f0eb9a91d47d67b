/*
 * Returns an identifier for the device: the system's Android ID from Settings.Secure, or, when
 * that is null or empty, the unique device ID from the utilcode library's DeviceUtils.
 */
package com.dorsarel.wanhangtong.utils.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * 设备工具类
 */
public class DeviceUtils {

    /**
     * 设备ID：取Android ID，没有时取本应用生成并保存的唯一ID
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId)) {
            return com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId();
        }
        return androidId;
    }
}
