/*
 * Response type whose payload is a boxed Boolean, so the data can be true, false or null. The
 * constructors pass everything unchanged to ApiDataResult.
 */
package cn.com.belreto.wht.web.api.result.common;

import cn.com.belreto.wht.web.api.result.ApiDataResult;

public class VerifyDisplayDeviceIdPasswordResult extends ApiDataResult<Boolean> {

    public VerifyDisplayDeviceIdPasswordResult(boolean success, Boolean data, String message) {
        super(success, data, message);
    }

    public VerifyDisplayDeviceIdPasswordResult(Boolean data) {
        super(data);
    }

    public VerifyDisplayDeviceIdPasswordResult(String message) {
        super(message);
    }

}
