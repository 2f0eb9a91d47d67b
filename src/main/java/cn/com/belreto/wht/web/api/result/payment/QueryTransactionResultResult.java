/*
 * Response type whose payload is a boxed Short, built only from data or from a message; neither
 * constructor takes a success flag.
 */
package cn.com.belreto.wht.web.api.result.payment;

import cn.com.belreto.wht.web.api.result.ApiDataResult;

public class QueryTransactionResultResult extends ApiDataResult<Short> {
	
	public QueryTransactionResultResult(Short data) {
		super(data);
	}
	
	public QueryTransactionResultResult(String message) {
		super(message);
	}
}
