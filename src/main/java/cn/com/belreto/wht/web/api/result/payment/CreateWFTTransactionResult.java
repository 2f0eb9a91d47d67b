/*
 * Response type whose payload is a single WFTTransactionVO. The three constructors add no logic
 * and pass their arguments unchanged to the ApiDataResult constructors.
 */
package cn.com.belreto.wht.web.api.result.payment;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.payment.WFTTransactionVO;

public class CreateWFTTransactionResult extends ApiDataResult<WFTTransactionVO> {

    public CreateWFTTransactionResult(boolean isSuccess, WFTTransactionVO data, String message) {
        super(isSuccess, data, message);
    }
    
    public CreateWFTTransactionResult(String message) {
        super(message);
    }
    
    public CreateWFTTransactionResult(WFTTransactionVO data) {
        super(data);
    }

}
