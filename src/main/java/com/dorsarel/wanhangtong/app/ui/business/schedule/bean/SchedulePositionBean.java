/*
 * Describes one position in a chamber: a display name, a value, and its row and column in the
 * grid.
 */
package com.dorsarel.wanhangtong.app.ui.business.schedule.bean;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 调度位置
 */
@Setter
@Getter
@ToString
public class SchedulePositionBean {
    private String schedulePositionId;
    private String chamberId;
    private String positionName;
    private String positionValue;
    private int row;
    private int column;
}
