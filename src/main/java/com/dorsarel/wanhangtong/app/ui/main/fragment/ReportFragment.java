/*
 * Shows the declaration home screen: a grid of two function buttons (new declaration and
 * declaration history), a card holding the most recent declaration, and an embedded map web page.
 * Services are injected in the constructor, bindView copies views out of the binding, and initView
 * builds the dialog helpers, the button grid and the latest-report list, so it relies on bindView
 * having set those fields first. When the user is logged in, initData, refreshData (run on every
 * resume) and onRefreshData reload the latest report: a mask is shown, the report service is asked
 * for it, and the one-item list and card visibility are updated. Location responses received
 * through EventBus between onStart and onStop are forwarded to the map page's JavaScript callback.
 */
package com.dorsarel.wanhangtong.app.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belreto.wht.web.api.vo.report.ReportDetailVO;
import cn.com.belreto.wht.web.api.vo.report.ReportListVO;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.BaseFragment;
import com.dorsarel.wanhangtong.app.ui.component.functionbutton.FunctionButton;
import com.dorsarel.wanhangtong.app.ui.component.functionbutton.FunctionButtonAdapter;
import com.dorsarel.wanhangtong.app.ui.component.reportlist.OnReportListItemClickListener;
import com.dorsarel.wanhangtong.app.ui.component.reportlist.ReportListActions;
import com.dorsarel.wanhangtong.app.ui.component.reportlist.ReportListItemAdapter;
import com.dorsarel.wanhangtong.app.ui.main.MainActivity;
import com.dorsarel.wanhangtong.app.ui.web.EncMapWeb;
import com.dorsarel.wanhangtong.app.ui.report.NewReportFlow;
import com.dorsarel.wanhangtong.bean.login.AccountInfoBean;
import com.dorsarel.wanhangtong.core.eventbus.message.event.LocatingChangeMessageEvent;
import com.dorsarel.wanhangtong.core.eventbus.message.event.LocationResponseMessageEvent;
import com.dorsarel.wanhangtong.core.service.ServiceConstants;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;
import com.dorsarel.wanhangtong.core.service.common.IShipLockService;
import com.dorsarel.wanhangtong.core.service.credit.ICreditService;
import com.dorsarel.wanhangtong.core.service.pay.IPayService;
import com.dorsarel.wanhangtong.core.service.report.IReportService;
import com.dorsarel.wanhangtong.databinding.FragmentMainReportBinding;
import com.dorsarel.wanhangtong.jsinterface.response.JsLocationResponse;
import com.dorsarel.wanhangtong.utils.AlertDialogUtils;
import com.dorsarel.wanhangtong.utils.GsonUtils;
import com.dorsarel.wanhangtong.utils.MaskDialogUtils;
import com.just.agentweb.AgentWeb;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportFragment extends BaseFragment {

    /**
     * Log tag used when location responses arrive.
     */
    public static final String TAG = ReportFragment.class.getCanonicalName();

    private MainActivity activity;
    private Context mContext;

    private FragmentMainReportBinding binding;

    /**
     * Checked before every refresh of the latest report, and used to load the account that decides
     * which detail page a report opens.
     */
    @Autowired
    IAccountService accountService;

    @Autowired
    IShipLockService shipLockService;

    @Autowired
    IReportService reportService;

    @Autowired
    IPayService payService;

    @Autowired
    ICreditService creditService;

    /**
     * 功能按钮
     */
    RecyclerView functionRLV;

    /**
     * 最近的一条申报记录容器
     */
    ConstraintLayout latestReportContainerCL;

    /**
     * 最近的一条申报记录列表
     */
    RecyclerView latestReportRLV;

    /**
     * 地图WebView容器
     */
    LinearLayout mapWebViewLL;

    /**
     * Tapping it opens the same full map view as tapping the map container.
     */
    ImageButton fullScreenIB;

    /**
     * 申报业务按钮集
     */
    private List<FunctionButton> reportBusinessButtons = new ArrayList<>();

    /**
     * 申报业务按钮Adapter
     */
    private FunctionButtonAdapter reportBusinessButtonsAdapter;

    /**
     * 最近的申报记录
     */
    private List<ReportListVO> latestReports = new ArrayList<>();

    /**
     * 最近的申报记录Adapter
     */
    private ReportListItemAdapter latestReportsAdapter;

    /**
     * 地图网页
     */
    protected AgentWeb mAgentWeb;

    private MaskDialogUtils maskDialogUtils;
    private AlertDialogUtils alertDialogUtils;
    private NewReportFlow newReportFlow;
    private ReportListActions reportListActions;

    /**
     * Injection runs here so the service fields are set before any lifecycle method, such as
     * initData, calls them.
     */
    public ReportFragment() {
        ARouter.getInstance().inject(this);
    }

    public static ReportFragment newInstance() {
        ReportFragment fragment = new ReportFragment();

        Bundle args = new Bundle();
        // The arguments Bundle is empty; nothing in this class reads it.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Throws ClassCastException if the host activity is not a MainActivity.
        activity = (MainActivity)getActivity();
    }

    @Override
    protected View getBindingView(LayoutInflater inflater, ViewGroup container) {
        binding =  FragmentMainReportBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        functionRLV = binding.rlvFunction;
        latestReportContainerCL = binding.clLatestReportContainer;
        latestReportRLV = binding.rlvLatestReport;
        mapWebViewLL = binding.llWebview;
        fullScreenIB = binding.ibFullscreen;

        // Both views send their clicks to this fragment's onClick.
        mapWebViewLL.setOnClickListener(this);
        fullScreenIB.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        mContext = getContext();
        // The dialog helpers are built first because NewReportFlow and ReportListActions are given
        // them.
        alertDialogUtils = new AlertDialogUtils.Builder().context(mContext).build();
        maskDialogUtils = new MaskDialogUtils.Builder().context(mContext).build();
        newReportFlow = new NewReportFlow(alertDialogUtils);
        // refreshLatestReport is handed over so list actions such as delete or cancel can reload
        // the card.
        reportListActions = new ReportListActions(alertDialogUtils, maskDialogUtils, this::refreshLatestReport);

        // Stays hidden until refreshLatestReport receives a non-null report.
        latestReportContainerCL.setVisibility(View.GONE);

        // The button data is filled before the adapter is created from that list.
        initReportBusinessButtons();
        initReportBusinessButtonsView();

        // This creates latestReportsAdapter; refreshLatestReport changes the card only once the
        // adapter exists.
        initLatestReports();
        // The returned AgentWeb is what quickCallJs later uses to reach the page.
        mAgentWeb = EncMapWeb.initMapWebView(this, mapWebViewLL);
    }

    @Override
    protected void initData() {
        // When logged out no request is made and the card stays hidden.
        if (accountService.isLogin()) {
            refreshLatestReport();
        }
    }

    @Override
    public void refreshData()  {
        if (accountService.isLogin()) {
            refreshLatestReport();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // The map container and the full-screen button lead to the same action.
        if (v.equals(mapWebViewLL) || v.equals(fullScreenIB)) {
            EncMapWeb.showEnc(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // EventBus throws if a subscriber registers twice, hence the check.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregistering here limits event delivery to the started period.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        this.refreshData();
    }

    @Override
    public void onRefreshData() {
        if (accountService.isLogin()) {
            refreshLatestReport();
        }
    }

    /**
     * 申报业务主按钮视图
     */
    private void initReportBusinessButtonsView() {
        // Four columns per row, so the two buttons fill the first two cells of a single row.
        functionRLV.setLayoutManager(new GridLayoutManager(getHostContext(), 4));
        reportBusinessButtonsAdapter = new FunctionButtonAdapter(reportBusinessButtons);
        functionRLV.setAdapter(reportBusinessButtonsAdapter);
        functionRLV.setItemAnimator(new DefaultItemAnimator());
        reportBusinessButtonsAdapter.setOnFunctionButtonClickListener(this::doReportBusiness);
    }

    /**
     * 申报业务主按钮数据
     */
    private void initReportBusinessButtons() {
        // Clearing first keeps a second initView call from doubling the buttons.
        if (!reportBusinessButtons.isEmpty()) {
            reportBusinessButtons.clear();
        }

        // The first argument is the id that doReportBusiness switches on.
        reportBusinessButtons.add(new FunctionButton("NEW", "新增申报", R.drawable.app_btn_report_new, 0, 0));
        reportBusinessButtons.add(new FunctionButton("HISTORY", "申报记录", R.drawable.app_btn_report_history, 1, 0));

    }

    /**
     * 申报业务主按钮点击
     *
     * @param view
     * @param position
     */
    private void doReportBusiness(View view, int position) {
        // Relies on the clicked view's tag holding its FunctionButton; a null tag makes the click
        // do nothing, and position is not read.
        FunctionButton functionButton = (FunctionButton) view.getTag();

        if (functionButton != null) {
            switch (functionButton.getId()) {
                // 新建申报
                case "NEW":
                    newReportFlow.newReport();
                    break;
                // 申报记录
                case "HISTORY":
                    // Opens the declaration history screen by its route path.
                    ARouter.getInstance()
                            .build("/ui/report/history")
                            .navigation();
                    break;
                default:
            }
        }
    }

    /**
     * 刷新最近的一条申报记录
     */
    private void refreshLatestReport() {
        // The mask helper exists only after initView, so a call before that runs without a mask.
        if (maskDialogUtils != null) {
            maskDialogUtils.showMask();
        }

        reportService.getLatestReport(new ServiceObserver<ReportListVO>() {
            @Override
            public void onSuccess(Context context, ReportListVO result) {
                // Clear then add keeps exactly one entry; a null result is still added as one null
                // element.
                latestReports.clear();
                latestReports.add(result);

                if (latestReportsAdapter != null) {
                    latestReportsAdapter.setItems(latestReports);
                    latestReportsAdapter.notifyDataSetChanged();

                    // For example, a null result leaves the list as [null] and hides the card,
                    // while any report shows it.
                    if (result == null) {
                        latestReportContainerCL.setVisibility(View.GONE);
                    } else {
                        latestReportContainerCL.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onFailed(Context context, String errorMessage) {
                // The mask is not hidden here but in onCompleted.
                ToastUtils.showLong(String.format("最近申报信息更新失败：%s", errorMessage));

            }

            @Override
            public void onCompleted(Context context) {
                if (maskDialogUtils != null) {
                    maskDialogUtils.hideMask();
                }
            }
        });
    }

    private void initLatestReports() {
        latestReportRLV.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter shares latestReports, so refreshLatestReport only needs to call setItems and
        // notify.
        latestReportsAdapter = new ReportListItemAdapter(getContext(), latestReports);
        latestReportRLV.setAdapter(latestReportsAdapter);
        latestReportRLV.setItemAnimator(new DefaultItemAnimator());

        latestReportsAdapter.setOnReportListItemClickListener(new OnReportListItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                showReportDetail(view, position);
            }

            @Override
            public void onRefresh(View view, int position) {
                // Starts the loading animation on the tapped view before reloading the latest
                // report.
                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.anim_loading));
                refreshLatestReport();
            }

            @Override
            public void onDelete(View view, int position) {
                // Each action gets the report at the tapped position from the adapter.
                reportListActions.deleteReport(latestReportsAdapter.getItem(position));
            }

            @Override
            public void onPay(View view, int position) {
                reportListActions.showReportPay(latestReportsAdapter.getItem(position));
            }

            @Override
            public void onDetail(View view, int position) {
                showReportDetail(view, position);
            }

            @Override
            public void onCancel(View view, int position) {
                reportListActions.cancelReport(latestReportsAdapter.getItem(position));
            }
        });
    }

    /**
     * 申报详情
     *
     * @param view
     * @param position
     */
    private void showReportDetail(View view, int position) {
        // Nothing happens if the adapter has no report at this position.
        ReportListVO reportListVO = latestReportsAdapter.getItem(position);
        if (reportListVO != null) {

            // The account's flotilla flag chooses between the web detail page and the native
            // detail screen.
            AccountInfoBean accountInfoBean = accountService.loadLoginAccount();

            // 编队申报详情页
            if (ServiceConstants.AccountShipClassFlag.FLOTILLA.equals(accountInfoBean.getIsFlotilla())) {
                // The report id is added to a relative page path, so reportId 42 gives
                // "report/page/flotilla/detail/?reportId=42".
                ARouter.getInstance().build("/ui/web/common")
                        .withString("url", "report/page/flotilla/detail/?reportId=" + reportListVO.getReportId())
                        .navigation();

            }
            // 大船申报详情页
            else {
                // This observer has no onCompleted, so the mask is hidden in both onSuccess and
                // onFailed instead.
                maskDialogUtils.showMask();
                reportService.getReportDetail(reportListVO.getReportId(), new ServiceObserver<ReportDetailVO>() {
                    @Override
                    public void onSuccess(Context context, ReportDetailVO result) {
                        maskDialogUtils.hideMask();
                        if (result != null) {
                            // The detail screen receives the id and the whole detail serialized to
                            // JSON with Gson.
                            ARouter.getInstance().build("/ui/report/detail")
                                    .withString("reportId", result.getReportId())
                                    .withString("reportDetailJson", new Gson().toJson(result))
                                    .navigation();
                        } else {
                            ToastUtils.showLong("未获取到申报详情信息，请稍后再试。");
                        }
                    }

                    @Override
                    public void onFailed(Context context, String errorMessage) {
                        maskDialogUtils.hideMask();
                        ToastUtils.showLong(String.format("申报详情获取失败：%s", errorMessage));
                    }
                });
            }
        }
    }

    /**
     * Does nothing until initView has created mAgentWeb.
     */
    private void quickCallJs(String method, String... params) {
        if (mAgentWeb != null) {
            mAgentWeb.getJsAccessEntrace().quickCallJs(method, params);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocatingChangeMessageEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationResponseMessageEvent(LocationResponseMessageEvent event) {
        JsLocationResponse response = event.getJsLocationResponse();

        // A response with no payload is ignored.
        if (response != null) {
            // Logs the method id with latitude and longitude, then passes the method id and the
            // location as JSON to the page function jsLocationCallback.
            Log.d(TAG, "allEvent - LocationResponse: " + "方法ID：" + response.getMethodId() + " 纬度：" + response.getLocation().getLatitude()  + " 经度：" + response.getLocation().getLongitude() );
            // 通过quickCallJs回调JS回调函数
            this.quickCallJs("jsLocationCallback", response.getMethodId(), GsonUtils.toJson(response.getLocation()));
        }

    }


}
