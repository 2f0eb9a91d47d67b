/*
 * Typed envelope whose data is the account information returned at login; a failed result built
 * from a message holds no account data.
 */
package cn.com.belreto.wht.web.api.result.index;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.index.AccountInfoVO;

public class LoginResult extends ApiDataResult<AccountInfoVO> {

    public LoginResult(boolean isSuccess, AccountInfoVO data, String message) {
        super(isSuccess, data, message);
    }

    public LoginResult(AccountInfoVO data) {
        super(data);
    }

    public LoginResult(String message) {
        super(message);
    }
}
