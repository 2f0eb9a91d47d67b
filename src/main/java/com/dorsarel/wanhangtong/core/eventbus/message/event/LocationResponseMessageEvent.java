/*
 * EventBus message that carries the answer to a web page's location request.
 */
package com.dorsarel.wanhangtong.core.eventbus.message.event;

import com.dorsarel.wanhangtong.jsinterface.response.JsLocationResponse;

/**
 * 网页定位请求的应答事件
 */
public class LocationResponseMessageEvent {
    private final JsLocationResponse jsLocationResponse;

    public LocationResponseMessageEvent(JsLocationResponse jsLocationResponse) {
        this.jsLocationResponse = jsLocationResponse;
    }

    /**
     * The response is returned as it was given to the constructor.
     */
    public JsLocationResponse getJsLocationResponse() {
        return jsLocationResponse;
    }
}
