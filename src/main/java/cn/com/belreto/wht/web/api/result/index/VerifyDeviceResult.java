/*
 * Typed envelope whose data is a device status object; the constructors forward to ApiDataResult,
 * leaving data null when built from a message.
 */
package cn.com.belreto.wht.web.api.result.index;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.index.DeviceStatusVO;

public class VerifyDeviceResult extends ApiDataResult<DeviceStatusVO> {

    public VerifyDeviceResult(boolean isSuccess, DeviceStatusVO data, String message) {
        super(isSuccess, data, message);
    }

    public VerifyDeviceResult(DeviceStatusVO data) {
        super(data);
    }

    public VerifyDeviceResult(String message) {
        super(message);
    }
}
