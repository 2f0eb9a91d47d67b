/*
 * Typed envelope whose data is the list of cargo types; its constructors only pass their arguments
 * to ApiDataResult.
 */
package cn.com.belreto.wht.web.api.result.common;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.common.CargoTypeVO;

import java.util.List;

public class GetCargoTypeResult extends ApiDataResult<List<CargoTypeVO>> {

    public GetCargoTypeResult(boolean isSuccess, List<CargoTypeVO> data, String message) {
        super(isSuccess, data, message);
    }

    public GetCargoTypeResult(List<CargoTypeVO> data) {
        super(data);
    }

    /**
     * A failure built here leaves data null, so read the list only after isSuccess returns true.
     */
    public GetCargoTypeResult(String message) {
        super(message);
    }
}
