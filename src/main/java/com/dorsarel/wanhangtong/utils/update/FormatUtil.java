/*
 * Formats a byte count as size text with the default locale's decimal mark: two decimals with M
 * from 1048576 bytes (1572864 gives 1.50M), with K from 1024, else whole bytes (500B).
 */
package com.dorsarel.wanhangtong.utils.update;

import java.util.Locale;

/**
 * 下载大小格式化
 */
public class FormatUtil {

    /**
     * 字节数转为可读的大小，如 1.50M
     */
    public static String sizeFormatNum2String(long size) {
        if (size >= 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fM", size / 1024.0 / 1024.0);
        }
        if (size >= 1024) {
            return String.format(Locale.getDefault(), "%.2fK", size / 1024.0);
        }
        return size + "B";
    }
}
