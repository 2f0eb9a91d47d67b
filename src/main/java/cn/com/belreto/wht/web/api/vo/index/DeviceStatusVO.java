/*
 * Carries a device's restriction status, keyed by device id: whether it is blacklisted, blocked
 * from login and blocked from reporting lock passage. The three flags are independent boxed
 * Booleans with no rule tying them together, so one may be true while another is false or null.
 */
package cn.com.belreto.wht.web.api.vo.index;

import java.io.Serializable;

public class DeviceStatusVO implements Serializable {

	private static final long serialVersionUID = 4802541287223623867L;

	/** 是否列入黑名单，true：是，false：否 */
	private Boolean blacklisted;

	/** 禁止登录，true：是，false：否 */
	private Boolean blockLogin;

	/** 禁止上报过闸动态，true：是，false：否 */
	private Boolean blockReport;

	/** 设备编号 */
	private String deviceId;

	public Boolean getBlacklisted() {
		return blacklisted;
	}

	public Boolean getBlockLogin() {
		return blockLogin;
	}

	public Boolean getBlockReport() {
		return blockReport;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setBlacklisted(Boolean blacklisted) {
		this.blacklisted = blacklisted;
	}

	public void setBlockLogin(Boolean blockLogin) {
		this.blockLogin = blockLogin;
	}

	public void setBlockReport(Boolean blockReport) {
		this.blockReport = blockReport;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * deviceId is placed first, ahead of the three flags, unlike the declaration order.
	 */
	@Override
	public String toString() {
		return "DeviceStatusVO [deviceId=" + deviceId + ", blacklisted="
				+ blacklisted + ", blockLogin=" + blockLogin + ", blockReport="
				+ blockReport + "]";
	}
}
