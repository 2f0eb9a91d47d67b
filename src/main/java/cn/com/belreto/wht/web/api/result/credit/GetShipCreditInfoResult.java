/*
 * Response type carrying one ShipCreditInfoVO. The static failed and successed factories simply
 * pick the message-only or the data-only constructor. No constructor takes both, so one result
 * cannot hold data and a message together.
 */
package cn.com.belreto.wht.web.api.result.credit;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.credit.ShipCreditInfoVO;

public class GetShipCreditInfoResult extends ApiDataResult<ShipCreditInfoVO> {

	public GetShipCreditInfoResult(ShipCreditInfoVO data) {
		super(data);
	}
	
	public GetShipCreditInfoResult(String message) {
		super(message);
	}
	
	public static GetShipCreditInfoResult failed(String message) {
		return new GetShipCreditInfoResult(message);
	}
	
	public static GetShipCreditInfoResult successed(ShipCreditInfoVO data) {
		return new GetShipCreditInfoResult(data);
	}
}
