/*
 * Collects the string keys for stored preference entries in a nested KEY class, so each entry is
 * read and written under one shared constant.
 */
package com.dorsarel.wanhangtong.constant;

public final class SharedPreferencesConstants {
    public static final class KEY {
        public static final String PROTOCOL_CONFIRMED = "key_protocol_confirmed";
        public static final String FIRST_LOGIN = "key_first_login";

        public static final String LAST_PERMISSION_REQUIRED_TIME = "key_last_permission_required_time";

        public static final String ALL_APP_BUTTONS = "key_all_app_buttons";
        public static final String HOME_APP_BUTTONS = "key_home_app_buttons";
        public static final String HOME_APP_BUTTONS_VERSION = "key_home_app_buttons_version";
    }
}
