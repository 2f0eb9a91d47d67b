package cn.com.belreto.wht.web.api.result.passlock;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.passlock.PasslockOrderVO;

import java.util.List;

/**
 * One page of the list, by offset and size; a page shorter than the size is the last.
 */
public class GetShipFinishedPasslockHistoryResult extends ApiDataResult<List<PasslockOrderVO>> {

    public GetShipFinishedPasslockHistoryResult(boolean isSuccess, List<PasslockOrderVO> data, String message) {
        super(isSuccess, data, message);
    }

    public GetShipFinishedPasslockHistoryResult(List<PasslockOrderVO> data) {
        super(data);
    }

    public GetShipFinishedPasslockHistoryResult(String message) {
        super(message);
    }
}
