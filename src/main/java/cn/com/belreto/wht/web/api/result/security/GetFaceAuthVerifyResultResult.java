/*
 * Typed envelope whose data is one face verification result object. The constructors forward
 * unchanged to ApiDataResult, which marks the message form as failed with null data.
 */
package cn.com.belreto.wht.web.api.result.security;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.security.FaceAuthVerifyResultVO;

public class GetFaceAuthVerifyResultResult extends ApiDataResult<FaceAuthVerifyResultVO> {

    public GetFaceAuthVerifyResultResult(boolean isSuccess, FaceAuthVerifyResultVO data, String message) {
        super(isSuccess, data, message);
    }

    public GetFaceAuthVerifyResultResult(FaceAuthVerifyResultVO data) {
        super(data);
    }

    public GetFaceAuthVerifyResultResult(String message) {
        super(message);
    }
}
