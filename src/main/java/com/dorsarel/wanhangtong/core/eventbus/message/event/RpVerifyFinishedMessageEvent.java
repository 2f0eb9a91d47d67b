package com.dorsarel.wanhangtong.core.eventbus.message.event;

/**
 * 人脸认证流程结束事件
 */
public class RpVerifyFinishedMessageEvent {
}
