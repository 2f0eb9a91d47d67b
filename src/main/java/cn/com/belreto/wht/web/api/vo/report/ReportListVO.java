/*
 * Summarises one report for a list row, keyed by reportId. It holds the lock name, direction, load
 * state and cargo name as display values, plus the report and payment states, the amount and the
 * creation time. Unlike ReportDetailVO, every state here is a wrapper type, so an unset value is
 * null rather than 0 and stays distinguishable from a real code of 0.
 */
package cn.com.belreto.wht.web.api.vo.report;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * One report in a report list.
 */
public class ReportListVO implements Serializable {

	private static final long serialVersionUID = 3916977031867919479L;

	/** 报到id */
	private String reportId;

	/** 船闸 */
	private String shipLockName;

	/** 报到方向 */
	private Short direction;

	/** 船舶载货状态 */
	private Short shipLoadState;

	/** 货物类型名称 */
	private String cargoTypeName;

	/** 报到状态，0：待审核，1：已通过，2：已取消 */
	private Short reportStatus;

	/** 支付状态，0：未支付，1：已支付 */
	private Integer paymentStatus;

	/** 金额 */
	private BigDecimal amount;

	/** 创建时间 */
	private Date createTime;

	public String getReportId() {
		return reportId;
	}

	public String getShipLockName() {
		return shipLockName;
	}

	public Short getDirection() {
		return direction;
	}

	public Short getShipLoadState() {
		return shipLoadState;
	}

	public String getCargoTypeName() {
		return cargoTypeName;
	}

	public Short getReportStatus() {
		return reportStatus;
	}

	/**
	 * This is an Integer, not a Short like the other states. A null value unboxed in a comparison
	 * such as getPaymentStatus() == 1 throws NullPointerException.
	 */
	public Integer getPaymentStatus() {
		return paymentStatus;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setReportId(String reportId) {
		this.reportId = reportId;
	}

	public void setShipLockName(String shipLockName) {
		this.shipLockName = shipLockName;
	}

	public void setDirection(Short direction) {
		this.direction = direction;
	}

	public void setShipLoadState(Short shipLoadState) {
		this.shipLoadState = shipLoadState;
	}

	public void setCargoTypeName(String cargoTypeName) {
		this.cargoTypeName = cargoTypeName;
	}

	public void setReportStatus(Short reportStatus) {
		this.reportStatus = reportStatus;
	}

	public void setPaymentStatus(Integer paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	@Override
	public String toString() {
		// Null fields print as the text null, so a log line shows which values were never set.
		return "ReportListVO [reportId=" + reportId + ", shipLockName=" + shipLockName + ", direction=" + direction + ", shipLoadState=" + shipLoadState + ", cargoTypeName=" + cargoTypeName + ", reportStatus=" + reportStatus + ", paymentStatus=" + paymentStatus + ", amount=" + amount + ", createTime=" + createTime + "]";
	}
}
