/*
 * Gives the full view of one repayment order: the same six order fields as RepaymentOrderVO, plus
 * the ship name and the remark. The order points back to the object it was raised for through
 * sourceObjectId and sourceObjectTypeCode. Every field is a wrapper or reference type, so an unset
 * value is null rather than zero.
 */
package cn.com.belreto.wht.web.api.vo.repayment;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Details of one repayment order.
 */
public class RepaymentDetailVO implements Serializable {

	private static final long serialVersionUID = 114131046165408172L;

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

	/** 船舶名称 */
	private String shipName;

	/** 补缴原因 */
	private String remark;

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
	 * Returns null when the status was never set, and only 0 and 1 are defined. Check for null
	 * before unboxing, since unboxing a null value throws NullPointerException.
	 */
	public Short getOrderStatus() {
		return orderStatus;
	}

	/**
	 * Returns the stored Date itself, so mutating the result changes this object.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	public String getShipName() {
		return shipName;
	}

	public String getRemark() {
		return remark;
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

	public void setShipName(String shipName) {
		this.shipName = shipName;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	@Override
	public String toString() {
		return "RepaymentDetailVO [paymentOrderId=" + paymentOrderId + ", sourceObjectId=" + sourceObjectId + ", sourceObjectTypeCode=" + sourceObjectTypeCode + ", amount=" + amount + ", orderStatus=" + orderStatus + ", createTime=" + createTime + ", shipName=" + shipName + ", remark=" + remark + "]";
	}
}
