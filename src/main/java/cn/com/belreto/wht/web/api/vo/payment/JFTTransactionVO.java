/*
 * Pairs a transaction number with the channel's payment parameters, kept as an opaque string in
 * payJson. Nothing here parses or checks that string, and an unset field stays null and prints as
 * null in toString.
 */
package cn.com.belreto.wht.web.api.vo.payment;

import java.io.Serializable;

/**
 * A transaction created for the ICBC channel.
 */
public class JFTTransactionVO implements Serializable {

	private static final long serialVersionUID = -4553353494171326081L;

	/** 交易号码 */
	private String transactionNumber;

	/** 支付参数 */
	private String payJson;

	public String getTransactionNumber() {
		return transactionNumber;
	}

	public String getPayJson() {
		return payJson;
	}

	public void setTransactionNumber(String transactionNumber) {
		this.transactionNumber = transactionNumber;
	}

	public void setPayJson(String payJson) {
		this.payJson = payJson;
	}

	@Override
	public String toString() {
		return "JFTTransactionVO [transactionNumber=" + transactionNumber + ", payJson=" + payJson + "]";
	}
}
