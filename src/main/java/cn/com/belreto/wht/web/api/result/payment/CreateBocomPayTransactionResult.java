/*
 * Response type whose payload is a single BocomPayTransactionVO. Each of the three constructors
 * forwards directly to ApiDataResult; a bare null argument is ambiguous between the two
 * single-argument forms.
 */
package cn.com.belreto.wht.web.api.result.payment;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.payment.BocomPayTransactionVO;

public class CreateBocomPayTransactionResult extends ApiDataResult<BocomPayTransactionVO> {

    public CreateBocomPayTransactionResult(boolean isSuccess, BocomPayTransactionVO data, String message) {
        super(isSuccess, data, message);
    }
    
    public CreateBocomPayTransactionResult(String message) {
        super(message);
    }
    
    public CreateBocomPayTransactionResult(BocomPayTransactionVO data) {
        super(data);
    }

}
