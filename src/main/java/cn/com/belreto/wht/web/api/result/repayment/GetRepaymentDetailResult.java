/*
 * Typed envelope whose data is one repayment detail object. The constructors forward to
 * ApiDataResult: success with a null message, or failure with a message and null data.
 */
package cn.com.belreto.wht.web.api.result.repayment;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.repayment.RepaymentDetailVO;

public class GetRepaymentDetailResult extends ApiDataResult<RepaymentDetailVO> {

    public GetRepaymentDetailResult(boolean isSuccess, RepaymentDetailVO data, String message) {
        super(isSuccess, data, message);
    }

    public GetRepaymentDetailResult(RepaymentDetailVO data) {
        super(data);
    }

    public GetRepaymentDetailResult(String message) {
        super(message);
    }
}
