/*
 * Typed envelope whose data is one map point; the constructors forward to ApiDataResult, so a
 * failed result carries a message and no point.
 */
package cn.com.belreto.wht.web.api.result.common;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.common.PointVO;

public class GetShipLocationResult extends ApiDataResult<PointVO> {

    public GetShipLocationResult(boolean isSuccess, PointVO data, String message) {
        super(isSuccess, data, message);
    }

    public GetShipLocationResult(PointVO data) {
        super(data);
    }

    public GetShipLocationResult(String message) {
        super(message);
    }
}
