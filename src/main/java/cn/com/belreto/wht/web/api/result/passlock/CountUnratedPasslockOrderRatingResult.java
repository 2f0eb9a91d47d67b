/*
 * Typed envelope whose data is a boxed Integer count. Built from a message, data is null, so
 * unboxing it before checking isSuccess throws NullPointerException.
 */
package cn.com.belreto.wht.web.api.result.passlock;

import cn.com.belreto.wht.web.api.result.ApiDataResult;

public class CountUnratedPasslockOrderRatingResult extends ApiDataResult<Integer> {

    public CountUnratedPasslockOrderRatingResult(boolean isSuccess, Integer data, String message) {
        super(isSuccess, data, message);
    }

    public CountUnratedPasslockOrderRatingResult(Integer data) {
        super(data);
    }

    public CountUnratedPasslockOrderRatingResult(String message) {
        super(message);
    }
}
