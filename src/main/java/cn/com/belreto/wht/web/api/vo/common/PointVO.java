/*
 * Serializable bean holding a longitude and latitude pair through plain getters and setters.
 */
package cn.com.belreto.wht.web.api.vo.common;

import java.io.Serializable;

/**
 * A point on the map.
 */
public class PointVO implements Serializable {

	/**
	 * Fixed serialization id; changing it breaks reading earlier serialized points.
	 */
	private static final long serialVersionUID = 358137146120700454L;

	/** 经度 */
	private Double longitude;

	/** 纬度 */
	private Double latitude;

	/**
	 * Both coordinates are boxed Doubles and can be null independently, so check each one before
	 * unboxing.
	 */
	public Double getLongitude() {
		return longitude;
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	@Override
	public String toString() {
		return "PointVO [longitude=" + longitude + ", latitude=" + latitude + "]";
	}
}
