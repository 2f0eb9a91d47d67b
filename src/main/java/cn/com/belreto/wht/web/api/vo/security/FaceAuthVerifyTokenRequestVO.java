/*
 * Collects what a client sends to ask for a face verification token: the account, the device's id,
 * brand and model, its location as longitude and latitude, and the scene the check is for. Every
 * field is a wrapper or a string with no validation, so absent values stay null.
 */
package cn.com.belreto.wht.web.api.vo.security;

import java.io.Serializable;

/**
 * Request for a face verification token.
 */
public class FaceAuthVerifyTokenRequestVO implements Serializable {

	private static final long serialVersionUID = 956274001311551501L;

	/** 账户id */
	private String accountId;

	/** 设备编号 */
	private String deviceId;

	/** 设备品牌 */
	private String deviceBrand;

	/** 设备型号 */
	private String deviceModel;

	/** 经度 */
	private Double longitude;

	/** 纬度 */
	private Double latitude;

	/** 认证场景，1：实名认证，2：登录验证 */
	private Short authCode;

	public String getAccountId() {
		return accountId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceBrand() {
		return deviceBrand;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	/**
	 * Longitude and latitude are plain Doubles with no range check, so, for example, swapped
	 * values pass through unchanged.
	 */
	public Double getLongitude() {
		return longitude;
	}

	public Double getLatitude() {
		return latitude;
	}

	/**
	 * Only 1 and 2 are defined for authCode, and any other value is stored as given.
	 */
	public Short getAuthCode() {
		return authCode;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setDeviceBrand(String deviceBrand) {
		this.deviceBrand = deviceBrand;
	}

	public void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public void setAuthCode(Short authCode) {
		this.authCode = authCode;
	}

	@Override
	public String toString() {
		return "FaceAuthVerifyTokenRequestVO [accountId=" + accountId + ", deviceId=" + deviceId + ", deviceBrand=" + deviceBrand + ", deviceModel=" + deviceModel + ", longitude=" + longitude + ", latitude=" + latitude + ", authCode=" + authCode + "]";
	}
}
