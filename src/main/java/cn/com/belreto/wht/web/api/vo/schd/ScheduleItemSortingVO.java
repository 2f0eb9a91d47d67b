/*
 * Holds a schedule item while it is being ordered: a position index and a list of order ids, on
 * top of every value inherited through the delay and skip-number classes. sortIndex is an int, so
 * it reads 0 until set. toString gathers its own values, the inherited ones, the full text of the
 * parent's toString, the runtime class and the hash code into one string.
 */
package cn.com.belreto.wht.web.api.vo.schd;

import java.util.List;

public class ScheduleItemSortingVO extends ScheduleItemSkipNumberWithDelayVO {

	private static final long serialVersionUID = 522082694814430675L;

	/**
	 * Kept by reference through the accessors, so the caller's list and this object's list are the
	 * same object.
	 */
	private List<String> flotillaPasslockOrderIds;
	private int sortIndex;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// sortIndex is primitive, so it is printed unconditionally; a fresh object starts with
		// "ScheduleItemSortingVO [sortIndex=0, ".
		builder.append("ScheduleItemSortingVO [sortIndex=");
		builder.append(sortIndex);
		builder.append(", ");
		if (flotillaPasslockOrderIds != null) {
			builder.append("flotillaPasslockOrderIds=");
			builder.append(flotillaPasslockOrderIds);
			builder.append(", ");
		}
		builder.append("getSortIndex()=");
		builder.append(getSortIndex());
		builder.append(", ");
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
		builder.append(", ");
		if (getCreditLevelShortName() != null) {
			builder.append("getCreditLevelShortName()=");
			builder.append(getCreditLevelShortName());
			builder.append(", ");
		}
		// super.toString() is the skip-number class's version, which returns a StringBuilder
		// result and so is never null; it is evaluated twice here, once for the check and once to
		// append.
		if (super.toString() != null) {
			builder.append("toString()=");
			builder.append(super.toString());
			builder.append(", ");
		}
		// getClass() never returns null. It prints the runtime class, for example "class
		// cn.com.belreto.wht.web.api.vo.schd.ScheduleItemSortingVO".
		if (getClass() != null) {
			builder.append("getClass()=");
			builder.append(getClass());
			builder.append(", ");
		}
		// No class in this hierarchy overrides hashCode, so this is Object's identity hash: two
		// objects with equal fields print different values.
		builder.append("hashCode()=");
		builder.append(hashCode());
		builder.append("]");
		return builder.toString();
	}

	public List<String> getFlotillaPasslockOrderIds() {
		return flotillaPasslockOrderIds;
	}

	public int getSortIndex() {
		return sortIndex;
	}

	public void setFlotillaPasslockOrderIds(List<String> flotillaPasslockOrderIds) {
		this.flotillaPasslockOrderIds = flotillaPasslockOrderIds;
	}

	public void setSortIndex(int sortIndex) {
		this.sortIndex = sortIndex;
	}

}
