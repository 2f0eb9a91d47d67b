package cn.com.belreto.wht.web.api.result.repayment;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.repayment.RepaymentOrderVO;

import java.util.List;

/**
 * One page of the list, by offset and size; a page shorter than the size is the last.
 */
public class GetRepaymentHistoryResult extends ApiDataResult<List<RepaymentOrderVO>> {

    public GetRepaymentHistoryResult(boolean isSuccess, List<RepaymentOrderVO> data, String message) {
        super(isSuccess, data, message);
    }

    public GetRepaymentHistoryResult(List<RepaymentOrderVO> data) {
        super(data);
    }

    public GetRepaymentHistoryResult(String message) {
        super(message);
    }
}
