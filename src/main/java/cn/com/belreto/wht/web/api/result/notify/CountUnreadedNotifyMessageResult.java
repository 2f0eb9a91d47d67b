/*
 * Typed envelope whose data is a boxed Integer count. A failure leaves it null, and unboxing that
 * null to int throws NullPointerException.
 */
package cn.com.belreto.wht.web.api.result.notify;

import cn.com.belreto.wht.web.api.result.ApiDataResult;

public class CountUnreadedNotifyMessageResult extends ApiDataResult<Integer> {

    public CountUnreadedNotifyMessageResult(boolean isSuccess, Integer data, String message) {
        super(isSuccess, data, message);
    }

    public CountUnreadedNotifyMessageResult(Integer data) {
        super(data);
    }

    public CountUnreadedNotifyMessageResult(String message) {
        super(message);
    }
}
