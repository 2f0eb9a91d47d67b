/*
 * Holds one weather reading for a station as a serializable value object: one-hour rainfall, air
 * temperature, wind speed and direction, and the time the data was published. Every measurement is
 * a boxed wrapper, so a missing reading stays null instead of becoming zero. The class has only
 * getters and setters.
 */
package cn.com.belreto.wht.web.api.vo.common;

import java.io.Serializable;
import java.util.Date;

public class WeatherDataVO implements Serializable {

	private static final long serialVersionUID = 7725775434936186097L;

	/** 1小时降水量, 单位：毫米 */
	private Double pre1h;

	/** 数据更新时间 */
	private Date publishTime;

	/** 站点信息 */
	private WeatherStationVO station;

	/** 气温，单位：摄氏度 */
	private Double temperature;

	/** 2分钟风速, 单位：米/秒 */
	private Double windSpeedMax;

	/** 最近2分钟风向, 范围 (0~360°),正北为0度,按顺时针计算 */
	private Integer windSpeedMaxDirection;

	public Double getPre1h() {
		return pre1h;
	}

	/**
	 * Returns the stored Date reference itself, so a caller that mutates it also changes this
	 * object's value.
	 */
	public Date getPublishTime() {
		return publishTime;
	}

	/**
	 * The nested station is held by reference and is serialized with this object. It must itself
	 * be serializable, or serialization fails.
	 */
	public WeatherStationVO getStation() {
		return station;
	}

	public Double getTemperature() {
		return temperature;
	}

	public Double getWindSpeedMax() {
		return windSpeedMax;
	}

	/**
	 * The result is a boxed Integer that can be null. Callers doing arithmetic on the direction
	 * must check for null before unboxing.
	 */
	public Integer getWindSpeedMaxDirection() {
		return windSpeedMaxDirection;
	}

	public void setPre1h(Double pre1h) {
		this.pre1h = pre1h;
	}

	public void setPublishTime(Date publishTime) {
		this.publishTime = publishTime;
	}

	public void setStation(WeatherStationVO station) {
		this.station = station;
	}

	public void setTemperature(Double temperature) {
		this.temperature = temperature;
	}

	public void setWindSpeedMax(Double windSpeedMax) {
		this.windSpeedMax = windSpeedMax;
	}

	public void setWindSpeedMaxDirection(Integer windSpeedMaxDirection) {
		this.windSpeedMaxDirection = windSpeedMaxDirection;
	}
}
