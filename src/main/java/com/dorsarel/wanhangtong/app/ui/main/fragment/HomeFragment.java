package com.dorsarel.wanhangtong.app.ui.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belreto.wht.web.api.result.notify.CountUnreadedNotifyMessageResult;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorsarel.wanhangtong.app.ui.BaseFragment;
import com.dorsarel.wanhangtong.app.ui.component.appbutton.AppButton;
import com.dorsarel.wanhangtong.app.ui.component.appbutton.SelectedAppButtonAdapter;
import com.dorsarel.wanhangtong.app.ui.report.NewReportFlow;
import com.dorsarel.wanhangtong.app.ui.web.EncMapWeb;
import com.dorsarel.wanhangtong.constant.ActivityRequestCode;
import com.dorsarel.wanhangtong.constant.AppButtonConstants;
import com.dorsarel.wanhangtong.constant.SharedPreferencesConstants;
import com.dorsarel.wanhangtong.core.eventbus.message.event.LocationResponseMessageEvent;
import com.dorsarel.wanhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wanhangtong.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;
import com.dorsarel.wanhangtong.core.service.common.IAnnounceService;
import com.dorsarel.wanhangtong.core.service.common.bean.AnnouncementBean;
import com.dorsarel.wanhangtong.databinding.FragmentMainHomeBinding;
import com.dorsarel.wanhangtong.jsinterface.response.JsLocationResponse;
import com.dorsarel.wanhangtong.utils.AlertDialogUtils;
import com.dorsarel.wanhangtong.utils.CacheUtil;
import com.dorsarel.wanhangtong.utils.GsonUtils;
import com.dorsarel.wanhangtong.view.SwitchTextView;
import com.just.agentweb.AgentWeb;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：功能块（我的菜单）、最新通知公告、未读消息数及地图。
 */
public class HomeFragment extends BaseFragment {

    public static final String TAG = HomeFragment.class.getCanonicalName();

    // 首页功能块显示多少列
    private static final int HOME_APP_BUTTONS_COLUMN_COUNT = 5;

    private Context mContext;

    private FragmentMainHomeBinding binding;

    IAccountService accountService;

    IAnnounceService announceService;

    private NewReportFlow newReportFlow;

    TextView messageTV;

    /**
     * 未读消息数
     */
    TextView messageBargeTV;

    TextView noticeMoreTV;

    /**
     * 最新通知公告
     */
    SwitchTextView noticeSTV;

    /**
     * 功能块
     */
    RecyclerView appButtonsRLV;

    /**
     * 地图WebView容器
     */
    LinearLayout mapWebViewLL;

    ImageButton fullScreenIB;

    private List<AppButton> appButtons = new ArrayList<>();

    private SelectedAppButtonAdapter appButtonsAdapter;

    /**
     * 地图网页
     */
    protected AgentWeb mAgentWeb;

    public HomeFragment() {
        accountService = ARouter.getInstance().navigation(IAccountService.class);
        announceService = ARouter.getInstance().navigation(IAnnounceService.class);
    }

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getBindingView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMainHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        messageTV = binding.toolbar.tvHomeMessage;
        messageBargeTV = binding.toolbar.tvHomeMessageBarge;
        noticeMoreTV = binding.tvNoticeMore;
        noticeSTV = binding.stvNotice;
        appButtonsRLV = binding.rlvHomeApps;
        mapWebViewLL = binding.llWebview;
        fullScreenIB = binding.ibFullscreen;

        messageTV.setOnClickListener(this);
        noticeMoreTV.setOnClickListener(this);
        noticeSTV.setOnClickListener(this);
        mapWebViewLL.setOnClickListener(this);
        fullScreenIB.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        mContext = getContext();
        newReportFlow = new NewReportFlow(new AlertDialogUtils.Builder().context(mContext).build());

        appButtonsRLV.setLayoutManager(new GridLayoutManager(mContext, HOME_APP_BUTTONS_COLUMN_COUNT));
        appButtonsAdapter = new SelectedAppButtonAdapter(appButtons);
        appButtonsAdapter.setOnAppButtonClickListener(this::onAppButtonClick);
        appButtonsRLV.setAdapter(appButtonsAdapter);

