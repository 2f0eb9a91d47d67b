package cn.com.belreto.wht.web.api.vo.common;

import java.io.Serializable;

/**
 * Section data of one hydrologic station. The app reads none of its fields.
 */
public class HydrologicStationSectionDataVO implements Serializable {

	private static final long serialVersionUID = 2911815880146901529L;
}
