/*
 * Response type whose payload is one PaymentOrderVO rather than a list. All three constructors
 * pass their arguments unchanged to ApiDataResult.
 */
package cn.com.belreto.wht.web.api.result.payment;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.payment.PaymentOrderVO;

public class GetUnpaidPaymentOrderResult extends ApiDataResult<PaymentOrderVO> {

	public GetUnpaidPaymentOrderResult(boolean success, PaymentOrderVO data, String message) {
		super(success, data, message);
	}
	
	public GetUnpaidPaymentOrderResult(PaymentOrderVO data) {
		super(data);
	}
	
	public GetUnpaidPaymentOrderResult(String message) {
		super(message);
	}
}
