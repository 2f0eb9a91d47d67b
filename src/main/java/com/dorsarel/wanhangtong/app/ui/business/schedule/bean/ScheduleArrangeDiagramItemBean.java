/*
 * Holds one adapter row: a row index plus the pair of cells that convert renders side by side.
 */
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
public class ScheduleArrangeDiagramItemBean {
    private int row;
    private ScheduleArrangeDiagramRowBean rowData;
}
