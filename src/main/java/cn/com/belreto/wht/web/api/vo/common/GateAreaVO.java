/*
 * Serializable bean for one gate area: its id, name, owning ship lock id and direction. It is only
 * stored and read through plain accessors.
 */
package cn.com.belreto.wht.web.api.vo.common;

import java.io.Serializable;

/**
 * One gate area of a ship lock.
 */
public class GateAreaVO implements Serializable {

	/**
	 * Fixed serialization id; keep it stable while the fields stay compatible.
	 */
	private static final long serialVersionUID = -1356655942774400309L;

	/** 区域id */
	private String gateAreaId;

	/** 区域名称 */
	private String gateAreaName;

	/** 船闸id */
	private String shipLockId;

	/** 方向 */
	private Short direction;

	public String getGateAreaId() {
		return gateAreaId;
	}

	public String getGateAreaName() {
		return gateAreaName;
	}

	/**
	 * The area is tied to its lock by this id value alone; no lock object is held.
	 */
	public String getShipLockId() {
		return shipLockId;
	}

	/**
	 * Boxed Short, null when unset. Compare values with equals or shortValue, not with ==, since
	 * boxed instances may differ.
	 */
	public Short getDirection() {
		return direction;
	}

	public void setGateAreaId(String gateAreaId) {
		this.gateAreaId = gateAreaId;
	}

	public void setGateAreaName(String gateAreaName) {
		this.gateAreaName = gateAreaName;
	}

	public void setShipLockId(String shipLockId) {
		this.shipLockId = shipLockId;
	}

	public void setDirection(Short direction) {
		this.direction = direction;
	}

	@Override
	public String toString() {
		return "GateAreaVO [gateAreaId=" + gateAreaId + ", gateAreaName=" + gateAreaName + ", shipLockId=" + shipLockId + ", direction=" + direction + "]";
	}
}
