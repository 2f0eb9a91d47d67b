/*
 * Holds an account's profile: account id, mobile number and boater name, plus one linked ship's
 * id, name and identification number, and a fleet flag. It is a serializable value object with
 * getters and setters only. It can hold only a single ship per account.
 */
package cn.com.belreto.wht.web.api.vo.index;

import java.io.Serializable;

public class AccountInfoVO implements Serializable {

	private static final long serialVersionUID = 2312030290518797980L;

	/** 用户id */
	private String accountId;

	/** 船老大姓名 */
	private String boaterName;

	/** 是否车队，0：不是，1：是 */
	private Short isFlotilla;

	/** 手机号 */
	private String mobile;

	/** 船舶id */
	private String shipId;

	/** 船舶编号 */
	private String shipIdentificationNumber;

	/** 船舶名称 */
	private String shipName;

	public String getAccountId() {
		return accountId;
	}

	public String getBoaterName() {
		return boaterName;
	}

	/**
	 * This is a Short rather than a boolean, so 0, 1 and unset (null) stay distinct. Compare the
	 * number after a null check.
	 */
	public Short getIsFlotilla() {
		return isFlotilla;
	}

	public String getMobile() {
		return mobile;
	}

	public String getShipId() {
		return shipId;
	}

	public String getShipIdentificationNumber() {
		return shipIdentificationNumber;
	}

	public String getShipName() {
		return shipName;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setBoaterName(String boaterName) {
		this.boaterName = boaterName;
	}

	public void setIsFlotilla(Short isFlotilla) {
		this.isFlotilla = isFlotilla;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setShipId(String shipId) {
		this.shipId = shipId;
	}

	public void setShipIdentificationNumber(String shipIdentificationNumber) {
		this.shipIdentificationNumber = shipIdentificationNumber;
	}

	public void setShipName(String shipName) {
		this.shipName = shipName;
	}

	/**
	 * The field order differs from the declaration, starting with accountId and mobile and ending
	 * with isFlotilla. Nulls print as null.
	 */
	@Override
	public String toString() {
		return "AccountInfoVO [accountId=" + accountId + ", mobile=" + mobile
				+ ", shipId=" + shipId + ", boaterName=" + boaterName
				+ ", shipName=" + shipName + ", shipIdentificationNumber="
				+ shipIdentificationNumber + ", isFlotilla=" + isFlotilla + "]";
	}
}
