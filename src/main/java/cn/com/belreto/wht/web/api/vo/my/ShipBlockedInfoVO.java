/*
 * Serializable bean reporting a ship's block flag and the time the block ends, through plain
 * getters and setters.
 */
package cn.com.belreto.wht.web.api.vo.my;

import java.io.Serializable;
import java.util.Date;

/**
 * Whether the current ship is blocked, and until when.
 */
public class ShipBlockedInfoVO implements Serializable {

	/**
	 * Fixed serialization id; keep it stable while the fields stay compatible.
	 */
	private static final long serialVersionUID = -123399925627695154L;

	/** 是否被禁用，true：是，false：否 */
	private Boolean isBlockedShip;

	/** 禁用截止时间 */
	private Date expiredTime;

	/**
	 * Boxed Boolean, null when unset; use Boolean.TRUE.equals to treat null as not blocked without
	 * risking NullPointerException.
	 */
	public Boolean getIsBlockedShip() {
		return isBlockedShip;
	}

	/**
	 * Returns the stored Date itself, not a copy; it can be null when unset.
	 */
	public Date getExpiredTime() {
		return expiredTime;
	}

	public void setIsBlockedShip(Boolean isBlockedShip) {
		this.isBlockedShip = isBlockedShip;
	}

	public void setExpiredTime(Date expiredTime) {
		this.expiredTime = expiredTime;
	}

	@Override
	public String toString() {
		return "ShipBlockedInfoVO [isBlockedShip=" + isBlockedShip + ", expiredTime=" + expiredTime + "]";
	}
}
