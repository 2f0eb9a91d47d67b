/*
 * Carries the input for a new report to ReportServiceImpl.submitReport, which reads each getter
 * and sends the values as request parameters, turning the attachment file into a multipart part
 * when it is set.
 */
package com.dorsarel.wanhangtong.core.service.report.bean;

import java.io.File;

/**
 * Description: 报到信息实体，用于发起报到
 */
public class NewReportBean {

    //船闸ID
    private String shipLockId;
    //报到方向
    private Short direction;
    //船舶载货状态
    private Short shipLoadState;
    //预留净空
    private Double reservedFreeboard;
    //货物分类
    private String cargoTypeCode;
    //附件
    private File attachment;

    private Double longitude;
    private Double latitude;

    /**
     * Left null when no file is chosen, and submitReport then sends no attachment part.
     */
    public File getAttachment() {
        return attachment;
    }

    public String getCargoTypeCode() {
        return cargoTypeCode;
    }

    /**
     * Boxed Short, so an unset direction stays null instead of defaulting to 0. The same holds for
     * the load state and the Double fields.
     */
    public Short getDirection() {
        return direction;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getReservedFreeboard() {
        return reservedFreeboard;
    }

    public Short getShipLoadState() {
        return shipLoadState;
    }

    public String getShipLockId() {
        return shipLockId;
    }

    public void setAttachment(File attachment) {
        this.attachment = attachment;
    }

    public void setCargoTypeCode(String cargoTypeCode) {
        this.cargoTypeCode = cargoTypeCode;
    }

    public void setDirection(Short direction) {
        this.direction = direction;
    }

    /**
     * Latitude and longitude are set separately. submitReport passes them last, after the
     * attachment part, longitude first.
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setReservedFreeboard(Double reservedFreeboard) {
        this.reservedFreeboard = reservedFreeboard;
    }

    public void setShipLoadState(Short shipLoadState) {
        this.shipLoadState = shipLoadState;
    }

    public void setShipLockId(String shipLockId) {
        this.shipLockId = shipLockId;
    }
}
