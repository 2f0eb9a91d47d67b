/*
 * Pairs a caller's methodId with a Position. Both fields are set only in the constructor and have
 * no setters.
 */
package com.dorsarel.wanhangtong.jsinterface.response;

import com.dorsarel.wanhangtong.bean.Position;

/**
 * 网页定位请求的应答：回调标识和位置
 */
public class JsLocationResponse {
    private String methodId;
    private Position location;

    public JsLocationResponse(String methodId, Position location) {
        this.methodId = methodId;
        this.location = location;
    }

    public String getMethodId() {
        return methodId;
    }

    public Position getLocation() {
        return location;
    }
}
