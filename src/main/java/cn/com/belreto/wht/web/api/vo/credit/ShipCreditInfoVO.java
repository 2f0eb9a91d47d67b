/*
 * Returns a ship's credit score and level to the app, together with three feature switches: app
 * reporting, delayed lock passage and score exchange. It is a serializable value object with no
 * logic. The switches are stored as Short codes rather than booleans, so callers compare numbers,
 * and any field is null until set.
 */
package cn.com.belreto.wht.web.api.vo.credit;

import java.io.Serializable;

/**
 * @description App 船舶信誉分信息返回
 */
public class ShipCreditInfoVO implements Serializable {

	/**
	 * A fixed version id for Java serialization. Changing it breaks deserialization of instances
	 * written earlier.
	 */
	private static final long serialVersionUID = -2178966242339431714L;

	/** 信誉等级编码 */
	private String creditLevelCode;
	/** 信誉等级名称 */
	private String creditLevelName;
	/** 信誉等级缩短名称 */
	private String creditLevelShortName;
	/** 船舶信誉分 */
	private Integer creditScore;
	/** 是否可使用app上报 */
	private Short isAppReportEnabled;
	/** 是否可使用延迟过闸 */
	private Short isDelayPasslockEnabled;
	/** 是否可使用积分兑换 */
	private Short isScoreExchangeEnabled;
	/** 船舶id */
	private String shipId;

	/**
	 * The switches are printed in a different order from their declaration, ending with the
	 * delayed-passage flag. Null values print as the text null.
	 */
	@Override
	public String toString() {
		return "ShipCreditInfoVO [shipId=" + shipId + ", creditScore="
				+ creditScore + ", creditLevelName=" + creditLevelName
				+ ", creditLevelShortName=" + creditLevelShortName
				+ ", creditLevelCode=" + creditLevelCode
				+ ", isAppReportEnabled=" + isAppReportEnabled
				+ ", isScoreExchangeEnabled=" + isScoreExchangeEnabled
				+ ", isDelayPasslockEnabled=" + isDelayPasslockEnabled + "]";
	}

	public String getCreditLevelCode() {
		return creditLevelCode;
	}

	public String getCreditLevelName() {
		return creditLevelName;
	}

	public String getCreditLevelShortName() {
		return creditLevelShortName;
	}

	/**
	 * The score is a boxed Integer, so a missing score is null, not 0. Adding to it without a null
	 * check throws a NullPointerException.
	 */
	public Integer getCreditScore() {
		return creditScore;
	}

	/**
	 * This is a Short code, not a boolean. If it was never set it is null, and a comparison such
	 * as getIsAppReportEnabled() == 1 then throws a NullPointerException while unboxing.
	 */
	public Short getIsAppReportEnabled() {
		return isAppReportEnabled;
	}

	/**
	 * Same Short convention as the app-report switch. A value of 1 and a value of 0 are distinct
	 * from null, which means unset.
	 */
	public Short getIsDelayPasslockEnabled() {
		return isDelayPasslockEnabled;
	}

	public Short getIsScoreExchangeEnabled() {
		return isScoreExchangeEnabled;
	}

	public String getShipId() {
		return shipId;
	}

	public void setCreditLevelCode(String creditLevelCode) {
		this.creditLevelCode = creditLevelCode;
	}

	public void setCreditLevelName(String creditLevelName) {
		this.creditLevelName = creditLevelName;
	}

	public void setCreditLevelShortName(String creditLevelShortName) {
		this.creditLevelShortName = creditLevelShortName;
	}

	public void setCreditScore(Integer creditScore) {
		this.creditScore = creditScore;
	}

	public void setIsAppReportEnabled(Short isAppReportEnabled) {
		this.isAppReportEnabled = isAppReportEnabled;
	}

	public void setIsDelayPasslockEnabled(Short isDelayPasslockEnabled) {
		this.isDelayPasslockEnabled = isDelayPasslockEnabled;
	}

	public void setIsScoreExchangeEnabled(Short isScoreExchangeEnabled) {
		this.isScoreExchangeEnabled = isScoreExchangeEnabled;
	}

	public void setShipId(String shipId) {
		this.shipId = shipId;
	}
}
