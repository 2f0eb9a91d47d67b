/*
 * Mutable bean for one login record. Each field is filled through its setter and later read field
 * by field by AppLogger, which copies it into the upload object. Fields that are never set stay
 * null, except versionCode, which stays 0.
 */
package com.dorsarel.wanhangtong.core.applog.bean;

import java.util.Date;

/**
 * 应用登录日志
 */
public class AppLoginLog {
    // 应用ID
    private String appId;
    // 版本号
    private int versionCode;
    // 版本名称
    private String versionName;
    // 下载渠道
    private String downloadChannel;
    // 设备编号
    private String deviceId;
    // 操作系统类型
    private String osType;
    // 操作系统版本
    private String osVersion;
    // 设备品牌
    private String deviceBrand;
    // 设备型号
    private String deviceModel;
    // 创建时间
    private Date createTime;
    // 账号ID
    private String accountId;
    // 经度
    private Double longitude;
    // 纬度
    private Double latitude;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * A primitive int, so it reads 0 when never set.
     */
    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDownloadChannel() {
        return downloadChannel;
    }

    public void setDownloadChannel(String downloadChannel) {
        this.downloadChannel = downloadChannel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     * The same Date object is returned, so a change made through it also changes this record.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * May be null when the position is unknown, and AppLogger passes that null on as it is.
     */
    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }
}
