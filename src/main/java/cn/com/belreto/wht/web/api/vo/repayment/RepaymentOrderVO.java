/*
 * Describes one repayment order in list form: its id, the source object it was raised for (an id
 * plus a type code), the amount, the paid flag and the creation time. It has the same fields as
 * RepaymentDetailVO, minus the ship name and the remark.
 */
package cn.com.belreto.wht.web.api.vo.repayment;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * One repayment order.
 */
public class RepaymentOrderVO implements Serializable {

	/**
	 * Keep this value fixed, because changing it breaks deserialization of instances written with
	 * the current value.
	 */
	private static final long serialVersionUID = -597517693275402984L;

	/** 支付订单id */
	private String paymentOrderId;

	/** 来源对象id */
	private String sourceObjectId;

	/** 来源对象类型 */
	private Short sourceObjectTypeCode;

	/** 金额 */
	private BigDecimal amount;

	/** 订单状态，0：未支付，1：已支付 */
	private Short orderStatus;

	/** 创建时间 */
	private Date createTime;

	public String getPaymentOrderId() {
		return paymentOrderId;
	}

	public String getSourceObjectId() {
		return sourceObjectId;
	}

	public Short getSourceObjectTypeCode() {
		return sourceObjectTypeCode;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	/**
	 * This is a wrapper Short, so it is null when unset and stays distinct from 0 (unpaid).
	 * Unboxing a null value in a comparison such as getOrderStatus() == 1 throws
	 * NullPointerException.
	 */
	public Short getOrderStatus() {
		return orderStatus;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setPaymentOrderId(String paymentOrderId) {
		this.paymentOrderId = paymentOrderId;
	}

	public void setSourceObjectId(String sourceObjectId) {
		this.sourceObjectId = sourceObjectId;
	}

	public void setSourceObjectTypeCode(Short sourceObjectTypeCode) {
		this.sourceObjectTypeCode = sourceObjectTypeCode;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public void setOrderStatus(Short orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	@Override
	public String toString() {
		return "RepaymentOrderVO [paymentOrderId=" + paymentOrderId + ", sourceObjectId=" + sourceObjectId + ", sourceObjectTypeCode=" + sourceObjectTypeCode + ", amount=" + amount + ", orderStatus=" + orderStatus + ", createTime=" + createTime + "]";
	}
}
