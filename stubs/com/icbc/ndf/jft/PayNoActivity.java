// Stand-in for the ICBC JFT payment SDK (com.icbc.ndf.jft), which is not rebuilt here. It never
// pays: every payment ends at once as unpaid, through onError.
package com.icbc.ndf.jft;

import android.app.Activity;

import com.icbc.ndf.jft.contants.PayResultVO;
import com.icbc.ndf.jft.utils.OrderResultCallBack;

public class PayNoActivity {
    public static void payForItem(String mode, Activity activity, String payJson, OrderResultCallBack callBack) {
        PayResultVO result = new PayResultVO();
        result.tranCode = "unpaid";
        callBack.onError(result);
    }
}
