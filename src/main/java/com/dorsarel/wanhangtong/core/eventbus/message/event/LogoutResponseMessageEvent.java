/*
 * EventBus message that reports whether logging out succeeded.
 */
package com.dorsarel.wanhangtong.core.eventbus.message.event;

/**
 * 退出登录结果事件
 */
public class LogoutResponseMessageEvent {
    private final boolean success;

    public LogoutResponseMessageEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
