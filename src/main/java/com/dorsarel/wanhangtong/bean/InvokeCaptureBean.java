/*
 * Holds a capture request from a web page: the capture type, the raw JSON for its parameters, and
 * the callback id used to answer the page.
 */
package com.dorsarel.wanhangtong.bean;

/**
 * 网页发起的抓拍请求
 */
public class InvokeCaptureBean {
    // 抓拍类型：image、video
    private String captureType;
    // 抓拍参数JSON
    private String captureParamsJson;
    // 网页回调标识
    private String callback;

    /**
     * Nothing is validated here, so captureType is not checked against image or video and the JSON
     * is not parsed.
     */
    public InvokeCaptureBean(String captureType, String captureParamsJson, String callback) {
        this.captureType = captureType;
        this.captureParamsJson = captureParamsJson;
        this.callback = callback;
    }

    public String getCaptureType() {
        return captureType;
    }

    public String getCaptureParamsJson() {
        return captureParamsJson;
    }

    public String getCallback() {
        return callback;
    }
}
