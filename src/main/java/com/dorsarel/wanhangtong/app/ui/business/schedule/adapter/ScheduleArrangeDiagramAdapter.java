/*
 * Binds each ScheduleArrangeDiagramItemBean to one list row that shows up to two chamber positions
 * side by side, each with a position name and a ship name. The host sets the column count, the
 * selected position value and the fleet passlock order ids through the setters. convert reads
 * these fields on every bind. A cell is tinted orange_light when a selected value is set and the
 * cell either has that position value or has a passlock order id in the fleet list. Every other
 * cell is white_light. The second cell and its separator show only when columns is at least 2.
 */
package com.dorsarel.wanhangtong.app.ui.business.schedule.adapter;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.business.schedule.bean.ScheduleArrangeDiagramItemBean;
import com.dorsarel.wanhangtong.app.ui.business.schedule.bean.ScheduleArrangeDiagramRowBean;
import com.dorsarel.wanhangtong.app.ui.business.schedule.bean.ScheduleArrangeDiagramRowItemBean;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ScheduleArrangeDiagramAdapter extends BaseQuickAdapter<ScheduleArrangeDiagramItemBean, BaseViewHolder> {
    /**
     * Cells per row. It starts at 0, and any value below 2 hides the second cell and its
     * separator.
     */
    private int columns;
    /**
     * Position value to highlight. While it is null, no cell is highlighted, not even by the
     * fleet-id match.
     */
    private String scheduleArrangePositionValue;
    /**
     * Extra passlock order ids to highlight. Null or empty adds no matches, and the list is only
     * checked while a position value is set.
     */
    private List<String> flotillaPasslockOrderIds;
    public ScheduleArrangeDiagramAdapter(@Nullable List<ScheduleArrangeDiagramItemBean> data) {
        super(R.layout.item_schedule_arrange_diagram, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleArrangeDiagramItemBean item) {
        // A row whose rowData is null is skipped entirely, so a recycled view keeps whatever the
        // previous bind set on it.
        ScheduleArrangeDiagramRowBean rowData = item.getRowData();
        if(rowData != null){
            ScheduleArrangeDiagramRowItemBean firstColumnItem = rowData.getFirstColumnItem();
            //第一列
            if(firstColumnItem != null){
                helper.setText(R.id.tv_schedule_arrange_first_position_name, firstColumnItem.getPositionName());
                helper.setText(R.id.tv_schedule_arrange_first_ship_name, firstColumnItem.getShipName());
                // Example: with "A1" selected, a cell whose positionValue is "A1" turns orange. A
                // cell with another value still turns orange if its passlock order id is in the
                // fleet list.
                if(scheduleArrangePositionValue != null){
                    if(scheduleArrangePositionValue.equals(firstColumnItem.getPositionValue())
                            || (CollectionUtils.isNotEmpty(flotillaPasslockOrderIds) && flotillaPasslockOrderIds.contains(firstColumnItem.getPasslockOrderId()))){
                        helper.setBackgroundColor(R.id.cl_schedule_arrange_first, ColorUtils.getColor(R.color.orange_light));
                    }else{
                        helper.setBackgroundColor(R.id.cl_schedule_arrange_first, ColorUtils.getColor(R.color.white_light));
                    }
                }else{
                    helper.setBackgroundColor(R.id.cl_schedule_arrange_first, ColorUtils.getColor(R.color.white_light));
                }
            }else{
                // Clearing the texts and background here stops a recycled view from showing the
                // previous row's ship.
                helper.setText(R.id.tv_schedule_arrange_first_position_name, "");
                helper.setText(R.id.tv_schedule_arrange_first_ship_name, "");
                helper.setBackgroundColor(R.id.cl_schedule_arrange_first, ColorUtils.getColor(R.color.white_light));
            }
            // Visibility is set in both branches because views are recycled. Otherwise a row first
            // bound with two columns would keep its second cell after columns drops to 1.
            if(columns >= 2){
                //第二列
                helper.setGone(R.id.separator_line_first, false);
                helper.setGone(R.id.cl_schedule_arrange_second, false);
                ScheduleArrangeDiagramRowItemBean secondColumnItem = rowData.getSecondColumnItem();
                if(secondColumnItem != null){
                    helper.setText(R.id.tv_schedule_arrange_second_position_name, secondColumnItem.getPositionName());
                    helper.setText(R.id.tv_schedule_arrange_second_ship_name, secondColumnItem.getShipName());
                    if(scheduleArrangePositionValue != null){
                        if(scheduleArrangePositionValue.equals(secondColumnItem.getPositionValue())
                                || (CollectionUtils.isNotEmpty(flotillaPasslockOrderIds) && flotillaPasslockOrderIds.contains(secondColumnItem.getPasslockOrderId()))){
                            helper.setBackgroundColor(R.id.cl_schedule_arrange_second, ColorUtils.getColor(R.color.orange_light));
                        }else{
                            helper.setBackgroundColor(R.id.cl_schedule_arrange_second, ColorUtils.getColor(R.color.white_light));
                        }
                    }else{
                        helper.setBackgroundColor(R.id.cl_schedule_arrange_second, ColorUtils.getColor(R.color.white_light));
                    }
                }else{
                    helper.setText(R.id.tv_schedule_arrange_second_position_name, "");
                    helper.setText(R.id.tv_schedule_arrange_second_ship_name, "");
                    helper.setBackgroundColor(R.id.cl_schedule_arrange_second, ColorUtils.getColor(R.color.white_light));
                }
            }else{
                // Hiding the separator along with the second cell leaves the first cell standing
                // alone.
                helper.setGone(R.id.separator_line_first, true);
                helper.setGone(R.id.cl_schedule_arrange_second, true);
            }
        }
    }

    public int getColumns() {
        return columns;
    }

    /**
     * Only stores the value. Rows already on screen change on their next bind.
     */
    public void setColumns(int columns) {
        this.columns = columns;
    }

    /**
     * Stored as given. Null switches highlighting off on the next bind.
     */
    public void setScheduleArrangePositionValue(String scheduleArrangePositionValue) {
        this.scheduleArrangePositionValue = scheduleArrangePositionValue;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are seen on the next bind.
     */
    public void setFlotillaPasslockOrderIds(List<String> flotillaPasslockOrderIds) {
        this.flotillaPasslockOrderIds = flotillaPasslockOrderIds;
    }
}
