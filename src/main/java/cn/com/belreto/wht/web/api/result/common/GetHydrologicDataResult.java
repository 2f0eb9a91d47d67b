/*
 * Response type whose payload is a list of HydrologicDataVO records. The success-flag, data-only
 * and message-only constructors all forward straight to ApiDataResult.
 */
package cn.com.belreto.wht.web.api.result.common;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.common.HydrologicDataVO;

import java.util.List;

public class GetHydrologicDataResult extends ApiDataResult<List<HydrologicDataVO>> {
	public GetHydrologicDataResult(boolean isSuccess, List<HydrologicDataVO> data, String message) {
		super(isSuccess, data, message);
	}
	
	public GetHydrologicDataResult(List<HydrologicDataVO> data) {
		super(data);
	}
	
	/**
	 * A bare null argument matches both single-argument constructors and does not compile, so cast
	 * it to String or to the list type.
	 */
	public GetHydrologicDataResult(String message) {
		super(message);
	}
}
