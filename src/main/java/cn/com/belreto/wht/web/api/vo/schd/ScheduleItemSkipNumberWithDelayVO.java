/*
 * Adds a skip count and a pair of sort values for schedule cycle and number to a delayed schedule
 * item, all as Integers that stay null until set. ScheduleItemSortingVO extends it, and its
 * toString embeds this class's toString. The sort pair sits beside the inherited int scheduleCycle
 * and scheduleNumer rather than replacing them, so both pairs can hold different values at once.
 */
package cn.com.belreto.wht.web.api.vo.schd;

public class ScheduleItemSkipNumberWithDelayVO extends ScheduleItemDelayVO {

	private static final long serialVersionUID = -5395344443209482293L;

	private Integer skipNumber;
	/**
	 * Nullable, unlike the inherited int cycle and number: null means no sort value was given, and
	 * toString then leaves the entry out.
	 */
	private Integer sortScheduleCycle;
	private Integer sortScheduleNumer;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The label is fixed text rather than taken from getClass(), so a subclass calling
		// super.toString() gets this same label inside its own output.
		builder.append("ScheduleItemSkipNumberVO [");
		if (skipNumber != null) {
			builder.append("skipNumber=");
			builder.append(skipNumber);
			builder.append(", ");
		}
		// The sort number is printed before the sort cycle, the reverse of the field order;
		// sortScheduleNumer 4 and sortScheduleCycle 2 give "sortScheduleNumer=4,
		// sortScheduleCycle=2, ".
		if (sortScheduleNumer != null) {
			builder.append("sortScheduleNumer=");
			builder.append(sortScheduleNumer);
			builder.append(", ");
		}
		if (sortScheduleCycle != null) {
			builder.append("sortScheduleCycle=");
			builder.append(sortScheduleCycle);
			builder.append(", ");
		}
		if (getDelayTime() != null) {
			builder.append("getDelayTime()=");
			builder.append(getDelayTime());
			builder.append(", ");
		}
		if (getExpiredTime() != null) {
			builder.append("getExpiredTime()=");
			builder.append(getExpiredTime());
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
		}
		builder.append("]");
		return builder.toString();
	}

	public Integer getSkipNumber() {
		return skipNumber;
	}

	public Integer getSortScheduleCycle() {
		return sortScheduleCycle;
	}

	public Integer getSortScheduleNumer() {
		return sortScheduleNumer;
	}

	public void setSkipNumber(Integer skipNumber) {
		this.skipNumber = skipNumber;
	}

	public void setSortScheduleCycle(Integer sortScheduleCycle) {
		this.sortScheduleCycle = sortScheduleCycle;
	}

	public void setSortScheduleNumer(Integer sortScheduleNumer) {
		this.sortScheduleNumer = sortScheduleNumer;
	}

}
