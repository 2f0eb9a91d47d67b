/*
 * Holds the values that one row of the schedule ship list shows, plus the ids the adapter uses to
 * decide whether to highlight the row. Values are set once through the constructor or one by one
 * through setters; nothing is validated or derived here.
 */
package com.dorsarel.wanhangtong.app.ui.component.scheduleshiplist;

import java.util.Date;

public class ScheduleShipListItem {

    private String scheduleItemId;
    /**
     * Matched against the adapter's flotilla order id list; a match highlights the row.
     */
    private String passlockOrderId;
    private String shipId;
    private String shipName;
    /**
     * Row number shown in the first column; it is set by the caller, not taken from the list
     * position, so it can differ from the adapter position.
     */
    private int index;
    private int sortNumber;
    /**
     * Null is shown as a dash by the adapter.
     */
    private String creditLevelShortName;
    /**
     * Null means no delay; otherwise the adapter divides the value by 60 and labels it in hours,
     * so 90 shows as 1.5h.
     */
    private Integer delayTime;
    private Date expiredTime;
    /**
     * Null means there is nothing to show; otherwise the adapter prints the value with a leading
     * plus sign.
     */
    private Integer skipNumber;

    public ScheduleShipListItem(){
    }

    /**
     * Note the argument order: index comes first, ahead of the ids, unlike the field order.
     */
    public ScheduleShipListItem(int index, String scheduleItemId, String passlockOrderId, String shipId, String shipName,
                                int sortNumber, String creditLevelShortName, Integer delayTime, Date expiredTime, Integer skipNumber) {
        this.index = index;
        this.scheduleItemId = scheduleItemId;
        this.passlockOrderId = passlockOrderId;
        this.shipId = shipId;
        this.shipName = shipName;
        this.sortNumber = sortNumber;
        this.creditLevelShortName = creditLevelShortName;
        this.delayTime = delayTime;
        this.expiredTime = expiredTime;
        this.skipNumber = skipNumber;
    }

    public String getCreditLevelShortName() {
        return creditLevelShortName;
    }

    public Integer getDelayTime() {
        return delayTime;
    }

    public Date getExpiredTime() {
        return expiredTime;
    }

    public int getIndex() {
        return index;
    }

    public String getPasslockOrderId() {
        return passlockOrderId;
    }

    public String getScheduleItemId() {
        return scheduleItemId;
    }

    public String getShipId() {
        return shipId;
    }

    public String getShipName() {
        return shipName;
    }

    public Integer getSkipNumber() {
        return skipNumber;
    }

    public int getSortNumber() {
        return sortNumber;
    }

    public void setCreditLevelShortName(String creditLevelShortName) {
        this.creditLevelShortName = creditLevelShortName;
    }

    public void setDelayTime(Integer delayTime) {
        this.delayTime = delayTime;
    }

    public void setExpiredTime(Date expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPasslockOrderId(String passlockOrderId) {
        this.passlockOrderId = passlockOrderId;
    }

    public void setScheduleItemId(String scheduleItemId) {
        this.scheduleItemId = scheduleItemId;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setSkipNumber(Integer skipNumber) {
        this.skipNumber = skipNumber;
    }

    public void setSortNumber(int sortNumber) {
        this.sortNumber = sortNumber;
    }
}
