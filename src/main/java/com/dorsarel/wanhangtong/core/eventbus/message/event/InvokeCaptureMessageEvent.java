/*
 * EventBus message that carries a web page's capture request to its subscribers.
 */
package com.dorsarel.wanhangtong.core.eventbus.message.event;

import com.dorsarel.wanhangtong.bean.InvokeCaptureBean;

/**
 * 网页请求抓拍事件
 */
public class InvokeCaptureMessageEvent {
    private final InvokeCaptureBean invokeCaptureBean;

    public InvokeCaptureMessageEvent(InvokeCaptureBean invokeCaptureBean) {
        this.invokeCaptureBean = invokeCaptureBean;
    }

    /**
     * The request object is returned as it was given, and may be null.
     */
    public InvokeCaptureBean getInvokeCaptureBean() {
        return invokeCaptureBean;
    }
}
