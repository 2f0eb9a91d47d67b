/*
 * Reports three yes/no facts about the account's real-name authentication: whether it is on the
 * allowlist, whether the boat master's face photo is registered, and whether authentication is
 * forced. Each is a Boolean, so it can be null as well as true or false.
 */
package cn.com.belreto.wht.web.api.vo.setting;

import java.io.Serializable;

/**
 * Real-name authentication status of the account.
 */
public class IdAuthStatusVO implements Serializable {

	private static final long serialVersionUID = 3389972488102579704L;

	/** 是否白名单用户，true：是，false：否 */
	private Boolean allowlistAccount;

	/** 船老大人脸照片已登记，true：是，false：否 */
	private Boolean shipBoaterFaceImageRegisted;

	/** 是否强制认证，true：是，false：否 */
	private Boolean forceAuth;

	public Boolean getAllowlistAccount() {
		return allowlistAccount;
	}

	public Boolean getShipBoaterFaceImageRegisted() {
		return shipBoaterFaceImageRegisted;
	}

	/**
	 * Test with Boolean.TRUE.equals(getForceAuth()) rather than if (getForceAuth()), because
	 * unboxing a null throws NullPointerException.
	 */
	public Boolean getForceAuth() {
		return forceAuth;
	}

	public void setAllowlistAccount(Boolean allowlistAccount) {
		this.allowlistAccount = allowlistAccount;
	}

	public void setShipBoaterFaceImageRegisted(Boolean shipBoaterFaceImageRegisted) {
		this.shipBoaterFaceImageRegisted = shipBoaterFaceImageRegisted;
	}

	public void setForceAuth(Boolean forceAuth) {
		this.forceAuth = forceAuth;
	}

	@Override
	public String toString() {
		return "IdAuthStatusVO [allowlistAccount=" + allowlistAccount + ", shipBoaterFaceImageRegisted=" + shipBoaterFaceImageRegisted + ", forceAuth=" + forceAuth + "]";
	}
}
