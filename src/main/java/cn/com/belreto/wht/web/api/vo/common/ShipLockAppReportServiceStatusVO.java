/*
 * Holds one ship lock's app-report service status: whether the service is on, whether it is
 * limited to a daily time window, the window bounds as strings, and whether a time falls inside
 * that window. It computes nothing itself. Callers fill it through the setters and read it through
 * the getters, so they must keep the fields consistent with each other.
 */
package cn.com.belreto.wht.web.api.vo.common;

import java.io.Serializable;

public class ShipLockAppReportServiceStatusVO implements Serializable {

	/**
	 * A fixed version id for Java serialization. Changing it makes instances serialized earlier
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 468720163207655977L;

	/** 是否在允许时间内，若未做时间限制，则返回null */
	private Boolean isInTimeRange;

	/** 闸站id */
	private String shipLockId;

	/** 服务结束时间点 .例如：23:59:59；timeRestricted为false，则无值 */
	private String timeEnd;

	/** 服务是否时间限制，true：是，false：否 */
	private boolean timeRestricted;

	/** 服务是否启用，true：是，false：否 */
	private boolean serviceEnabled;
	
	/** 服务开始时间点 .例如：00:00:00；timeRestricted为false，则无值 */
	private String timeStart;

	/**
	 * The fields are listed in a different order from their declaration, starting with shipLockId.
	 * Null strings and a null isInTimeRange print as the text null.
	 */
	@Override
	public String toString() {
		return "ShipLockAppReportServiceStatusVO [shipLockId=" + shipLockId
				+ ", serviceEnabled=" + serviceEnabled + ", timeRestricted="
				+ timeRestricted + ", timeStart=" + timeStart + ", timeEnd="
				+ timeEnd + ", isInTimeRange=" + isInTimeRange + "]";
	}

	/**
	 * The result is a boxed Boolean, so it can be null. Unboxing it directly, as in if
	 * (vo.getIsInTimeRange()), would then throw a NullPointerException.
	 */
	public Boolean getIsInTimeRange() {
		return isInTimeRange;
	}

	public String getShipLockId() {
		return shipLockId;
	}

	public String getTimeEnd() {
		return timeEnd;
	}

	public String getTimeStart() {
		return timeStart;
	}

	/**
	 * This is a primitive flag, so it reads false if the setter was never called. The same holds
	 * for timeRestricted.
	 */
	public boolean isServiceEnabled() {
		return serviceEnabled;
	}

	public boolean isTimeRestricted() {
		return timeRestricted;
	}

	public void setIsInTimeRange(Boolean isInTimeRange) {
		this.isInTimeRange = isInTimeRange;
	}

	public void setServiceEnabled(boolean serviceEnabled) {
		this.serviceEnabled = serviceEnabled;
	}

	public void setShipLockId(String shipLockId) {
		this.shipLockId = shipLockId;
	}

	public void setTimeEnd(String timeEnd) {
		this.timeEnd = timeEnd;
	}

	public void setTimeRestricted(boolean timeRestricted) {
		this.timeRestricted = timeRestricted;
	}

	public void setTimeStart(String timeStart) {
		this.timeStart = timeStart;
	}
}
