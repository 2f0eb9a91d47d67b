/*
 * Returns the transaction number created for this channel together with the payment token id. Both
 * are plain strings stored as given, so either may be null, and toString prints both.
 */
package cn.com.belreto.wht.web.api.vo.payment;

import java.io.Serializable;

/**
 * A transaction created for the SwiftPass channel.
 */
public class WFTTransactionVO implements Serializable {

	private static final long serialVersionUID = 4458958622851405259L;

	/** 交易号码 */
	private String transactionNumber;

	/** 支付token */
	private String tokenId;

	public String getTransactionNumber() {
		return transactionNumber;
	}

	public String getTokenId() {
		return tokenId;
	}

	public void setTransactionNumber(String transactionNumber) {
		this.transactionNumber = transactionNumber;
	}

	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}

	@Override
	public String toString() {
		return "WFTTransactionVO [transactionNumber=" + transactionNumber + ", tokenId=" + tokenId + "]";
	}
}
