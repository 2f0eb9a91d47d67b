/*
 * Data for one diagram cell. The adapter displays positionName and shipName, and compares
 * positionValue and passlockOrderId to decide highlighting.
 */
package com.dorsarel.wanhangtong.app.ui.business.schedule.bean;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 图形化船舶行列数据类
 */
@Setter
@Getter
@ToString
public class ScheduleArrangeDiagramRowItemBean {
    private String scheduleItemId;
    private String passlockOrderId;
    private String shipName; //船队船舶名
    private String scheduleId;
    private String positionName;
    private String positionValue;
}
