/*
 * Shows one report as rows of name and value, built from a ReportDetailBean. The bean arrives as
 * JSON in the reportDetailJson extra and is parsed in initData. Each addProperty call inflates one
 * row into the container, so the rows appear in the order of the calls. Codes such as direction,
 * load state, payment and report status are turned into text here, and a null value becomes an
 * empty row value.
 */
package com.dorsarel.wanhangtong.app.ui.report;

import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.BaseFrameActivity;
import com.dorsarel.wanhangtong.core.service.ServiceConstants;
import com.dorsarel.wanhangtong.core.service.report.bean.ReportDetailBean;
import com.dorsarel.wanhangtong.databinding.ItemObjectPropertyBinding;

import java.util.Date;

/**
 * 申报详情：以“名称 - 值”逐行显示申报的各项信息，数据由打开方以 reportDetailJson 传入
 */
@Route(path = "/ui/report/detail")
public class ReportDetailActivity extends BaseFrameActivity {

    public static final String TAG = ReportDetailActivity.class.getName();

    /**
     * 报到状态，0：待审核，1：已通过，2：已取消
     */
    private static final String[] REPORT_STATUS = {"待审核", "已通过", "已取消"};

    /**
     * Container that every property row is appended to.
     */
    LinearLayout reportDetailLL;

    @Override
    protected View getBindingView() {
        return getLayoutInflater().inflate(R.layout.activity_report_detail, null);
    }

    @Override
    protected void bindView() {
        reportDetailLL = findViewById(R.id.ll_report_detail);
    }

    @Override
    protected void initView() {
        super.initView();

        setToolbarTitle(getResources().getString(R.string.report_detail_title));
    }

    @Override
    protected void initData() {
        super.initData();

        // The extra is parsed with Gson, and the fields below are read from the parsed bean.
        ReportDetailBean detail = new Gson().fromJson(getIntent().getStringExtra("reportDetailJson"), ReportDetailBean.class);

        addProperty("订单号", detail.getOrderNumber());
        addProperty("船名", detail.getShipName());
        addProperty("船舶编号", detail.getShipIdentificationNumber());
        addProperty("船闸", detail.getShipLockName());
        // Only Direction.UP shows 上行, and only ShipLoadState.FULL shows 载货; any other value shows
        // the opposite text.
        addProperty("报到方向", ServiceConstants.Direction.UP.equals(detail.getDirection()) ? "上行" : "下行");
        addProperty("载货状态", ServiceConstants.ShipLoadState.FULL.equals(detail.getShipLoadState()) ? "载货" : "空船");
        addProperty("货物类型", detail.getCargoTypeName());
        addProperty("吨位级别", detail.getWeighttonClassName());
        addProperty("吨位", detail.getTonnage());
        addProperty("预留干舷（米）", detail.getReservedFreeboard());
        addProperty("费率", detail.getFeeRate());
        addProperty("金额（元）", detail.getAmount());
        addProperty("调度序号", detail.getScheduleNumber());
        // Payment status 1 shows 已支付, and any other value shows 未支付.
        addProperty("支付状态", detail.getPaymentStatus() == 1 ? "已支付" : "未支付");
        // The status is used as an index only when it is in range. For example, 1 gives 已通过, while
        // 3 or -1 give an empty value.
        addProperty("报到状态", detail.getReportStatus() >= 0 && detail.getReportStatus() < REPORT_STATUS.length ?
                REPORT_STATUS[detail.getReportStatus()] : "");
        addProperty("申报时间", time(detail.getSubmitTime()));
        addProperty("审核时间", time(detail.getAuditTime()));
        addProperty("审核意见", detail.getAuditNote());
    }

    /**
     * 添加一行属性
     */
    private void addProperty(String name, Object value) {
        // Inflating with attachToRoot true adds the new row to the end of the container.
        ItemObjectPropertyBinding item = ItemObjectPropertyBinding.inflate(getLayoutInflater(), reportDetailLL, true);
        item.tvObjectPropertyName.setText(name);
        // Null shows as empty, and any other value shows its String.valueOf text.
        item.tvObjectPropertyValue.setText(value == null ? "" : String.valueOf(value));
    }

    private static String time(Date date) {
        // A null date stays null, so addProperty shows an empty value.
        return date == null ? null : TimeUtils.date2String(date);
    }
}
