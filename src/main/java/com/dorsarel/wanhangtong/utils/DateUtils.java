/*
 * Gives the whole seconds between two Dates.
 */
package com.dorsarel.wanhangtong.utils;

import java.util.Date;

/**
 * 日期工具
 */
public class DateUtils {

    /**
     * 两个时间相隔的秒数（to - from）
     */
    public static long intervalOfSeconds(Date from, Date to) {
        // Division truncates toward zero: 1999 ms gives 1 and -1500 ms gives -1.
        return (to.getTime() - from.getTime()) / 1000;
    }
}
