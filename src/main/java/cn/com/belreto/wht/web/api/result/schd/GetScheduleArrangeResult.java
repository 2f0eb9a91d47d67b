package cn.com.belreto.wht.web.api.result.schd;

import cn.com.belreto.wht.web.api.result.ApiResult;
import cn.com.belreto.wht.web.api.vo.schd.ScheduleItemArrangeVO;
import cn.com.belreto.wht.web.api.vo.schd.ScheduleVO;

import java.util.List;

/**
 * The arrangement of the ship's schedule: the schedule, the ship's own item and every arranged
 * item. All are carried at the top level, not in data.
 */
public class GetScheduleArrangeResult extends ApiResult {

    /** 闸次信息 */
    private ScheduleVO schedule;

    /** 本船排档信息 */
    private ScheduleItemArrangeVO scheduleItem;

    /** 闸次排档列表 */
    private List<ScheduleItemArrangeVO> arrangeList;

    public ScheduleVO getSchedule() {
        return schedule;
    }

    public ScheduleItemArrangeVO getScheduleItem() {
        return scheduleItem;
    }

    public List<ScheduleItemArrangeVO> getArrangeList() {
        return arrangeList;
    }

    public void setSchedule(ScheduleVO schedule) {
        this.schedule = schedule;
    }

    public void setScheduleItem(ScheduleItemArrangeVO scheduleItem) {
        this.scheduleItem = scheduleItem;
    }

    public void setArrangeList(List<ScheduleItemArrangeVO> arrangeList) {
        this.arrangeList = arrangeList;
    }
}
