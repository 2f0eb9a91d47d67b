/*
 * Carries one finished passlock order as a plain serializable value. Its six private fields are
 * each read and written only through their own getter and setter, with no checks, so any of them
 * may be null. toString prints every field by name for logging.
 */
package cn.com.belreto.wht.web.api.vo.passlock;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * One finished passlock order of the ship.
 */
public class PasslockOrderVO implements Serializable {

	/**
	 * Because this value is fixed, adding a field does not change the class's stream identity.
	 * Altering the number makes instances written under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -856972952975932694L;

	/** 过闸订单id */
	private String passlockOrderId;

	/** 订单号 */
	private String orderNumber;

	/** 船闸 */
	private String shipLockName;

	/** 方向 */
	private Short direction;

	/** 金额 */
	private BigDecimal amount;

	/** 完成时间 */
	private Date finishedTime;

	public String getPasslockOrderId() {
		return passlockOrderId;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public String getShipLockName() {
		return shipLockName;
	}

	public Short getDirection() {
		return direction;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	/**
	 * Returns the stored Date itself, not a copy, so a caller that mutates it also changes this
	 * object's value.
	 */
	public Date getFinishedTime() {
		return finishedTime;
	}

	public void setPasslockOrderId(String passlockOrderId) {
		this.passlockOrderId = passlockOrderId;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public void setShipLockName(String shipLockName) {
		this.shipLockName = shipLockName;
	}

	public void setDirection(Short direction) {
		this.direction = direction;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public void setFinishedTime(Date finishedTime) {
		this.finishedTime = finishedTime;
	}

	@Override
	public String toString() {
		return "PasslockOrderVO [passlockOrderId=" + passlockOrderId + ", orderNumber=" + orderNumber + ", shipLockName=" + shipLockName + ", direction=" + direction + ", amount=" + amount + ", finishedTime=" + finishedTime + "]";
	}
}
