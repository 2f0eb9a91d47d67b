/*
 * Serializable bean pairing a cargo type code with its display name, through plain getters and
 * setters.
 */
package cn.com.belreto.wht.web.api.vo.common;

import java.io.Serializable;

/**
 * One cargo type. Code "0000" means no cargo.
 */
public class CargoTypeVO implements Serializable {

	/**
	 * Fixed serialization id; changing it breaks reading earlier serialized objects.
	 */
	private static final long serialVersionUID = -3161875754719617586L;

	/** 货物类型编码 */
	private String cargoTypeCode;

	/** 货物类型名称 */
	private String cargoTypeName;

	/**
	 * The code is a String, so leading zeros are kept; compare codes with equals, not ==.
	 */
	public String getCargoTypeCode() {
		return cargoTypeCode;
	}

	public String getCargoTypeName() {
		return cargoTypeName;
	}

	public void setCargoTypeCode(String cargoTypeCode) {
		this.cargoTypeCode = cargoTypeCode;
	}

	public void setCargoTypeName(String cargoTypeName) {
		this.cargoTypeName = cargoTypeName;
	}

	@Override
	public String toString() {
		return "CargoTypeVO [cargoTypeCode=" + cargoTypeCode + ", cargoTypeName=" + cargoTypeName + "]";
	}
}
