/*
 * Login-check response carrying an AccountStatusVO. failed wraps the message constructor and
 * successed wraps the data constructor. Neither constructor sets both.
 */
package cn.com.belreto.wht.web.api.result.index;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.index.AccountStatusVO;

public class LoginVerifyResult extends ApiDataResult<AccountStatusVO> {

	public LoginVerifyResult(AccountStatusVO data) {
		super(data);
	}
	
	public LoginVerifyResult(String message) {
		super(message);
	}
	
	public static LoginVerifyResult failed(String message) {
		return new LoginVerifyResult(message);
	}
	
	public static LoginVerifyResult successed(AccountStatusVO data) {
		return new LoginVerifyResult(data);
	}
}
