/*
 * Holds one report's details as a plain Serializable bean: lock, direction, ship, load and tonnage
 * data, fee rate and amount, schedule and payment state, report status, and the create, submit and
 * audit times. Every field has a getter and a setter that read or write it directly, with no
 * checks. toString builds a one-line dump from the getters.
 */
package com.dorsarel.wanhangtong.core.service.report.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives the stream
 * version from the class shape. Adding, removing or retyping a field changes it, and objects
 * serialized with the old shape can then no longer be read. Every field type here (String, boxed
 * numbers, BigDecimal, Date, primitives) is itself serializable.
 */
public class ReportDetailBean implements Serializable {

    //订单ID
    private String orderId;
    //订单号
    private String orderNumber;
    //船闸ID
    private String shipLockId;
    //船闸
    private String shipLockName;
    //报到方向
    private short direction;
    //船舶ID
    private String shipId;
    //船舶名称
    private String shipName;
    //船舶编号
    private String shipIdentificationNumber;
    // 船舶载货状态
    private short shipLoadState;
    //吨位级别ID
    private String weighttonClassId;
    //吨位级别名称
    private String weighttonClassName;
    //预留净空
    private Double reservedFreeboard;
    //吨位
    private Integer tonnage;
    //报到费率
    private Double feeRate;
    //报到金额
    private BigDecimal amount;
    //排档号
    private Integer scheduleNumber;
    //货物分类
    private String cargoTypeCode;
    //货物分类名称
    private String cargoTypeName;
    //支付状态
    private int paymentStatus;
    //运行状态
    private int scheduleStatus;
    //报到ID
    private String reportId;
    //报到状态
    private short reportStatus;
    //报到时间
    private Date createTime;
    //提交报到时间
    private Date submitTime;
    //审核时间
    private Date auditTime;
    //审核意见
    private String auditNote;

    /**
     * Amount is a BigDecimal while feeRate is a Double, so the amount keeps exact decimal digits.
     * Compare amounts with compareTo, since equals also compares scale: 2.0 and 2.00 are not
     * equal.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public String getAuditNote() {
        return auditNote;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public String getCargoTypeCode() {
        return cargoTypeCode;
    }

    public String getCargoTypeName() {
        return cargoTypeName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * direction is a primitive short, so an unset value reads as 0, not null. shipLoadState and
     * reportStatus behave the same way, and paymentStatus and scheduleStatus also default to 0 as
     * ints.
     */
    public short getDirection() {
        return direction;
    }

    /**
     * Boxed Double, so it may be null, and unboxing it into a double without a check throws
     * NullPointerException. reservedFreeboard, tonnage and scheduleNumber are boxed the same way.
     */
    public Double getFeeRate() {
        return feeRate;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * Returned as the raw int code that was stored, with no range check and no mapping to a
     * meaning.
     */
    public int getPaymentStatus() {
        return paymentStatus;
    }

    public String getReportId() {
        return reportId;
    }

    /**
     * Returned as a raw short code; the bean gives it no meaning itself.
     */
    public short getReportStatus() {
        return reportStatus;
    }

    public Double getReservedFreeboard() {
        return reservedFreeboard;
    }

    public Integer getScheduleNumber() {
        return scheduleNumber;
    }

    public int getScheduleStatus() {
        return scheduleStatus;
    }

    public String getShipId() {
        return shipId;
    }

    public String getShipIdentificationNumber() {
        return shipIdentificationNumber;
    }

    public short getShipLoadState() {
        return shipLoadState;
    }

    public String getShipLockId() {
        return shipLockId;
    }

    public String getShipLockName() {
        return shipLockName;
    }

    public String getShipName() {
        return shipName;
    }

    /**
     * Returns the stored mutable Date itself, so changing it through the getter changes this bean.
     * setSubmitTime likewise keeps the caller's instance, and the other Date fields work the same
     * way.
     */
    public Date getSubmitTime() {
        return submitTime;
    }

    public Integer getTonnage() {
        return tonnage;
    }

    public String getWeighttonClassId() {
        return weighttonClassId;
    }

    public String getWeighttonClassName() {
        return weighttonClassName;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setAuditNote(String auditNote) {
        this.auditNote = auditNote;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public void setCargoTypeCode(String cargoTypeCode) {
        this.cargoTypeCode = cargoTypeCode;
    }

    public void setCargoTypeName(String cargoTypeName) {
        this.cargoTypeName = cargoTypeName;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Takes a primitive short, so a caller holding a Short must unbox it, and a null Short there
     * throws NullPointerException.
     */
    public void setDirection(short direction) {
        this.direction = direction;
    }

    public void setFeeRate(Double feeRate) {
        this.feeRate = feeRate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setReportStatus(short reportStatus) {
        this.reportStatus = reportStatus;
    }

    /**
     * Accepts null, which clears any earlier value. None of the setters validate their argument.
     */
    public void setReservedFreeboard(Double reservedFreeboard) {
        this.reservedFreeboard = reservedFreeboard;
    }

    public void setScheduleNumber(Integer scheduleNumber) {
        this.scheduleNumber = scheduleNumber;
    }

    public void setScheduleStatus(int scheduleStatus) {
        this.scheduleStatus = scheduleStatus;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
    }

    public void setShipIdentificationNumber(String shipIdentificationNumber) {
        this.shipIdentificationNumber = shipIdentificationNumber;
    }

    public void setShipLoadState(short shipLoadState) {
        this.shipLoadState = shipLoadState;
    }

    public void setShipLockId(String shipLockId) {
        this.shipLockId = shipLockId;
    }

    public void setShipLockName(String shipLockName) {
        this.shipLockName = shipLockName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setSubmitTime(Date submitTime) {
        this.submitTime = submitTime;
    }

    public void setTonnage(Integer tonnage) {
        this.tonnage = tonnage;
    }

    public void setWeighttonClassId(String weighttonClassId) {
        this.weighttonClassId = weighttonClassId;
    }

    public void setWeighttonClassName(String weighttonClassName) {
        this.weighttonClassName = weighttonClassName;
    }

    @Override
    public String toString() {
        // Builds the text through the getters in field order. Null references print as "null",
        // Dates use Date.toString in the default time zone, and BigDecimal uses its own toString,
        // which can give scientific notation such as 1E+3.
        return "ReportDetailBean(" +
                "orderId=" + getOrderId() +
                ", orderNumber=" + getOrderNumber() +
                ", shipLockId=" + getShipLockId() +
                ", shipLockName=" + getShipLockName() +
                ", direction=" + getDirection() +
                ", shipId=" + getShipId() +
                ", shipName=" + getShipName() +
                ", shipIdentificationNumber=" + getShipIdentificationNumber() +
                ", shipLoadState=" + getShipLoadState() +
                ", weighttonClassId=" + getWeighttonClassId() +
                ", weighttonClassName=" + getWeighttonClassName() +
                ", reservedFreeboard=" + getReservedFreeboard() +
                ", tonnage=" + getTonnage() +
                ", feeRate=" + getFeeRate() +
                ", amount=" + getAmount() +
                ", scheduleNumber=" + getScheduleNumber() +
                ", cargoTypeCode=" + getCargoTypeCode() +
                ", cargoTypeName=" + getCargoTypeName() +
                ", paymentStatus=" + getPaymentStatus() +
                ", scheduleStatus=" + getScheduleStatus() +
                ", reportId=" + getReportId() +
                ", reportStatus=" + getReportStatus() +
                ", createTime=" + getCreateTime() +
                ", submitTime=" + getSubmitTime() +
                ", auditTime=" + getAuditTime() +
                ", auditNote=" + getAuditNote() +
                ")";
    }
}
