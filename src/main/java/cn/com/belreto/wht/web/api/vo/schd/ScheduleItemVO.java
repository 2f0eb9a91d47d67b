/*
 * Base value object for one ship's entry in a lock schedule: identifiers for the item, its
 * pass-lock order and parent order, the ship and its class, plus schedule number, cycle and credit
 * level. Every other item class in this package builds on it, directly or through another
 * subclass, and reads these values through the getters here. Nothing is validated; the strings may
 * be null, while the two ints default to 0.
 */
package cn.com.belreto.wht.web.api.vo.schd;

import java.io.Serializable;

public class ScheduleItemVO implements Serializable {

	/**
	 * Java serialization compares this value when reading a stream and rejects a mismatch, so it
	 * stays fixed while fields change only in compatible ways; each subclass declares its own.
	 */
	private static final long serialVersionUID = 6118168286040299796L;

	private String id;

	/**
	 * 过闸指令单ID
	 */
	private String passlockOrderId;

	/**
	 * 父指令单ID
	 */
	private String parentPasslockOrderId;

	/**
	 * 船只Id
	 */
	private String shipId;

	/**
	 * 船名
	 */
	private String shipName;

	/**
	 * 船级ID
	 */
	private String shipClassId;

	/**
	 * 调度号
	 */
	private int scheduleNumer;

	/**
	 * 调度周期
	 */
	private int scheduleCycle;

	/**
	 * 信用等级简称
	 */
	private String creditLevelShortName;

	@Override
	public String toString() {
		// Unlike the subclasses, this version prints every field, null or not, by plain
		// concatenation, so a missing ship name appears as "shipName=null".
		return "ScheduleItemVO [id=" + id + ", passlockOrderId=" + passlockOrderId + ", parentPasslockOrderId="
				+ parentPasslockOrderId + ", shipId=" + shipId + ", shipName=" + shipName + ", shipClassId="
				+ shipClassId + ", scheduleNumer=" + scheduleNumer + ", scheduleCycle=" + scheduleCycle
				+ ", creditLevelShortName=" + creditLevelShortName + "]";
	}

	public String getCreditLevelShortName() {
		return creditLevelShortName;
	}

	public String getId() {
		return id;
	}

	public String getParentPasslockOrderId() {
		return parentPasslockOrderId;
	}

	public String getPasslockOrderId() {
		return passlockOrderId;
	}

	public int getScheduleCycle() {
		return scheduleCycle;
	}

	public int getScheduleNumer() {
		return scheduleNumer;
	}

	public String getShipClassId() {
		return shipClassId;
	}

	public String getShipId() {
		return shipId;
	}

	public String getShipName() {
		return shipName;
	}

	public void setCreditLevelShortName(String creditLevelShortName) {
		this.creditLevelShortName = creditLevelShortName;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setParentPasslockOrderId(String parentPasslockOrderId) {
		this.parentPasslockOrderId = parentPasslockOrderId;
	}

	public void setPasslockOrderId(String passlockOrderId) {
		this.passlockOrderId = passlockOrderId;
	}

	public void setScheduleCycle(int scheduleCycle) {
		this.scheduleCycle = scheduleCycle;
	}

	public void setScheduleNumer(int scheduleNumer) {
		this.scheduleNumer = scheduleNumer;
	}

	public void setShipClassId(String shipClassId) {
		this.shipClassId = shipClassId;
	}

	public void setShipId(String shipId) {
		this.shipId = shipId;
	}

	public void setShipName(String shipName) {
		this.shipName = shipName;
	}

}
