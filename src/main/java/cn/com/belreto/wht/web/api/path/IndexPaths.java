/*
 * Holds five paths with no shared prefix. login/verify/ nests under login/, and each path ends in
 * a slash.
 */
package cn.com.belreto.wht.web.api.path;

public class IndexPaths {
    public static final String DEVICE_VERIFY = "device/verify/";
    public static final String LOGIN = "login/";
    public static final String LOGIN_VERIFY = "login/verify/";
    public static final String LOGOUT = "logout/";
    public static final String SESSION_VERIFY = "session/verify/";
}
