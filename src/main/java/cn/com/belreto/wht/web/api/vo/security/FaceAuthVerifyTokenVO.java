/*
 * Returns the pair produced when a face verification starts: a business id and the token for that
 * verification. Both are opaque strings, set and read as they are, and toString prints both.
 */
package cn.com.belreto.wht.web.api.vo.security;

import java.io.Serializable;

/**
 * Token of one face verification.
 */
public class FaceAuthVerifyTokenVO implements Serializable {

	private static final long serialVersionUID = -1337552746258909813L;

	/** 业务id */
	private String bizId;

	/** 认证token */
	private String verifyToken;

	public String getBizId() {
		return bizId;
	}

	public String getVerifyToken() {
		return verifyToken;
	}

	public void setBizId(String bizId) {
		this.bizId = bizId;
	}

	public void setVerifyToken(String verifyToken) {
		this.verifyToken = verifyToken;
	}

	@Override
	public String toString() {
		return "FaceAuthVerifyTokenVO [bizId=" + bizId + ", verifyToken=" + verifyToken + "]";
	}
}
