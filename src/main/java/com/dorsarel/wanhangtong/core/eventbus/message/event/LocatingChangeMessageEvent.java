package com.dorsarel.wanhangtong.core.eventbus.message.event;

/**
 * 定位点变化事件，最新位置由AndroidNativeLocator.getLatestLocation()读取
 */
public class LocatingChangeMessageEvent {
}
