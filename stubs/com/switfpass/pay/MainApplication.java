// Stand-in for the SwiftPass payment SDK (com.switfpass.pay), which is not rebuilt here: the
// trade type of an in-app WeChat payment.
package com.switfpass.pay;

public class MainApplication {
    public static final String WX_APP_TYPE = "pay.weixin.app";
}
