/*
 * Typed envelope whose data is the list of gate areas. The constructors only forward to
 * ApiDataResult, where the message form sets success false and data null.
 */
package cn.com.belreto.wht.web.api.result.common;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.common.GateAreaVO;

import java.util.List;

public class GetGateAreaResult extends ApiDataResult<List<GateAreaVO>> {

    public GetGateAreaResult(boolean isSuccess, List<GateAreaVO> data, String message) {
        super(isSuccess, data, message);
    }

    public GetGateAreaResult(List<GateAreaVO> data) {
        super(data);
    }

    public GetGateAreaResult(String message) {
        super(message);
    }
}
