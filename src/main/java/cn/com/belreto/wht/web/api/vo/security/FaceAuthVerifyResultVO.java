/*
 * Carries only a status code. Test for 1 and -1 explicitly, because every other value, including
 * 0, counts as not passed, and check for null before unboxing.
 */
package cn.com.belreto.wht.web.api.vo.security;

import java.io.Serializable;

/**
 * Result of one face verification.
 */
public class FaceAuthVerifyResultVO implements Serializable {

	private static final long serialVersionUID = 3738758557013913069L;

	/** 认证状态，1：通过，-1：未认证，其他：未通过 */
	private Integer verifyStatus;

	public Integer getVerifyStatus() {
		return verifyStatus;
	}

	public void setVerifyStatus(Integer verifyStatus) {
		this.verifyStatus = verifyStatus;
	}

	@Override
	public String toString() {
		return "FaceAuthVerifyResultVO [verifyStatus=" + verifyStatus + "]";
	}
}
