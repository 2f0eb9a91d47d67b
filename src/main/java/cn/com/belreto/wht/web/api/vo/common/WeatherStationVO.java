package cn.com.belreto.wht.web.api.vo.common;

import java.io.Serializable;

/**
 * One weather station. The app reads none of its fields.
 */
public class WeatherStationVO implements Serializable {

	private static final long serialVersionUID = 4427393987536265537L;
}
