/*
 * Combines one report with its passlock order into a single flat record. It covers the order's
 * identity, lock and direction, the ship's identity and load state, the tonnage class, the fee
 * inputs and amount, scheduling, the cargo type, and the report's payment, schedule and review
 * states with their times. The numeric states are mixed in type. direction, shipLoadState,
 * paymentStatus, scheduleStatus and reportStatus are primitives that default to 0, while
 * reservedFreeboard, tonnage, feeRate and scheduleNumber are wrappers that can be null. No field
 * is derived from another; every value is stored exactly as set.
 */
package cn.com.belreto.wht.web.api.vo.report;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Details of one report and its passlock order.
 */
public class ReportDetailVO implements Serializable {

	/**
	 * With this value fixed, adding a field keeps older serialized instances readable. A default
	 * computed UID would change on such an edit and reject them.
	 */
	private static final long serialVersionUID = -3937807481010716498L;

	/** 订单ID */
	private String orderId;

	/** 订单号 */
	private String orderNumber;

	/** 船闸ID */
	private String shipLockId;

	/** 船闸 */
	private String shipLockName;

	/** 报到方向 */
	private short direction;

	/** 船舶ID */
	private String shipId;

	/** 船舶名称 */
	private String shipName;

	/** 船舶编号 */
	private String shipIdentificationNumber;

	/** 船舶载货状态 */
	private short shipLoadState;

	/** 吨位级别ID */
	private String weighttonClassId;

	/** 吨位级别名称 */
	private String weighttonClassName;

	/** 预留净空 */
	private Double reservedFreeboard;

	/** 吨位 */
	private Integer tonnage;

	/** 报到费率 */
	private Double feeRate;

	/** 金额 */
	private BigDecimal amount;

	/** 调度序号 */
	private Integer scheduleNumber;

	/** 货物类型编码 */
	private String cargoTypeCode;

	/** 货物类型名称 */
	private String cargoTypeName;

	/** 支付状态，0：未支付，1：已支付 */
	private int paymentStatus;

	/** 调度状态，0：未调度，1：已调度 */
	private int scheduleStatus;

	/** 报到ID */
	private String reportId;

	/** 报到状态，0：待审核，1：已通过，2：已取消 */
	private short reportStatus;

	/** 创建时间 */
	private Date createTime;

	/** 提交时间 */
	private Date submitTime;

	/** 审核时间 */
	private Date auditTime;

	/** 审核意见 */
	private String auditNote;

