/*
 * Typed envelope whose data is one face verification token object. The constructors forward to
 * ApiDataResult; when built from a message, no token is present and success is false.
 */
package cn.com.belreto.wht.web.api.result.security;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.security.FaceAuthVerifyTokenVO;

public class GetFaceAuthVerifyTokenResult extends ApiDataResult<FaceAuthVerifyTokenVO> {

    public GetFaceAuthVerifyTokenResult(boolean isSuccess, FaceAuthVerifyTokenVO data, String message) {
        super(isSuccess, data, message);
    }

    public GetFaceAuthVerifyTokenResult(FaceAuthVerifyTokenVO data) {
        super(data);
    }

    public GetFaceAuthVerifyTokenResult(String message) {
        super(message);
    }
}
