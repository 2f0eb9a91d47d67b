/*
 * Typed envelope whose data is one repayment order. The constructors forward to ApiDataResult, so
 * when built from a message the envelope reports failure and holds no order.
 */
package cn.com.belreto.wht.web.api.result.repayment;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.repayment.RepaymentOrderVO;

public class GetUnpaidRepaymentOrderResult extends ApiDataResult<RepaymentOrderVO> {

    public GetUnpaidRepaymentOrderResult(boolean isSuccess, RepaymentOrderVO data, String message) {
        super(isSuccess, data, message);
    }

    public GetUnpaidRepaymentOrderResult(RepaymentOrderVO data) {
        super(data);
    }

    public GetUnpaidRepaymentOrderResult(String message) {
        super(message);
    }
}
