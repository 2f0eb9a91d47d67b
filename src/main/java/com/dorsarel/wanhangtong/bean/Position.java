/*
 * A longitude and latitude pair in which either value may be null.
 */
package com.dorsarel.wanhangtong.bean;

/**
 * 定位点，经纬度未知时为null
 */
public class Position {
    /**
     * The boxed Double lets null stand for an unknown coordinate.
     */
    private Double longitude;
    private Double latitude;

    public Position(Double longitude, Double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getLatitude() {
        return latitude;
    }
}
