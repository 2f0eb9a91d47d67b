/*
 * Typed envelope whose data is one ID authentication status object. The constructors forward to
 * ApiDataResult, leaving data null on failure.
 */
package cn.com.belreto.wht.web.api.result.setting;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.setting.IdAuthStatusVO;

public class CheckIdAuthStatusResult extends ApiDataResult<IdAuthStatusVO> {

    public CheckIdAuthStatusResult(boolean isSuccess, IdAuthStatusVO data, String message) {
        super(isSuccess, data, message);
    }

    public CheckIdAuthStatusResult(IdAuthStatusVO data) {
        super(data);
    }

    public CheckIdAuthStatusResult(String message) {
        super(message);
    }
}
