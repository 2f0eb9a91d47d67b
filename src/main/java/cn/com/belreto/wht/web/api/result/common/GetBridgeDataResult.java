/*
 * Response type whose payload is a list of BridgeDataVO entries. Each of its three constructors
 * passes its arguments unchanged to the matching ApiDataResult constructor.
 */
package cn.com.belreto.wht.web.api.result.common;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.common.BridgeDataVO;

import java.util.List;

public class GetBridgeDataResult extends ApiDataResult<List<BridgeDataVO>> {

    public GetBridgeDataResult(boolean isSuccess, List<BridgeDataVO> data, String message) {
        super(isSuccess, data, message);
    }

    public GetBridgeDataResult(List<BridgeDataVO> data) {
        super(data);
    }

    public GetBridgeDataResult(String message) {
        super(message);
    }
}
