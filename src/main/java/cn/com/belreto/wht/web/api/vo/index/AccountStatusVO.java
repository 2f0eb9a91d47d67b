/*
 * Reports an account's access status: whether it is on the allow list, whether its device face ID
 * is registered, and whether this login comes from a new device. All three flags are boxed
 * Booleans, so each can be null until set. Unboxing a null flag in a condition throws a
 * NullPointerException.
 */
package cn.com.belreto.wht.web.api.vo.index;

import java.io.Serializable;

public class AccountStatusVO implements Serializable {

	private static final long serialVersionUID = 2806679051471561542L;

	/** 账户Id */
	private String accountId;

	/** 是否白名单用户，true：是，false：否 */
	private Boolean allowlistAccount;

	/** 该账户设备faceId已注册，true：是，false：否 */
	private Boolean faceIdRegistered;

	/** 新设备登录，true：是，false：否 */
	private Boolean newLoginDevice;

	public String getAccountId() {
		return accountId;
	}

	/**
	 * Returns the boxed flag unchanged. Using Boolean.TRUE.equals(...) treats null as false
	 * without throwing.
	 */
	public Boolean getAllowlistAccount() {
		return allowlistAccount;
	}

	public Boolean getFaceIdRegistered() {
		return faceIdRegistered;
	}

	public Boolean getNewLoginDevice() {
		return newLoginDevice;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setAllowlistAccount(Boolean allowlistAccount) {
		this.allowlistAccount = allowlistAccount;
	}

	public void setFaceIdRegistered(Boolean faceIdRegistered) {
		this.faceIdRegistered = faceIdRegistered;
	}

	public void setNewLoginDevice(Boolean newLoginDevice) {
		this.newLoginDevice = newLoginDevice;
	}

	/**
	 * The fields print in declaration order, and a null flag appears as the text null.
	 */
	@Override
	public String toString() {
		return "AccountStatusVO [accountId=" + accountId + ", allowlistAccount="
				+ allowlistAccount + ", faceIdRegistered=" + faceIdRegistered
				+ ", newLoginDevice=" + newLoginDevice + "]";
	}
}
