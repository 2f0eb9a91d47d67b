/*
 * Data holder for one lock schedule: ids, number, chamber, times, and direction and status kept as
 * Short wrappers, so either can be null.
 */
package com.dorsarel.wanhangtong.app.ui.business.schedule.bean;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 船闸调度
 */
@Setter
@Getter
@ToString
public class ScheduleBean {
    private String scheduleId;
    private String scheduleNumber;
    private String chamberId;
    private String chamberName;
    private Short direction;
    private Short status;
    private Date createTime;
    private Date finishedTime;
}
