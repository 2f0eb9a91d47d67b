/*
 * Holds seven payment parameters read through getters only; with no setters or constructor, the
 * fields can be filled only by code that writes them directly, such as a reflective JSON parser.
 */
package com.dorsarel.wanhangtong.core.service.pay.bean;

/**
 * 交行BocomPay微信支付信息，由服务端返回的payInfo JSON解析而来
 */
public class BocomPayInfo {
    private String appId;
    private String partnerId;
    private String prepayId;
    /**
     * Named packageValue because package is a reserved word in Java and cannot be a field name.
     */
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
