/*
 * Holds the two values returned when a transaction is created on this channel: the transaction
 * number and the payment parameters as a JSON string, kept unparsed. Both are plain fields with no
 * checks, so either may be null.
 */
package cn.com.belreto.wht.web.api.vo.payment;

import java.io.Serializable;

/**
 * A transaction created for the Bocom channel.
 */
public class BocomPayTransactionVO implements Serializable {

	private static final long serialVersionUID = 4511896323005704697L;

	/** 交易号码 */
	private String transactionNumber;

	/** 支付参数（JSON） */
	private String payInfo;

	public String getTransactionNumber() {
		return transactionNumber;
	}

	public String getPayInfo() {
		return payInfo;
	}

	public void setTransactionNumber(String transactionNumber) {
		this.transactionNumber = transactionNumber;
	}

	public void setPayInfo(String payInfo) {
		this.payInfo = payInfo;
	}

	@Override
	public String toString() {
		return "BocomPayTransactionVO [transactionNumber=" + transactionNumber + ", payInfo=" + payInfo + "]";
	}
}
