/*
 * Typed envelope whose data is the list of ship locks for selection. The constructors forward to
 * ApiDataResult, and a failure carries no list, only a message.
 */
package cn.com.belreto.wht.web.api.result.common;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.common.ShipLockSelectVO;

import java.util.List;

public class GetShipLockListResult extends ApiDataResult<List<ShipLockSelectVO>> {

    public GetShipLockListResult(boolean isSuccess, List<ShipLockSelectVO> data, String message) {
        super(isSuccess, data, message);
    }

    public GetShipLockListResult(List<ShipLockSelectVO> data) {
        super(data);
    }

    public GetShipLockListResult(String message) {
        super(message);
    }
}
