// Stand-in for the ICBC JFT payment SDK (com.icbc.ndf.jft), which is not rebuilt here: receives
// the result of a payment.
package com.icbc.ndf.jft.utils;

import com.icbc.ndf.jft.contants.PayResultVO;

public interface OrderResultCallBack {
    void onSuccess(PayResultVO payResultVO);

    void onError(PayResultVO payResultVO);
}
