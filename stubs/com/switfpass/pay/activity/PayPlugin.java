// Stand-in for the SwiftPass payment SDK (com.switfpass.pay), which is not rebuilt here. It
// never pays: the request is dropped and the order stays unpaid.
package com.switfpass.pay.activity;

import android.app.Activity;
import android.util.Log;

import com.switfpass.pay.bean.RequestMsg;

public class PayPlugin {
    public static void unifiedAppPay(Activity activity, RequestMsg msg) {
        Log.i("PayPlugin", "支付服务不可用，订单未支付");
    }
}
