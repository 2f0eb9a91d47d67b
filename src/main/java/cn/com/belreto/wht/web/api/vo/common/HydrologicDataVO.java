package cn.com.belreto.wht.web.api.vo.common;

import java.io.Serializable;

/**
 * Latest hydrologic data of one station. The app reads none of its fields.
 */
public class HydrologicDataVO implements Serializable {

	private static final long serialVersionUID = -3177469755901391231L;
}
