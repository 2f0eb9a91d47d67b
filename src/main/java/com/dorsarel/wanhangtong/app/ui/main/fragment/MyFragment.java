/*
 * Builds the "my" tab: when accountService returns a stored account, it shows the boater and ship
 * names, the ship class and the credit and pass-lock items, otherwise only the login entry.
 * refreshViewAfterDoLogin is the one place that rebuilds this state; initData, refreshData,
 * onRefreshData, the logout dialog's confirm and a successful logout event all call it. When
 * signed in, it starts three asynchronous service calls whose callbacks fill in the credit level
 * and score, the unrated pass-lock count and an identity-verification prompt. Clicks go to ARouter
 * routes, mostly a shared web page given a "url" extra. Services are injected in the constructor,
 * and EventBus registration follows onStart and onStop.
 */
package com.dorsarel.wanhangtong.app.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belreto.wht.web.api.path.CreditPaths;
import cn.com.belreto.wht.web.api.path.SettingPaths;
import cn.com.belreto.wht.web.api.vo.credit.ShipCreditInfoVO;
import cn.com.belreto.wht.web.api.vo.setting.IdAuthStatusVO;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.BaseFragment;
import com.dorsarel.wanhangtong.app.ui.login.LoginActivity;
import com.dorsarel.wanhangtong.bean.login.AccountInfoBean;
import com.dorsarel.wanhangtong.core.eventbus.message.event.LogoutResponseMessageEvent;
import com.dorsarel.wanhangtong.core.service.ServiceConstants;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;
import com.dorsarel.wanhangtong.core.service.credit.ICreditService;
import com.dorsarel.wanhangtong.core.service.login.LoginService;
import com.dorsarel.wanhangtong.core.service.passlock.IPasslockRatingService;
import com.dorsarel.wanhangtong.core.service.setting.IAccountManageService;
import com.dorsarel.wanhangtong.databinding.FragmentMainMyBinding;
import com.dorsarel.wanhangtong.utils.AlertDialogUtils;
import com.dorsarel.wanhangtong.utils.DateUtils;
import com.dorsarel.wanhangtong.utils.JPushUtils;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MyFragment extends BaseFragment {
    public static final String TAG = MyFragment.class.getName();
    private FragmentMainMyBinding binding;

    /**
     * View references copied from the binding in bindView; they stay null until then, and
     * refreshViewAfterDoLogin checks this through shipNameTV.
     */
    CircleImageView portraitIV;
    TextView realNameTV;
    TextView shipNameTV;
    // 船舶种类区域视图
    LinearLayout shipClassFlagLL;
    // 船舶种类文本描述组件
    TextView shipClassFlagTV;
    TextView loginTV;
    // 信用等级，信用分数区域LL
    LinearLayout correlationLL;
    LinearLayout creditLevelLL;
    TextView creditLevelTV;
    LinearLayout creditScoreLL;
    TextView creditScoreTV;

    TextView messageTV;
    TextView myItemCreditScoreTV;
    TextView passlockHistoryTV;
    TextView passlockRatingTV;
    TextView settingTV;
    TextView logoutTV;

    private Context mContext;
    /**
     * Built in initView; the identity-verification callback uses it for the blocking confirm
     * dialog.
     */
    private AlertDialogUtils alertDialogUtils;

    /**
     * Package-visible so the injector can assign them. accountService is used without a null
     * check, while the other three are checked, so a missing one of those only skips its refresh.
     */
    @Autowired
    IAccountService accountService;
    @Autowired
    IPasslockRatingService passlockRatingService;
    @Autowired
    IAccountManageService accountManageService;
    @Autowired
    ICreditService creditService;

    // 上次显示【相关联待评价的订单】提示框的时间
    private static Date lastTimeOfUnratedPasslockOrderTips = null;
    // 显示【相关联待评价的订单】提示框的时间间隔（值为【0】时为每次获取后都要显示）
    private static final int UNRATED_PASSLOCK_ORDER_TIPS_INTERVAL_MIN = 60;

    /**
     * Injection happens during construction, so the services are already set when lifecycle
     * callbacks run.
     */
    public MyFragment() {
        // 组件自动注入
        ARouter.getInstance().inject(this);
    }

    /**
     * Attaches an empty Bundle so getArguments() is non-null; this class reads no arguments from
     * it.
     */
    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getBindingView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot false keeps inflate from adding the view to container; the root is returned
        // to the caller instead.
        binding = FragmentMainMyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        // Portrait, names and the login entry come from the included portrait layout; the ship
        // class flag views sit in the root binding.
        portraitIV = this.binding.includeMyPortrait.ivUserPortrait;
        realNameTV = this.binding.includeMyPortrait.tvUserRealname;
        shipNameTV = this.binding.includeMyPortrait.tvUserShipname;
        shipClassFlagLL = this.binding.llShipclassFlag;
        shipClassFlagTV = this.binding.tvShipclassFlag;
        loginTV = this.binding.includeMyPortrait.tvLogin;

        correlationLL = this.binding.includeMyCorrelation.getRoot();
        creditLevelLL = this.binding.includeMyCorrelation.llMyCreditLevel;
        creditLevelTV = this.binding.includeMyCorrelation.tvMyCreditLevelValue;
        creditScoreLL = this.binding.includeMyCorrelation.llMyCreditScore;
        creditScoreTV = this.binding.includeMyCorrelation.tvMyCreditScoreValue;

        messageTV = this.binding.includeMyItem.tvMyMessage;
        myItemCreditScoreTV = this.binding.includeMyItem.tvMyCreditScore;
        passlockHistoryTV = this.binding.includeMyItem.tvMyPasslockHistory;
        passlockRatingTV = this.binding.includeMyItem.tvMyPasslockRating;
        settingTV = this.binding.includeMyItem.tvSetting;
        logoutTV = this.binding.includeMyItem.tvLogout;

        // Every clickable view shares this fragment as its listener, and onClick tells them apart
        // by comparing the view itself.
        portraitIV.setOnClickListener(this);
        realNameTV.setOnClickListener(this);
        shipNameTV.setOnClickListener(this);
        creditLevelLL.setOnClickListener(this);
        creditScoreLL.setOnClickListener(this);

        messageTV.setOnClickListener(this);
        myItemCreditScoreTV.setOnClickListener(this);
        passlockHistoryTV.setOnClickListener(this);
        passlockRatingTV.setOnClickListener(this);
        settingTV.setOnClickListener(this);
        loginTV.setOnClickListener(this);
        logoutTV.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        mContext = getContext();
        alertDialogUtils = new AlertDialogUtils.Builder().context(this.mContext).build();
    }

    @Override
    protected void initData() {
        // First fill of the view from whatever account is stored; refreshData and onRefreshData
        // rebuild the same way.
        refreshViewAfterDoLogin();
    }

    @Override
    public void refreshData() {
        refreshViewAfterDoLogin();
    }

    @Override
    public void onClick(View v) {
        // Tapping the portrait only leads to login, and only when nobody is signed in; the two
        // name views share one action, as do the credit score area and the credit score item.
        if (v.equals(portraitIV)) {
            doUploadUserPortrait();
        } else if (v.equals(realNameTV) || v.equals(shipNameTV)) {
            doShowPersonalInfo();
        } else if (v.equals(creditLevelLL)) {
            // Web entries all use the shared /ui/web/common route with a "url" extra; the message
            // and rating items pass literal relative paths, the others use path constants.
            ARouter.getInstance().build("/ui/web/common")
                    .withString("url", CreditPaths.CREDIT_LEVEL_LIST_PAGE)
                    .navigation();
        } else if (v.equals(messageTV)) {
            ARouter.getInstance().build("/ui/web/common")
                    .withString("url", "notify/page/list/")
                    .navigation();
        } else if (v.equals(creditScoreLL) || v.equals(myItemCreditScoreTV)) {
            // 信用历史分数
            ARouter.getInstance().build("/ui/web/common")
                    .withString("url", CreditPaths.CREDIT_SCORE_PAGE)
                    .navigation();
        } else if (v.equals(passlockHistoryTV)) {
            // Pass-lock history opens a native route instead of the shared web page.
            ARouter.getInstance().build("/ui/passlock/history")
                    .navigation();
        } else if (v.equals(passlockRatingTV)) {
            ARouter.getInstance().build("/ui/web/common")
                    .withString("url", "passlock/rating/page/main/")
                    .navigation();
        } else if (v.equals(settingTV)) {
            ARouter.getInstance().build("/ui/setting/setting")
                    .navigation();
        } else if (v.equals(loginTV)) {
            doLogin();
        } else if (v.equals(logoutTV)) {
            doLogout();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 注册 EventBus 消息总线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // 注销 EventBus 消息总线
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    public void onRefreshData() {
        refreshViewAfterDoLogin();
    }

    /**
     * Behaves exactly like the login entry: it opens login when no account is loaded and does
     * nothing otherwise.
     */
    private void doUploadUserPortrait() {
        doLogin();
    }

    private void doShowPersonalInfo() {
        ARouter.getInstance().build("/ui/web/common")
                .withString("url", SettingPaths.PERSONAL_INFO_PAGE)
                .navigation();
    }

    private void doLogin() {
        // 是否可以继续登录：没有登录用户，且当前 Activity 不是 LoginActivity
        if (accountService.loadLoginAccount() == null
                && !(ActivityUtils.getTopActivity() instanceof LoginActivity)) {
            ARouter.getInstance().build("/ui/main/login")
                    .navigation(getActivity());
        }
    }

    private void doLogout() {
        RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(getContext());
        rxDialogSureCancel.setContent("确定退出登录吗？");
        rxDialogSureCancel.setSure("退出");
        rxDialogSureCancel.setSureListener(v -> {
            // The logout entry is hidden at once, before any other step of the confirm runs.
            logoutTV.setVisibility(View.GONE);

            // 清除之前登录的数据
            // Removed before the refresh below, so the refresh runs against the cleared cache
            // entry.
            CacheDiskUtils.getInstance("ACCOUNT").remove("ACCOUNT");

            // onLogoutResponseMessageEvent refreshes again if a successful logout event arrives
            // while the fragment is started, so the view can be rebuilt twice.
            refreshViewAfterDoLogin();

            // JPush清除数据
            JPushUtils.getInstance().stopPush();
            LoginService.getInstance().logout();
            // The isShowing check avoids dismissing a dialog that is already closed.
            if (rxDialogSureCancel.isShowing()) {
                rxDialogSureCancel.dismiss();
            }
        });
        rxDialogSureCancel.show();
    }

    /**
     * 根据是否有登录账号信息，显示对应的组件
     */
    private void refreshViewAfterDoLogin() {
        // The account is read before the view check; the early return covers calls made before
        // bindView has filled the view fields.
        AccountInfoBean account = this.accountService.loadLoginAccount();
        if (shipNameTV == null) {
            return;
        }

        // Resets the rating label to plain text first, so a count from an earlier refresh doesn't
        // stay; the unrated-count callback may add it back.
        passlockRatingTV.setText(R.string.my_passlock_rating);
        if (account != null) {
            loginTV.setVisibility(View.GONE);
            logoutTV.setVisibility(View.VISIBLE);

            realNameTV.setText(account.getBoaterName());
            realNameTV.setVisibility(View.VISIBLE);
            shipNameTV.setText(account.getShipName());
            shipNameTV.setVisibility(View.VISIBLE);
            // Ship class text is mapped by ServiceConstants from the account's isFlotilla value.
            shipClassFlagTV.setText(ServiceConstants.AccountShipClassFlag.defaultDescription(account.getIsFlotilla()));
            shipClassFlagLL.setVisibility(View.VISIBLE);

            correlationLL.setVisibility(View.VISIBLE);
            messageTV.setVisibility(View.VISIBLE);
            myItemCreditScoreTV.setVisibility(View.VISIBLE);
            passlockHistoryTV.setVisibility(View.VISIBLE);
            passlockRatingTV.setVisibility(View.VISIBLE);

            // Three independent asynchronous requests; their callbacks may finish in any order,
            // and each touches only its own views or prompts.
            this.refreshShipCreditLevel();
            this.refreshUnratedPasslockOrderRating();
            this.checkIdAuthStatus();
        } else {
            // Names are reset to placeholder strings and hidden, and the ship class text is
            // cleared, so no stale values show after the next sign-in.
            loginTV.setVisibility(View.VISIBLE);
            logoutTV.setVisibility(View.GONE);

            realNameTV.setText(R.string.user_realname);
            realNameTV.setVisibility(View.GONE);
            shipNameTV.setText(R.string.user_shipname);
            shipNameTV.setVisibility(View.GONE);
            shipClassFlagTV.setText("");
            shipClassFlagLL.setVisibility(View.GONE);

            correlationLL.setVisibility(View.GONE);
            messageTV.setVisibility(View.GONE);
            myItemCreditScoreTV.setVisibility(View.GONE);
            passlockHistoryTV.setVisibility(View.GONE);
            passlockRatingTV.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新船舶信用等级
     */
    private void refreshShipCreditLevel() {
        if (this.creditService != null) {
            this.creditService.getShipCreditInfo(new ServiceObserver<ShipCreditInfoVO>() {
                @Override
                public void onSuccess(Context context, ShipCreditInfoVO result) {
                    // "-" stands in when the whole result is null or only the score is null; for
                    // example, a score of 85 shows "85" and a null score shows "-". The level
                    // short name is set as returned.
                    String emptyText = "-";
                    if (result != null) {
                        creditLevelTV.setText(result.getCreditLevelShortName());
                        creditScoreTV.setText(result.getCreditScore() != null ? result.getCreditScore().toString() : emptyText);
                    } else {
                        creditLevelTV.setText(emptyText);
                        creditScoreTV.setText(emptyText);
                    }
                }

                // On failure the level and score texts keep whatever they showed before.
                @Override
                public void onFailed(Context context, String errorMessage) {
                    // TODO，异常处理，暂时什么都不显示
                }
            });
        }
    }

    /**
     * 刷新待评价的过闸记录数
     */
    private void refreshUnratedPasslockOrderRating() {
        if (this.passlockRatingService != null) {
            this.passlockRatingService.countUnratedPasslockOrderRating(new ServiceObserver<Integer>() {
                @Override
                public void onSuccess(Context context, Integer unratedCount) {
                    // With a count of 3 the label reads the rating text followed by " (待评价: 3)"; a
                    // count of 0 or less takes the else branch and restores the plain label.
                    if (unratedCount > 0) {
                        // 显示待评价的订单数
                        String passlockRatingText = StringUtils.getString(R.string.my_passlock_rating);
                        passlockRatingTV.setText(String.format(Locale.getDefault(), "%s (待评价: %d)", passlockRatingText, unratedCount));
                        // 相关联待评价的订单的提示
                        Date now = new Date();
                        // The timestamp is static, so the throttle is shared by every instance.
                        // The first positive count always shows the toast, and later ones show it
                        // only after at least 60 × 60 = 3600 seconds: shown at minute 0, skipped
                        // at minute 30, shown again at minute 60 or later.
                        if (lastTimeOfUnratedPasslockOrderTips == null ||
                                DateUtils.intervalOfSeconds(lastTimeOfUnratedPasslockOrderTips, now) >= UNRATED_PASSLOCK_ORDER_TIPS_INTERVAL_MIN * 60) {
                            // Updated only when the toast is shown, so the window is measured from
                            // the last toast, not from the last check.
                            lastTimeOfUnratedPasslockOrderTips = now;

                            ToastUtils.showLong(String.format(Locale.getDefault(), "您有 %d 条待评价的过闸记录。", unratedCount));
                        }
                    } else {
                        // Matches the reset at the start of refreshViewAfterDoLogin.
                        passlockRatingTV.setText(R.string.my_passlock_rating);
                    }
                }

                @Override
                public void onFailed(Context context, String errorMessage) {
                    // TODO，异常处理，暂时什么都不处理
                }
            });
        }
    }

    /**
     * 检查账号实名认证：未认证或认证已过期时，提示用户进行账户认证
     */
    private void checkIdAuthStatus() {
        if (this.accountManageService != null) {
            this.accountManageService.checkIdAuthStatus(new ServiceObserver<IdAuthStatusVO>() {
                @Override
                public void onSuccess(Context context, IdAuthStatusVO result) {
                    // No prompt for allowlisted accounts or when a face image is registered.
                    // Boolean.TRUE.equals treats a null flag as false, so a missing flag counts as
                    // not allowlisted or not registered.
                    if (result != null && !Boolean.TRUE.equals(result.getAllowlistAccount())
                            && !Boolean.TRUE.equals(result.getShipBoaterFaceImageRegisted())) {
                        // forceAuth true shows a blocking confirm dialog whose button opens
                        // settings; otherwise only a long toast appears.
                        if (Boolean.TRUE.equals(result.getForceAuth())) {
                            alertDialogUtils.defaultConfirm()
                                    .alert(
                                            "您的身份认证信息未认证或已过期，请在【设置】-【账号管理】中完成认证。",
                                            v -> ARouter.getInstance().build("/ui/setting/setting").navigation()
                                    );
                        } else {
                            ToastUtils.showLong("您的身份认证信息未认证或已过期，请在【设置】-【账号管理】中完成认证。");
                        }
                    }
                }

                @Override
                public void onFailed(Context context, String errorMessage) {
                    // TODO，暂时什么都不处理
                }
            });
        }
    }

    /**
     * 事件处理：退出登录
     *
     * @param event 事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutResponseMessageEvent(LogoutResponseMessageEvent event) {
        // Failed logout events change nothing, so the view keeps the state the dialog's confirm
        // left.
        if (event.isSuccess()) {
            ToastUtils.showLong("退出成功，您仍可以使用游客身份浏览通知公告等信息。");
            refreshViewAfterDoLogin();
        }
    }
}
