/*
 * Lists the payment channels; each carries a code string identical to its constant name, returned
 * by getChannelCode.
 */
package com.dorsarel.wanhangtong.core.model;

/**
 * 支付渠道
 */
public enum PayChannel {
    CibWft("CibWft"),
    IcbcJft("IcbcJft"),
    IcbcJhzf("IcbcJhzf"),
    BocompayBbczCzyxgs("BocompayBbczCzyxgs"),
    BocompayBbczGcglc("BocompayBbczGcglc");

    public String getChannelCode() {
        return channelCode;
    }

    private String channelCode;

    PayChannel(String channelCode) {
        this.channelCode = channelCode;
    }
}
