/*
 * Describes one schedule as a whole rather than a single ship's entry: its id, chamber, direction,
 * number, status, and creation and finish times. It stands apart from the ScheduleItemVO hierarchy
 * and shares no state with it; the only link visible here is that ScheduleItemArrangeVO carries a
 * scheduleId string. The schedule number here is a String, while items hold it as an int named
 * scheduleNumer.
 */
package cn.com.belreto.wht.web.api.vo.schd;

import java.io.Serializable;
import java.util.Date;

public class ScheduleVO implements Serializable {

	private static final long serialVersionUID = 4009722691270051081L;

	/**
	 * 调度信息UUID
	 */
	private String scheduleId;

	/**
	 * 过闸闸室ID
	 */
	private String chamberId;

	/**
	 * 船只过闸方向
	 */
	private Short direction;

	/**
	 * 调度号
	 */
	private String scheduleNumber;

	/**
	 * 调度状态
	 */
	private Short status;

	/**
	 * 调度创建时间
	 */
	private Date schedulingCreateTime;

	/**
	 * 完工时间
	 */
	private Date finishedTime;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ScheduleVO [");
		if (scheduleId != null) {
			builder.append("scheduleId=");
			builder.append(scheduleId);
			builder.append(", ");
		}
		if (chamberId != null) {
			builder.append("chamberId=");
			builder.append(chamberId);
			builder.append(", ");
		}
		if (direction != null) {
			builder.append("direction=");
			builder.append(direction);
			builder.append(", ");
		}
		if (scheduleNumber != null) {
			builder.append("scheduleNumber=");
			builder.append(scheduleNumber);
			builder.append(", ");
		}
		if (status != null) {
			builder.append("status=");
			builder.append(status);
			builder.append(", ");
		}
		if (schedulingCreateTime != null) {
			builder.append("schedulingCreateTime=");
			builder.append(schedulingCreateTime);
			builder.append(", ");
		}
		// finishedTime is appended last with no trailing separator, so a schedule with only this
		// field set prints "ScheduleVO [finishedTime=" followed by Date's default text and "]".
		if (finishedTime != null) {
			builder.append("finishedTime=");
			builder.append(finishedTime);
		}
		builder.append("]");
		return builder.toString();
	}

	public String getChamberId() {
		return chamberId;
	}

	public Short getDirection() {
		return direction;
	}

	/**
	 * Returns the stored Date itself, not a copy; getSchedulingCreateTime behaves the same way.
	 */
	public Date getFinishedTime() {
		return finishedTime;
	}

	public String getScheduleId() {
		return scheduleId;
	}

	public String getScheduleNumber() {
		return scheduleNumber;
	}

	public Date getSchedulingCreateTime() {
		return schedulingCreateTime;
	}

	public Short getStatus() {
		return status;
	}

	public void setChamberId(String chamberId) {
		this.chamberId = chamberId;
	}

	public void setDirection(Short direction) {
		this.direction = direction;
	}

	public void setFinishedTime(Date finishedTime) {
		this.finishedTime = finishedTime;
	}

	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}

	public void setScheduleNumber(String scheduleNumber) {
		this.scheduleNumber = scheduleNumber;
	}

	public void setSchedulingCreateTime(Date schedulingCreateTime) {
		this.schedulingCreateTime = schedulingCreateTime;
	}

	public void setStatus(Short status) {
		this.status = status;
	}

}
