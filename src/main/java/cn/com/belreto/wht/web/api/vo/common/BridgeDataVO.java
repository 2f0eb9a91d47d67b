package cn.com.belreto.wht.web.api.vo.common;

import java.io.Serializable;

/**
 * Latest data of one bridge. The app reads none of its fields.
 */
public class BridgeDataVO implements Serializable {

	private static final long serialVersionUID = 333650692799590455L;
}
