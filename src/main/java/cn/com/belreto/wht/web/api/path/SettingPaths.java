/*
 * Holds paths under setting/, nearly all under setting/page/. Snake_case segments such as
 * account_manage nest, so that each detail or sub-section path extends its parent.
 */
package cn.com.belreto.wht.web.api.path;

public final class SettingPaths {
    /**
     * The only entry without the page segment: its account_manage segment follows setting/
     * directly.
     */
    public static final String ACCOUNT_MANAGE_ID_AUTH_CHECK_STATUS = "setting/account_manage/id_auth/check_status/";
    public static final String ACCOUNT_MANAGE_ID_AUTH_PAGE = "setting/page/account_manage/id_auth/";
    public static final String ACCOUNT_MANAGE_LOGIN_DEVICE_HISTORY_DETAIL_PAGE = "setting/page/account_manage/login_device_history/detail/";
    public static final String ACCOUNT_MANAGE_LOGIN_DEVICE_HISTORY_PAGE = "setting/page/account_manage/login_device_history/";
    public static final String ACCOUNT_MANAGE_LOGIN_HISTORY_PAGE = "setting/page/account_manage/login_history/";
    public static final String ACCOUNT_MANAGE_PAGE = "setting/page/account_manage/";
    /**
     * The boater and ship paths both extend PERSONAL_INFO_PAGE.
     */
    public static final String PERSONAL_INFO_BOATER_PAGE = "setting/page/personal_info/boater/";
    public static final String PERSONAL_INFO_PAGE = "setting/page/personal_info/";
    public static final String PERSONAL_INFO_SHIP_PAGE = "setting/page/personal_info/ship/";
    private static final String SETTING = "setting";
}
