/*
 * Response type whose payload is a single JFTTransactionVO. Its flag-data-message, data-only and
 * message-only constructors all delegate straight to ApiDataResult.
 */
package cn.com.belreto.wht.web.api.result.payment;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.payment.JFTTransactionVO;

public class CreateJFTTransactionResult extends ApiDataResult<JFTTransactionVO> {

    public CreateJFTTransactionResult(boolean isSuccess, JFTTransactionVO data, String message) {
        super(isSuccess, data, message);
    }

    public CreateJFTTransactionResult(JFTTransactionVO data) {
        super(data);
    }
    
    public CreateJFTTransactionResult(String message) {
        super(message);
    }

}
