/*
 * EventBus message that carries a payment result.
 */
package com.dorsarel.wanhangtong.core.eventbus.message.event;

import com.dorsarel.wanhangtong.bean.PayResponse;

/**
 * 支付结果事件
 */
public class PayResponseMessageEvent {
    private final PayResponse payResponse;

    /**
     * The payment response is stored once in a final field.
     */
    public PayResponseMessageEvent(PayResponse payResponse) {
        this.payResponse = payResponse;
    }
}
