/*
 * Holds one chamber's identifiers, the lock it belongs to, and its dimensions in mutable, nullable
 * fields reached through plain accessors. Unlike the account bean it does not implement
 * Serializable. toString reads through the getters, so it reflects whatever the setters last
 * stored.
 */
package com.dorsarel.wanhangtong.bean.shiplock;

public class ChamberBean {
    private String chamberId;
    private String chamberName;
    private String shipLockId;
    private String shipLockName;
    /**
     * Dimensions are boxed Doubles, so an unset size stays null rather than 0.0, and unboxing one
     * for arithmetic without a null check throws NullPointerException.
     */
    private Double length;
    private Double width;
    private Double depth;
    /**
     * Boxed like the dimensions; no range of values is enforced here.
     */
    private Short inuse;

    @Override
    public String toString() {
        // Each Double prints through Double.toString, so a length of 12.5 shows as length=12.5 and
        // an unset one as length=null.
        return "ChamberBean(" +
                "chamberId=" + getChamberId() +
                ", chamberName=" + getChamberName() +
                ", shipLockId=" + getShipLockId() +
                ", shipLockName=" + getShipLockName() +
                ", length=" + getLength() +
                ", width=" + getWidth() +
                ", depth=" + getDepth() +
                ", inuse=" + getInuse() +
                ')';
    }

    public String getChamberId() {
        return chamberId;
    }

    public String getChamberName() {
        return chamberName;
    }

    public Double getDepth() {
        return depth;
    }

    public Short getInuse() {
        return inuse;
    }

    public Double getLength() {
        return length;
    }

    public String getShipLockId() {
        return shipLockId;
    }

    public String getShipLockName() {
        return shipLockName;
    }

    public Double getWidth() {
        return width;
    }

    public void setChamberId(String chamberId) {
        this.chamberId = chamberId;
    }

    public void setChamberName(String chamberName) {
        this.chamberName = chamberName;
    }

    public void setDepth(Double depth) {
        this.depth = depth;
    }

    public void setInuse(Short inuse) {
        this.inuse = inuse;
    }

    public void setLength(Double length) {
        this.length = length;
    }

    public void setShipLockId(String shipLockId) {
        this.shipLockId = shipLockId;
    }

    public void setShipLockName(String shipLockName) {
        this.shipLockName = shipLockName;
    }

    public void setWidth(Double width) {
        this.width = width;
    }
}
