/*
 * Typed envelope whose data is the latest app version offered. The one-argument constructors pass
 * to ApiDataResult, giving success with a null message, or failure with null data.
 */
package cn.com.belreto.wht.web.api.result.app;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.app.AppLatestVersionVO;

public class CheckUpdateResult extends ApiDataResult<AppLatestVersionVO> {

    public CheckUpdateResult(boolean isSuccess, AppLatestVersionVO data, String message) {
        super(isSuccess, data, message);
    }

    public CheckUpdateResult(AppLatestVersionVO data) {
        super(data);
    }

    public CheckUpdateResult(String message) {
        super(message);
    }
}
