/*
 * Extends a schedule item with delay data: a delay amount as an Integer and an expiry moment as a
 * Date, both null until set. toString lists these two first, then the inherited id, order, ship
 * and schedule values, skipping whichever are null.
 */
package cn.com.belreto.wht.web.api.vo.schd;

import java.util.Date;

public class ScheduleItemDelayVO extends ScheduleItemVO {

	private static final long serialVersionUID = -9210236380015946987L;

	private Integer delayTime;
	/**
	 * The getter returns the same Date object that was stored, so mutating it changes this value
	 * object.
	 */
	private Date expiredTime;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ScheduleItemDelayVO [");
		if (delayTime != null) {
			builder.append("delayTime=");
			builder.append(delayTime);
			builder.append(", ");
		}
		if (expiredTime != null) {
			builder.append("expiredTime=");
			builder.append(expiredTime);
			builder.append(", ");
		}
		if (getId() != null) {
			builder.append("getId()=");
			builder.append(getId());
			builder.append(", ");
		}
		if (getPasslockOrderId() != null) {
			builder.append("getPasslockOrderId()=");
			builder.append(getPasslockOrderId());
			builder.append(", ");
		}
		if (getShipId() != null) {
			builder.append("getShipId()=");
			builder.append(getShipId());
			builder.append(", ");
		}
		if (getShipName() != null) {
			builder.append("getShipName()=");
			builder.append(getShipName());
			builder.append(", ");
		}
		if (getShipClassId() != null) {
			builder.append("getShipClassId()=");
			builder.append(getShipClassId());
			builder.append(", ");
		}
		builder.append("getScheduleNumer()=");
		builder.append(getScheduleNumer());
		builder.append(", getScheduleCycle()=");
		builder.append(getScheduleCycle());
		// The credit level is the last entry and is added without a trailing separator; with
		// number 3, cycle 1 and credit "A" the tail reads "getScheduleNumer()=3,
		// getScheduleCycle()=1, getCreditLevelShortName()=A]".
		builder.append(", ");
		if (getCreditLevelShortName() != null) {
			builder.append("getCreditLevelShortName()=");
			builder.append(getCreditLevelShortName());
		}
		builder.append("]");
		return builder.toString();
	}

	public Integer getDelayTime() {
		return delayTime;
	}

	public Date getExpiredTime() {
		return expiredTime;
	}

	public void setDelayTime(Integer delayTime) {
		this.delayTime = delayTime;
	}

	public void setExpiredTime(Date expiredTime) {
		this.expiredTime = expiredTime;
	}

}
