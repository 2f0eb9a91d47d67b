package com.dorsarel.wanhangtong.app.ui.business.schedule.bean;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 图形化船舶行数据类
 */
@Setter
@Getter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class ScheduleArrangeDiagramRowBean {
    //第一列
    private ScheduleArrangeDiagramRowItemBean firstColumnItem;
    //第二列
    private ScheduleArrangeDiagramRowItemBean secondColumnItem;
}
