/*
 * Lists the payment methods; each code is the constant name with a lower-case first letter, e.g.
 * WxPay gives "wxPay".
 */
package com.dorsarel.wanhangtong.core.model;

/**
 * 支付方式
 */
public enum PayMethod {
    CibWftWxPay("cibWftWxPay"),
    WxPay("wxPay"),
    AliPay("aliPay"),
    EPay("ePay");

    public String getMethodCode() {
        return methodCode;
    }

    private String methodCode;

    PayMethod(String methodCode) {
        this.methodCode = methodCode;
    }
}
