// Stand-in for the ICBC JFT payment SDK (com.icbc.ndf.jft), which is not rebuilt here: the
// result of a payment.
package com.icbc.ndf.jft.contants;

public class PayResultVO {
    public String tranCode;
}
