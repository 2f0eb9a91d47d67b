/*
 * Holds two paths under my/, each ending in a slash.
 */
package cn.com.belreto.wht.web.api.path;

public class MyPaths {
    public static final String IS_BLOCKED_SHIP = "my/isBlockedShip/";
    private static final String MY = "my";
    public static final String RESET_PASSWORD = "my/resetPassword/";
}
