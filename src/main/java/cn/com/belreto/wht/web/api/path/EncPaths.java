/*
 * Holds three paths made of enc/page/ followed by a name and a slash, each written out in full
 * rather than built from ENC.
 */
package cn.com.belreto.wht.web.api.path;

public final class EncPaths {
    public static final String BASE_PAGE = "enc/page/base/";
    private static final String ENC = "enc";
    public static final String LOCATING_PAGE = "enc/page/locating/";
    public static final String MAIN_PAGE = "enc/page/main/";
}
