/*
 * One ship's placement in a schedule: order and ship ids, class, cycle and number, the assigned
 * position, and the passlock order ids of its fleet.
 */
package com.dorsarel.wanhangtong.app.ui.business.schedule.bean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 船舶调度编排
 */
@Setter
@Getter
@ToString
public class ShipScheduleArrangeBean {
    private String scheduleItemId;
    private String passlockOrderId;
    private String shipName;
    private String shipClassId;
    private int scheduleCycle;
    private int scheduleNumber;
    private String scheduleId;
    private String positionName;
    private String positionValue;
    private List<String> flotillaPasslockOrderIds;
}