        mAgentWeb = EncMapWeb.initMapWebView(this, mapWebViewLL);
    }

    @Override
    protected void initData() {
        // 通知公告及未读消息数在 onResume 中刷新
        loadAppButtons();
    }

    @Override
    public void refreshData() {
        refreshLatestAnnouncements();
        refreshUnreadMessageCount();
    }

    @Override
    public void onRefreshData() {
        refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 从消息、公告页面返回时更新
        refreshData();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onStop();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.equals(messageTV)) {
            ARouter.getInstance().build("/ui/web/common")
                    .withString("url", "notify/page/list/")
                    .navigation();
        } else if (v.equals(noticeMoreTV) || v.equals(noticeSTV)) {
            ARouter.getInstance().build("/ui/web/common")
                    .withString("url", "announce/page/list/")
                    .navigation();
        } else if (v.equals(mapWebViewLL) || v.equals(fullScreenIB)) {
            EncMapWeb.showEnc(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 应用中心保存了“我的菜单”
        if (requestCode == ActivityRequestCode.HOME_APP_BUTTON_MORE.getCode() && resultCode == Activity.RESULT_OK) {
            loadAppButtons();
        }
    }

    /**
     * 读取首页功能块：保存的“我的菜单”，没有时为默认功能块。
     * 默认功能块的版本变化时丢弃保存的布局，改存新的默认功能块。
     */
    private void loadAppButtons() {
        String version = String.valueOf(AppButtonConstants.HOME_APP_BUTTONS_VERSION);
        String appButtonsJson = CacheUtil.getString(mContext, SharedPreferencesConstants.KEY.HOME_APP_BUTTONS, "");
        if (TextUtils.isEmpty(appButtonsJson)
                || !version.equals(CacheUtil.getString(mContext, SharedPreferencesConstants.KEY.HOME_APP_BUTTONS_VERSION, ""))) {
            // 应用中心在保存的“我的菜单”上增减功能块
            appButtonsJson = AppButtonConstants.DEFAULT_HOME_APP_BUTTONS;
            CacheUtil.putString(mContext, SharedPreferencesConstants.KEY.HOME_APP_BUTTONS, appButtonsJson);
            CacheUtil.putString(mContext, SharedPreferencesConstants.KEY.HOME_APP_BUTTONS_VERSION, version);
        }

        List<AppButton> savedAppButtons = new Gson().fromJson(appButtonsJson, new TypeToken<List<AppButton>>(){}.getType());
        appButtons.clear();
        if (savedAppButtons != null) {
            appButtons.addAll(savedAppButtons);
        }
        appButtonsAdapter.notifyDataSetChanged();
    }

    /**
     * 功能块点击：需要登录的功能块先验证登录及会话
     */
    private void onAppButtonClick(View view, int position) {
        Object tag = view.getTag();
        if (tag instanceof AppButton) {
            AppButton appButton = (AppButton) tag;
            if (appButton.isAuthorizationRequired()) {
                if (accountService.isLogin()) {
                    accountService.verifySession(new ServiceObserver<Boolean>() {
                        @Override
                        public void onSuccess(Context context, Boolean data) {
                            if (Boolean.TRUE.equals(data)) {
                                startApp(appButton);
                            }
                        }

                        @Override
                        public void onFailed(Context context, String errorMessage) {
                            ToastUtils.showLong("您未登录或登录信息已过期，请登录后使用。");
                        }
                    });
                } else {
                    ToastUtils.showLong("您未登录或登录信息已过期，请登录后使用。");
                }
            } else {
                startApp(appButton);
            }
        }
    }

    /**
     * 打开功能块：原生页面或网页，“更多”打开应用中心并在保存后刷新功能块
     */
    private void startApp(AppButton appButton) {
        String uiType = appButton.getUiType();
        if (StringUtils.equals(uiType, "native")) {
            String uiPath = appButton.getUiPath();
            if (StringUtils.equals(uiPath, "/ui/main/main")) {
                ARouter.getInstance()
                        .build(uiPath)
                        .withInt("page", appButton.getParams().getPage())
                        .navigation();
            } else if (StringUtils.equals(uiPath, "/ui/main/app_center")) {
                // 结果由 MainActivity 转交 onActivityResult
                ARouter.getInstance()
                        .build(uiPath)
                        .navigation(getActivity(), ActivityRequestCode.HOME_APP_BUTTON_MORE.getCode());
            } else if (StringUtils.equals(uiPath, "/ui/report/new")) {
                newReportFlow.newReport();
            } else {
                ARouter.getInstance()
                        .build(uiPath)
                        .navigation();
            }
        } else if (StringUtils.equals(uiType, "web")) {
            ARouter.getInstance()
                    .build(appButton.getUiPath())
                    .withString("url", appButton.getParams().getUrl())
                    .navigation();
        }
    }

    /**
     * 刷新最新通知公告
     */
    private void refreshLatestAnnouncements() {
        if (announceService == null) {
            return;
        }

        announceService.listLatestAnnouncements(new ServiceObserver<List<AnnouncementBean>>() {
            @Override
            public void onSuccess(Context context, List<AnnouncementBean> announcements) {
                if (noticeSTV == null) {
                    return;
                }
                List<String> titles = new ArrayList<>();
                for (AnnouncementBean announcement : announcements) {
                    titles.add(announcement.getTitle());
                }
                noticeSTV.setTexts(titles);
            }

            @Override
            public void onFailed(Context context, String errorMessage) {
                Log.e(TAG, "最新通知公告获取失败：" + errorMessage);
            }
        });
    }

    /**
     * 刷新未读消息数，未登录或没有未读消息时不显示
     */
    private void refreshUnreadMessageCount() {
        if (messageBargeTV == null) {
            return;
        }
        if (accountService == null || !accountService.isLogin()) {
            messageBargeTV.setVisibility(View.GONE);
            return;
        }

        ApiHelper.getNotifyApi()
                .countUnreadedMessage()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<CountUnreadedNotifyMessageResult>() {
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        Log.e(TAG, "未读消息数获取失败：" + errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        messageBargeTV.setVisibility(View.GONE);
                    }

                    @Override
                    protected void onApiSuccess(CountUnreadedNotifyMessageResult result) {
                        Integer count = result.getData();
                        if (count != null && count > 0) {
                            messageBargeTV.setText(count > 99 ? "99+" : String.valueOf(count));
                            messageBargeTV.setVisibility(View.VISIBLE);
                        } else {
                            messageBargeTV.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onCompleted() {
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationResponseMessageEvent(LocationResponseMessageEvent event) {
        JsLocationResponse response = event.getJsLocationResponse();

        if (response != null && mAgentWeb != null) {
            // 通过quickCallJs回调JS回调函数
            mAgentWeb.getJsAccessEntrace().quickCallJs("jsLocationCallback", response.getMethodId(), GsonUtils.toJson(response.getLocation()));
        }
    }
}
