package cn.com.belreto.wht.web.api.result.schd;

import cn.com.belreto.wht.web.api.result.ApiResult;
import cn.com.belreto.wht.web.api.vo.schd.ScheduleItemSortingVO;

import java.util.List;

/**
 * The waiting queue at the ship's lock: the ship's own item and the sorted list. Both are carried
 * at the top level, not in data.
 */
public class GetScheduleSortingResult extends ApiResult {

    /** 本船待闸信息 */
    private ScheduleItemSortingVO scheduleItem;

    /** 待闸船舶列表 */
    private List<ScheduleItemSortingVO> sortingList;

    public ScheduleItemSortingVO getScheduleItem() {
        return scheduleItem;
    }

    public List<ScheduleItemSortingVO> getSortingList() {
        return sortingList;
    }

    public void setScheduleItem(ScheduleItemSortingVO scheduleItem) {
        this.scheduleItem = scheduleItem;
    }

    public void setSortingList(List<ScheduleItemSortingVO> sortingList) {
        this.sortingList = sortingList;
    }
}
