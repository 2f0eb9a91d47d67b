/*
 * Wraps a list of HydrologicStationSectionDataVO objects as an API response and adds no fields or
 * logic of its own. Each constructor hands its arguments to ApiDataResult.
 */
package cn.com.belreto.wht.web.api.result.common;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.common.HydrologicStationSectionDataVO;

import java.util.List;

public class GetHydrologicStationSectionDataResult extends ApiDataResult<List<HydrologicStationSectionDataVO>> {

    public GetHydrologicStationSectionDataResult(boolean isSuccess, List<HydrologicStationSectionDataVO> data, String message) {
        super(isSuccess, data, message);
    }
    
    /**
     * A literal null fits this constructor and the String one, so such a call is ambiguous unless
     * the argument is cast.
     */
    public GetHydrologicStationSectionDataResult(List<HydrologicStationSectionDataVO> data) {
        super(data);
    }
    
    public GetHydrologicStationSectionDataResult(String message) {
        super(message);
    }

}
