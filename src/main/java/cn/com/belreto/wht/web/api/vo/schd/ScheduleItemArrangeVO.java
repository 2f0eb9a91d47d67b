/*
 * Carries one schedule item together with arrangement data: a schedule id, a position name and
 * value, and a list of order ids, on top of the ship and order fields inherited from
 * ScheduleItemVO. Values are set and read only through plain accessors with no checks, so any of
 * the object fields may be null. Its toString builds bracketed text from the non-null values,
 * reading each of its own fields both directly and through its getter, then adding the inherited
 * values.
 */
package cn.com.belreto.wht.web.api.vo.schd;

import java.util.List;

public class ScheduleItemArrangeVO extends ScheduleItemVO {

	private static final long serialVersionUID = -8193912513933577292L;

	/**
	 * Stored by reference: the setter keeps the caller's list and the getter hands back that same
	 * list, so changes made on either side show up on the other.
	 */
	private List<String> flotillaPasslockOrderIds;
	private String positionName;
	private String positionValue;
	private String scheduleId;

	@Override
	public String toString() {
		// Each nullable value is written as name=value plus ", " only when it is non-null, so an
		// unset field leaves no trace in the output.
		StringBuilder builder = new StringBuilder();
		builder.append("ScheduleItemArrangeVO [");
		if (scheduleId != null) {
			builder.append("scheduleId=");
			builder.append(scheduleId);
			builder.append(", ");
		}
		if (positionName != null) {
			builder.append("positionName=");
			builder.append(positionName);
			builder.append(", ");
		}
		if (positionValue != null) {
			builder.append("positionValue=");
			builder.append(positionValue);
			builder.append(", ");
		}
		if (flotillaPasslockOrderIds != null) {
			builder.append("flotillaPasslockOrderIds=");
			builder.append(flotillaPasslockOrderIds);
			builder.append(", ");
		}
		if (getScheduleId() != null) {
			builder.append("getScheduleId()=");
			builder.append(getScheduleId());
			builder.append(", ");
		}
		if (getPositionName() != null) {
			builder.append("getPositionName()=");
			builder.append(getPositionName());
			builder.append(", ");
		}
		if (getPositionValue() != null) {
			builder.append("getPositionValue()=");
			builder.append(getPositionValue());
			builder.append(", ");
		}
		if (getFlotillaPasslockOrderIds() != null) {
			builder.append("getFlotillaPasslockOrderIds()=");
			builder.append(getFlotillaPasslockOrderIds());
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
		// scheduleNumer and scheduleCycle are ints with no null state, so they are always printed;
		// an item never given them shows "getScheduleNumer()=0, getScheduleCycle()=0]".
		builder.append("getScheduleNumer()=");
		builder.append(getScheduleNumer());
		builder.append(", getScheduleCycle()=");
		builder.append(getScheduleCycle());
		builder.append("]");
		return builder.toString();
	}

	public List<String> getFlotillaPasslockOrderIds() {
		return flotillaPasslockOrderIds;
	}

	public String getPositionName() {
		return positionName;
	}

	public String getPositionValue() {
		return positionValue;
	}

	public String getScheduleId() {
		return scheduleId;
	}

	public void setFlotillaPasslockOrderIds(List<String> flotillaPasslockOrderIds) {
		this.flotillaPasslockOrderIds = flotillaPasslockOrderIds;
	}

	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}

	public void setPositionValue(String positionValue) {
		this.positionValue = positionValue;
	}

	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}

}
