/*
 * Typed envelope whose data is one service status object. The constructors forward unchanged to
 * ApiDataResult, where the data-only form sets success true with a null message and the message
 * form leaves data null.
 */
package cn.com.belreto.wht.web.api.result.common;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.common.ShipLockAppReportServiceStatusVO;

public class GetShipLockAppReportServiceStatusResult extends ApiDataResult<ShipLockAppReportServiceStatusVO> {

    public GetShipLockAppReportServiceStatusResult(boolean isSuccess, ShipLockAppReportServiceStatusVO data, String message) {
        super(isSuccess, data, message);
    }

    public GetShipLockAppReportServiceStatusResult(ShipLockAppReportServiceStatusVO data) {
        super(data);
    }

    public GetShipLockAppReportServiceStatusResult(String message) {
        super(message);
    }
}
