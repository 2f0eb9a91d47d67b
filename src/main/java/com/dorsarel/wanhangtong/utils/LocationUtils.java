/*
 * Converts the latest location held by AndroidNativeLocator into a Position.
 */
package com.dorsarel.wanhangtong.utils;

import android.location.Location;

import com.dorsarel.wanhangtong.bean.Position;
import com.dorsarel.wanhangtong.core.locating.AndroidNativeLocator;

/**
 * 定位工具类
 */
public class LocationUtils {

    /**
     * 最近一次定位的位置，尚未定位时经纬度为null，返回值不为null
     */
    public static Position getLatestLocation() {
        Location location = AndroidNativeLocator.getInstance().getLatestLocation();
        if (location == null) {
            return new Position(null, null);
        }
        // Longitude is passed first and latitude second.
        return new Position(location.getLongitude(), location.getLatitude());
    }
}
