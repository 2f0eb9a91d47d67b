/*
 * Gives each of three request constants a fixed int code, returned by getCode.
 */
package com.dorsarel.wanhangtong.constant;

public enum ActivityRequestCode {
    LOGIN_REGISTER(0x10),
    LOGIN_ADVANCEDSETUP(0x185),
    HOME_APP_BUTTON_MORE(0x130),
    ;

    private int code;

    ActivityRequestCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
