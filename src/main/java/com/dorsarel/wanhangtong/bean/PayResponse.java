/*
 * Pairs the payment method used with the payment SDK's result object.
 */
package com.dorsarel.wanhangtong.bean;

import com.dorsarel.wanhangtong.core.model.PayMethod;
import com.icbc.ndf.jft.contants.PayResultVO;

/**
 * 支付结果
 */
public class PayResponse {
    private final PayMethod payMethod;
    private final PayResultVO payResult;

    /**
     * Both values are set once and are final.
     */
    public PayResponse(PayMethod payMethod, PayResultVO payResult) {
        this.payMethod = payMethod;
        this.payResult = payResult;
    }
}
