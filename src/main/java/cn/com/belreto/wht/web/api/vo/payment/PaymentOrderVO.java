/*
 * Describes one payment order still to be paid, linking it by id strings to the report and the
 * ship lock it belongs to, together with the amount due. Values are set and read through plain
 * setters and getters with no checks, so the ids and the amount may be null.
 */
package cn.com.belreto.wht.web.api.vo.payment;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * An unpaid payment order of a report.
 */
public class PaymentOrderVO implements Serializable {

	private static final long serialVersionUID = 817489667756765060L;

	/** 支付订单id */
	private String paymentOrderId;

	/** 报到id */
	private String reportId;

	/** 船闸id */
	private String shipLockId;

	/** 金额 */
	private BigDecimal amount;

	public String getPaymentOrderId() {
		return paymentOrderId;
	}

	public String getReportId() {
		return reportId;
	}

	public String getShipLockId() {
		return shipLockId;
	}

	/**
	 * Compare amounts with compareTo rather than equals, because BigDecimal.equals also compares
	 * scale, so 5.0 and 5.00 are not equal.
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	public void setPaymentOrderId(String paymentOrderId) {
		this.paymentOrderId = paymentOrderId;
	}

	public void setReportId(String reportId) {
		this.reportId = reportId;
	}

	public void setShipLockId(String shipLockId) {
		this.shipLockId = shipLockId;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	@Override
	public String toString() {
		return "PaymentOrderVO [paymentOrderId=" + paymentOrderId + ", reportId=" + reportId + ", shipLockId=" + shipLockId + ", amount=" + amount + "]";
	}
}
