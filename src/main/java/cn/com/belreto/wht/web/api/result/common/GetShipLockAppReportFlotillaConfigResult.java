/*
 * Response type whose payload is a single ShipLockAppReportFlotillaConfigVO rather than a list.
 * Its three constructors forward the flag, data and message to ApiDataResult without checks.
 */
package cn.com.belreto.wht.web.api.result.common;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.common.ShipLockAppReportFlotillaConfigVO;

public class GetShipLockAppReportFlotillaConfigResult extends ApiDataResult<ShipLockAppReportFlotillaConfigVO> {

    /**
     * The only constructor here that sets flag, payload and message in one call.
     */
    public GetShipLockAppReportFlotillaConfigResult(boolean success, ShipLockAppReportFlotillaConfigVO data, String message) {
        super(success, data, message);
    }
    
    public GetShipLockAppReportFlotillaConfigResult(ShipLockAppReportFlotillaConfigVO data) {
        super(data);
    }
    
    public GetShipLockAppReportFlotillaConfigResult(String message) {
        super(message);
    }
}