	public String getOrderId() {
		return orderId;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public String getShipLockId() {
		return shipLockId;
	}

	public String getShipLockName() {
		return shipLockName;
	}

	/**
	 * This is a primitive short, so an unset direction reads as 0, and 0 cannot tell a real
	 * direction code apart from a missing one.
	 */
	public short getDirection() {
		return direction;
	}

	public String getShipId() {
		return shipId;
	}

	public String getShipName() {
		return shipName;
	}

	public String getShipIdentificationNumber() {
		return shipIdentificationNumber;
	}

	public short getShipLoadState() {
		return shipLoadState;
	}

	public String getWeighttonClassId() {
		return weighttonClassId;
	}

	public String getWeighttonClassName() {
		return weighttonClassName;
	}

	/**
	 * This is a Double and can be null, so unboxing a null value here, for example in arithmetic,
	 * throws NullPointerException.
	 */
	public Double getReservedFreeboard() {
		return reservedFreeboard;
	}

	public Integer getTonnage() {
		return tonnage;
	}

	/**
	 * feeRate is a Double while amount is a BigDecimal, and nothing here links them. amount is not
	 * recomputed when feeRate or tonnage changes and must be set separately.
	 */
	public Double getFeeRate() {
		return feeRate;
	}

	/**
	 * Compare with compareTo, because BigDecimal.equals also checks scale and treats 12.5 and
	 * 12.50 as different.
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	/**
	 * May be null. Unlike scheduleStatus, which is a primitive int, this wrapper can represent an
	 * absent number.
	 */
	public Integer getScheduleNumber() {
		return scheduleNumber;
	}

	public String getCargoTypeCode() {
		return cargoTypeCode;
	}

	public String getCargoTypeName() {
		return cargoTypeName;
	}

	/**
	 * This is a primitive int, so a report whose status was never set reads 0, the same value as
	 * unpaid, and a caller cannot tell the two apart from this value.
	 */
	public int getPaymentStatus() {
		return paymentStatus;
	}

	public int getScheduleStatus() {
		return scheduleStatus;
	}

	public String getReportId() {
		return reportId;
	}

	/**
	 * This is also a primitive, so when unset it reads 0, which the field comment defines as
	 * pending review.
	 */
	public short getReportStatus() {
		return reportStatus;
	}

	/**
	 * The three Date getters return the stored objects, not copies, and any of them may be null
	 * when never set.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	public Date getSubmitTime() {
		return submitTime;
	}

	public Date getAuditTime() {
		return auditTime;
	}

	public String getAuditNote() {
		return auditNote;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public void setShipLockId(String shipLockId) {
		this.shipLockId = shipLockId;
	}

	public void setShipLockName(String shipLockName) {
		this.shipLockName = shipLockName;
	}

	/**
	 * Takes a primitive short, so a caller holding a Short must unbox it, and a null Short throws
	 * NullPointerException at the call.
	 */
	public void setDirection(short direction) {
		this.direction = direction;
	}

	public void setShipId(String shipId) {
		this.shipId = shipId;
	}

	public void setShipName(String shipName) {
		this.shipName = shipName;
	}

	public void setShipIdentificationNumber(String shipIdentificationNumber) {
		this.shipIdentificationNumber = shipIdentificationNumber;
	}

	public void setShipLoadState(short shipLoadState) {
		this.shipLoadState = shipLoadState;
	}

	public void setWeighttonClassId(String weighttonClassId) {
		this.weighttonClassId = weighttonClassId;
	}

	public void setWeighttonClassName(String weighttonClassName) {
		this.weighttonClassName = weighttonClassName;
	}

	public void setReservedFreeboard(Double reservedFreeboard) {
		this.reservedFreeboard = reservedFreeboard;
	}

	public void setTonnage(Integer tonnage) {
		this.tonnage = tonnage;
	}

	public void setFeeRate(Double feeRate) {
		this.feeRate = feeRate;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public void setScheduleNumber(Integer scheduleNumber) {
		this.scheduleNumber = scheduleNumber;
	}

	public void setCargoTypeCode(String cargoTypeCode) {
		this.cargoTypeCode = cargoTypeCode;
	}

	public void setCargoTypeName(String cargoTypeName) {
		this.cargoTypeName = cargoTypeName;
	}

	public void setPaymentStatus(int paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public void setScheduleStatus(int scheduleStatus) {
		this.scheduleStatus = scheduleStatus;
	}

	public void setReportId(String reportId) {
		this.reportId = reportId;
	}

	public void setReportStatus(short reportStatus) {
		this.reportStatus = reportStatus;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setSubmitTime(Date submitTime) {
		this.submitTime = submitTime;
	}

	public void setAuditTime(Date auditTime) {
		this.auditTime = auditTime;
	}

	public void setAuditNote(String auditNote) {
		this.auditNote = auditNote;
	}

	@Override
	public String toString() {
		// Prints all 26 fields in declaration order, and the primitive states print as numbers,
		// including the default 0.
		return "ReportDetailVO [orderId=" + orderId + ", orderNumber=" + orderNumber + ", shipLockId=" + shipLockId + ", shipLockName=" + shipLockName + ", direction=" + direction + ", shipId=" + shipId + ", shipName=" + shipName + ", shipIdentificationNumber=" + shipIdentificationNumber + ", shipLoadState=" + shipLoadState + ", weighttonClassId=" + weighttonClassId + ", weighttonClassName=" + weighttonClassName + ", reservedFreeboard=" + reservedFreeboard + ", tonnage=" + tonnage + ", feeRate=" + feeRate + ", amount=" + amount + ", scheduleNumber=" + scheduleNumber + ", cargoTypeCode=" + cargoTypeCode + ", cargoTypeName=" + cargoTypeName + ", paymentStatus=" + paymentStatus + ", scheduleStatus=" + scheduleStatus + ", reportId=" + reportId + ", reportStatus=" + reportStatus + ", createTime=" + createTime + ", submitTime=" + submitTime + ", auditTime=" + auditTime + ", auditNote=" + auditNote + "]";
	}
}
