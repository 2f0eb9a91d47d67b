/*
 * Response type carrying a single ShipBlockedInfoVO. The failed and successed factories just call
 * the message-only or the data-only constructor, and nothing sets both.
 */
package cn.com.belreto.wht.web.api.result.my;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.my.ShipBlockedInfoVO;

public class IsBlockedShipResult extends ApiDataResult<ShipBlockedInfoVO> {

	public IsBlockedShipResult(ShipBlockedInfoVO data) {
		super(data);
	}
	
	public IsBlockedShipResult(String message) {
		super(message);
	}
	
	public static IsBlockedShipResult failed(String message) {
		return new IsBlockedShipResult(message);
	}
	
	public static IsBlockedShipResult successed(ShipBlockedInfoVO data) {
		return new IsBlockedShipResult(data);
	}
}
