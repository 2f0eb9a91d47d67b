package cn.com.belreto.wht.web.api.vo.common;

import java.io.Serializable;

/**
 * Flotilla report settings of one ship lock. The app reads none of its fields.
 */
public class ShipLockAppReportFlotillaConfigVO implements Serializable {

	private static final long serialVersionUID = 2581782387180873796L;
}
