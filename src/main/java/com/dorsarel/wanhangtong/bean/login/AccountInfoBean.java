/*
 * Holds one account's identity and vessel details in mutable fields that plain getters and setters
 * read and write with no checks, so any field may be null. Implementing Serializable lets an
 * instance be written and restored with Java serialization, and toString builds its text through
 * the getters.
 */
package com.dorsarel.wanhangtong.bean.login;

import java.io.Serializable;

public class AccountInfoBean implements Serializable {
    private String accountId;
    private String mobile;
    private String shipId;
    private String boaterName;
    private String shipName;
    private String shipIdentificationNumber;
    /**
     * A boxed Short, so besides any short value it can be unset; toString then prints
     * isFlotilla=null.
     */
    private Short isFlotilla;

    @Override
    public String toString() {
        // Lists each field in declaration order as name=value; null fields become the text null
        // rather than throwing, because string concatenation converts null references.
        return "AccountInfoBean(" +
                "accountId=" + getAccountId() +
                ", mobile=" + getMobile() +
                ", shipId=" + getShipId() +
                ", boaterName=" + getBoaterName() +
                ", shipName=" + getShipName() +
                ", shipIdentificationNumber=" + getShipIdentificationNumber() +
                ", isFlotilla=" + getIsFlotilla() +
                ')';
    }

    public String getAccountId() {
        return accountId;
    }

    public String getBoaterName() {
        return boaterName;
    }

    public Short getIsFlotilla() {
        return isFlotilla;
    }

    public String getMobile() {
        return mobile;
    }

    public String getShipId() {
        return shipId;
    }

    public String getShipIdentificationNumber() {
        return shipIdentificationNumber;
    }

    public String getShipName() {
        return shipName;
    }

    /**
     * Setters store the reference exactly as given, with no trimming or validation.
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setBoaterName(String boaterName) {
        this.boaterName = boaterName;
    }

    public void setIsFlotilla(Short isFlotilla) {
        this.isFlotilla = isFlotilla;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
    }

    public void setShipIdentificationNumber(String shipIdentificationNumber) {
        this.shipIdentificationNumber = shipIdentificationNumber;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }
}
