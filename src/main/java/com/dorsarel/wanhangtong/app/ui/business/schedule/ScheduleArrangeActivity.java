/*
 * Shows the lock schedule arrangement for the user's ship: a line with the schedule number and the
 * ship's position, and a two-column diagram of all positions. initView wires up the schedule
 * service, the mask dialog and an empty diagram adapter. initData then requests the arrangement.
 * On success it hands the adapter the ship's position value and the flotilla order ids for
 * highlighting, and then the rows. toDiagramItems pairs arrange entries in list order into rows,
 * and toRowItem copies each entry's fields into a row cell.
 */
package com.dorsarel.wanhangtong.app.ui.business.schedule;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belreto.wht.web.api.result.schd.GetScheduleArrangeResult;
import cn.com.belreto.wht.web.api.vo.schd.ScheduleItemArrangeVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.BaseFrameActivity;
import com.dorsarel.wanhangtong.app.ui.business.schedule.adapter.ScheduleArrangeDiagramAdapter;
import com.dorsarel.wanhangtong.app.ui.business.schedule.bean.ScheduleArrangeDiagramItemBean;
import com.dorsarel.wanhangtong.app.ui.business.schedule.bean.ScheduleArrangeDiagramRowBean;
import com.dorsarel.wanhangtong.app.ui.business.schedule.bean.ScheduleArrangeDiagramRowItemBean;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.schedule.IScheduleService;
import com.dorsarel.wanhangtong.utils.MaskDialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 排档信息：本船所在闸次的排档图，本船（及编队船舶）所在位置高亮显示
 */
@Route(path = "/ui/schedule/arrange")
public class ScheduleArrangeActivity extends BaseFrameActivity {

    public static final String TAG = ScheduleArrangeActivity.class.getName();

    // 排档图每行的列数
    private static final int DIAGRAM_COLUMNS = 2;

    private Context mContext;

    IScheduleService scheduleService;

    TextView scheduleArrangeInfoTV;
    RecyclerView scheduleArrangeDiagramRLV;

    private MaskDialogUtils maskDialogUtils;

    private ScheduleArrangeDiagramAdapter scheduleArrangeDiagramAdapter;

    @Override
    protected View getBindingView() {
        return getLayoutInflater().inflate(R.layout.activity_schedule_arrange, null);
    }

    @Override
    protected void bindView() {
        scheduleArrangeInfoTV = findViewById(R.id.tv_schedule_arrange_info);
        scheduleArrangeDiagramRLV = findViewById(R.id.rlv_schedule_arrange_diagram);
    }

    @Override
    protected void initView() {
        super.initView();

        mContext = this;
        // The service is looked up through ARouter's service navigation. initData calls it through
        // this field, so this lookup has to have run first.
        scheduleService = ARouter.getInstance().navigation(IScheduleService.class);
        maskDialogUtils = MaskDialogUtils.builder().context(mContext).build();

        setToolbarTitle(getResources().getString(R.string.schedule_arrange_title));

        // Starts with no rows; rows arrive only in initData's success callback, and the column
        // count is shared with toDiagramItems.
        scheduleArrangeDiagramAdapter = new ScheduleArrangeDiagramAdapter(new ArrayList<>());
        scheduleArrangeDiagramAdapter.setColumns(DIAGRAM_COLUMNS);
        scheduleArrangeDiagramRLV.setLayoutManager(new LinearLayoutManager(mContext));
        scheduleArrangeDiagramRLV.setAdapter(scheduleArrangeDiagramAdapter);
    }

    @Override
    protected void initData() {
        super.initData();

        // The mask covers the screen while the request runs and is removed in onCompleted.
        maskDialogUtils.showMask();
        scheduleService.getScheduleArrangeInfo(new ServiceObserver<GetScheduleArrangeResult>() {
            @Override
            public void onSuccess(Context context, GetScheduleArrangeResult result) {
                ScheduleItemArrangeVO scheduleItem = result.getScheduleItem();
                // Either part missing means there is no arrangement for the user. The info line
                // says so, and the adapter keeps whatever rows it already had, which is none on
                // first load.
                if (result.getSchedule() == null || scheduleItem == null) {
                    scheduleArrangeInfoTV.setText("当前没有您的排档信息");
                    return;
                }

                scheduleArrangeInfoTV.setText(String.format("闸次：%s    本船位置：%s",
                        result.getSchedule().getScheduleNumber(), scheduleItem.getPositionName()));
                // The position value and flotilla ids are set before setList, so they are already
                // in place when the new rows are handed over.
                scheduleArrangeDiagramAdapter.setScheduleArrangePositionValue(scheduleItem.getPositionValue());
                scheduleArrangeDiagramAdapter.setFlotillaPasslockOrderIds(scheduleItem.getFlotillaPasslockOrderIds());
                scheduleArrangeDiagramAdapter.setList(toDiagramItems(result.getArrangeList()));
            }

            @Override
            public void onFailed(Context context, String errorMessage) {
                ToastUtils.showLong(String.format("排档信息获取失败：%s", errorMessage));
            }

            @Override
            public void onCompleted(Context context) {
                maskDialogUtils.hideMask();
            }
        });
    }

    /**
     * 排档列表按顺序每 DIAGRAM_COLUMNS 个位置组成排档图的一行
     */
    private static List<ScheduleArrangeDiagramItemBean> toDiagramItems(List<ScheduleItemArrangeVO> arrangeList) {
        List<ScheduleArrangeDiagramItemBean> diagramItems = new ArrayList<>();
        // Steps DIAGRAM_COLUMNS entries at a time, and each row bean takes the entries at i and i
        // + 1. A null list yields no rows. Example: five entries give i = 0, 2, 4, so rows 0, 1
        // and 2, and row 2 holds entry 4 with a null second cell.
        for (int i = 0; arrangeList != null && i < arrangeList.size(); i += DIAGRAM_COLUMNS) {
            ScheduleArrangeDiagramRowBean rowData = new ScheduleArrangeDiagramRowBean(toRowItem(arrangeList.get(i)),
                    i + 1 < arrangeList.size() ? toRowItem(arrangeList.get(i + 1)) : null);
            // The row index is i / DIAGRAM_COLUMNS, so rows are numbered 0, 1, 2 in list order.
            diagramItems.add(new ScheduleArrangeDiagramItemBean(i / DIAGRAM_COLUMNS, rowData));
        }
        return diagramItems;
    }

    private static ScheduleArrangeDiagramRowItemBean toRowItem(ScheduleItemArrangeVO arrange) {
        // The entry must be non-null, since its getters are called directly; the entry's id
        // becomes scheduleItemId.
        ScheduleArrangeDiagramRowItemBean rowItem = new ScheduleArrangeDiagramRowItemBean();
        rowItem.setScheduleItemId(arrange.getId());
        rowItem.setPasslockOrderId(arrange.getPasslockOrderId());
        rowItem.setShipName(arrange.getShipName());
        rowItem.setScheduleId(arrange.getScheduleId());
        rowItem.setPositionName(arrange.getPositionName());
        rowItem.setPositionValue(arrange.getPositionValue());
        return rowItem;
    }
}
