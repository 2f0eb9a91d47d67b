/*
 * Groups the numeric codes for reporting direction, ship load state and account ship class as
 * Short constants, plus one helper that turns an account class flag into a display label.
 */
package com.dorsarel.wanhangtong.core.service;

/**
 * 业务常量
 */
public final class ServiceConstants {

    /**
     * 报到方向
     */
    public static final class Direction {
        // 上行
        public static final Short UP = 1;
        // 下行
        public static final Short DOWN = 2;
    }

    /**
     * 船舶载货状态
     */
    public static final class ShipLoadState {
        // 空船
        public static final Short EMPTY = 0;
        // 载货
        public static final Short FULL = 1;
    }

    /**
     * 账号船舶类别：0 单船，1 船队
     */
    public static final class AccountShipClassFlag {
        public static final Short FLOTILLA = 1;

        /**
         * Anything other than FLOTILLA, including null or 0, maps to 单船; calling equals on the
         * constant keeps a null flag from throwing.
         */
        public static String defaultDescription(Short flag) {
            return FLOTILLA.equals(flag) ? "船队" : "单船";
        }
    }
}
