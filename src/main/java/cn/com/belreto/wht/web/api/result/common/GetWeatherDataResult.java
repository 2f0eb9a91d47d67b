/*
 * Response type whose payload is a list of WeatherDataVO items. All three constructors delegate
 * directly to the corresponding ApiDataResult constructor and add no validation.
 */
package cn.com.belreto.wht.web.api.result.common;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.common.WeatherDataVO;

import java.util.List;

public class GetWeatherDataResult extends ApiDataResult<List<WeatherDataVO>> {

    public GetWeatherDataResult(boolean isSuccess, List<WeatherDataVO> data, String message) {
        super(isSuccess, data, message);
    }

    public GetWeatherDataResult(List<WeatherDataVO> data) {
        super(data);
    }

    public GetWeatherDataResult(String message) {
        super(message);
    }
}
