/*
 * Serializable bean holding one app log record: app and version identity, device and operating
 * system details, creation time, account and position. Its getters and setters only store and
 * return values, and toString prints every field.
 */
package cn.com.belreto.wht.web.api.vo.app;

import java.io.Serializable;
import java.util.Date;

/**
 * One app log entry, sent as the JSON body of the log upload.
 */
public class AppLogVO implements Serializable {

	/**
	 * Fixed serialization id; changing it or the field types breaks reading earlier serialized
	 * records.
	 */
	private static final long serialVersionUID = 636023366451937658L;

	/** 应用id */
	private String appId;

	/** 版本号 */
	private int versionCode;

	/** 版本名称 */
	private String versionName;

	/** 下载渠道 */
	private String downloadChannel;

	/** 设备编号 */
	private String deviceId;

	/** 操作系统类型 */
	private String osType;

	/** 操作系统版本 */
	private String osVersion;

	/** 设备品牌 */
	private String deviceBrand;

	/** 设备型号 */
	private String deviceModel;

	/** 创建时间 */
	private Date createTime;

	/** 账户id */
	private String accountId;

	/** 经度 */
	private Double longitude;

	/** 纬度 */
	private Double latitude;

	public String getAppId() {
		return appId;
	}

	/**
	 * Primitive int, so the version code is 0 until set, unlike the boxed coordinate fields, which
	 * stay null.
	 */
	public int getVersionCode() {
		return versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	public String getDownloadChannel() {
		return downloadChannel;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getOsType() {
		return osType;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public String getDeviceBrand() {
		return deviceBrand;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	/**
	 * Returns the stored Date reference itself, so later changes to that object show up in this
	 * record.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	public String getAccountId() {
		return accountId;
	}

	/**
	 * Boxed Double, so it is null when no position was set; check for null before unboxing to
	 * avoid NullPointerException.
	 */
	public Double getLongitude() {
		return longitude;
	}

	/**
	 * Also a nullable boxed Double. Longitude and latitude are set separately, so one can be null
	 * while the other has a value.
	 */
	public Double getLatitude() {
		return latitude;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public void setDownloadChannel(String downloadChannel) {
		this.downloadChannel = downloadChannel;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setOsType(String osType) {
		this.osType = osType;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	public void setDeviceBrand(String deviceBrand) {
		this.deviceBrand = deviceBrand;
	}

	public void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
	}

	/**
	 * Stores the given Date reference without copying; changing it afterwards changes this record
	 * too.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	@Override
	public String toString() {
		// The string includes deviceId, accountId and both coordinates, so any logged output of it
		// carries these values.
		return "AppLogVO [appId=" + appId + ", versionCode=" + versionCode + ", versionName=" + versionName + ", downloadChannel=" + downloadChannel + ", deviceId=" + deviceId + ", osType=" + osType + ", osVersion=" + osVersion + ", deviceBrand=" + deviceBrand + ", deviceModel=" + deviceModel + ", createTime=" + createTime + ", accountId=" + accountId + ", longitude=" + longitude + ", latitude=" + latitude + "]";
	}
}
