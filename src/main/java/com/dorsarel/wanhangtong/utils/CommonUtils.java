/*
 * Checks whether the current local time falls inside a daily window given as ISO time strings.
 */
package com.dorsarel.wanhangtong.utils;

import java.time.LocalTime;

/**
 * 通用工具
 */
public class CommonUtils {

    /**
     * 当前时间是否在时间段内
     *
     * @param start 开始时间点，例如：00:00:00
     * @param end   结束时间点，例如：23:59:59；早于开始时间时表示跨过零点
     */
    public static boolean isInTimeRange(String start, String end) {
        LocalTime now = LocalTime.now();
        LocalTime startTime = LocalTime.parse(start);
        LocalTime endTime = LocalTime.parse(end);
        // Start after end means the window wraps midnight: 22:00:00 to 06:00:00 is true at 23:00
        // and 05:00 and false at 12:00. Both ends count as inside.
        if (startTime.isAfter(endTime)) {
            return !now.isBefore(startTime) || !now.isAfter(endTime);
        }
        return !now.isBefore(startTime) && !now.isAfter(endTime);
    }
}
