/*
 * Carries one ship lock's id, name and code as a serializable entry for a selection list. It is
 * filled and read only through plain setters and getters.
 */
package cn.com.belreto.wht.web.api.vo.common;

import java.io.Serializable;

public class ShipLockSelectVO implements Serializable {

	private static final long serialVersionUID = 7584568368679643833L;

	/** 船闸code */
	private String shipLockCode;

	/** 船闸id */
	private String shipLockId;

	/** 船闸名称 */
	private String shipLockName;

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("ShipLockSelectVO [");
		// Each field is appended only when it is non-null, so an object with nothing set prints as
		// ShipLockSelectVO [].
		if (shipLockId != null)
			builder.append("shipLockId=").append(shipLockId).append(", ");
		if (shipLockName != null)
			builder.append("shipLockName=").append(shipLockName).append(", ");
		// The code entry is last and gets no trailing separator. With id 7, name A and code C set,
		// the output is ShipLockSelectVO [shipLockId=7, shipLockName=A, shipLockCode=C].
		if (shipLockCode != null)
			builder.append("shipLockCode=").append(shipLockCode);
		builder.append("]");
		return builder.toString();
	}

	public String getShipLockCode() {
		return shipLockCode;
	}

	public String getShipLockId() {
		return shipLockId;
	}

	public String getShipLockName() {
		return shipLockName;
	}

	public void setShipLockCode(String shipLockCode) {
		this.shipLockCode = shipLockCode;
	}

	public void setShipLockId(String shipLockId) {
		this.shipLockId = shipLockId;
	}

	public void setShipLockName(String shipLockName) {
		this.shipLockName = shipLockName;
	}
}
