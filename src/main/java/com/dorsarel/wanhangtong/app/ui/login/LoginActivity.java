/*
 * Runs the login screen. Username and password are checked locally, then the device is checked
 * against a blacklist, then the server decides whether this login needs face verification before
 * the real login call. Each step is an asynchronous ServiceObserver callback that starts the next
 * step, and every branch that stops the chain re-enables the login button. The services and the
 * post-login route come from ARouter injection in initView, which must run before the
 * saved-account helpers use accountService. A dropdown popup offers earlier accounts, and location
 * tracking runs only while the screen is started.
 */
package com.dorsarel.wanhangtong.app.ui.login;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.belreto.wht.web.api.vo.index.AccountStatusVO;
import cn.com.belreto.wht.web.api.vo.index.DeviceStatusVO;
import cn.com.belreto.wht.web.api.vo.security.FaceAuthVerifyResultVO;
import cn.com.belreto.wht.web.api.vo.security.FaceAuthVerifyTokenVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.BaseActivity;
import com.dorsarel.wanhangtong.app.ui.main.MainActivity;
import com.dorsarel.wanhangtong.bean.Position;
import com.dorsarel.wanhangtong.bean.login.AccountInfoBean;
import com.dorsarel.wanhangtong.constant.Constants;
import com.dorsarel.wanhangtong.core.applog.AppLogger;
import com.dorsarel.wanhangtong.core.applog.bean.AppLoginLog;
import com.dorsarel.wanhangtong.core.locating.AndroidNativeLocator;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;
import com.dorsarel.wanhangtong.core.service.common.IDeviceService;
import com.dorsarel.wanhangtong.core.service.login.LoginService;
import com.dorsarel.wanhangtong.core.service.security.IFaceAuthService;
import com.dorsarel.wanhangtong.databinding.ActivityLoginBinding;
import com.dorsarel.wanhangtong.utils.AlertDialogUtils;
import com.dorsarel.wanhangtong.utils.JPushUtils;
import com.dorsarel.wanhangtong.utils.LocationUtils;
import com.dorsarel.wanhangtong.utils.MaskDialogUtils;
import com.dorsarel.wanhangtong.utils.app.AppVersionUtils;
import com.dorsarel.wanhangtong.utils.app.DeviceUtils;
import com.orhanobut.logger.Logger;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;

@Route(path = "/ui/main/login")
public class LoginActivity extends BaseActivity {
    /**
     * The class name serves as the log tag for every Logger and LogUtils call here.
     */
    public final static String TAG = LoginActivity.class.getName();

    private MainActivity activity;
    /**
     * This is set to the activity itself in initView and later handed to the face verification SDK
     * as its context.
     */
    private Context mContext;

    IAccountService accountService;

    IDeviceService deviceService;

    IFaceAuthService faceAuthService;

    private ActivityLoginBinding binding;

    private AccountInfoBean lastLoginAccountInfo = null;

    EditText loginNameET;
    EditText passwordET;
    ImageView arrowDownIV;
    CheckBox visibleCB;
    Button btnLogin;
    Button btnLoginLoading;
    // 登录时的账号图片
    ImageView ivLogo;
    // 登录时账号icon
    ImageView ivAccountLabel;
    //游客登录
    TextView tvGuest;

    /**
     * Created in initView, so the arrow click handler assumes it already exists.
     */
    private PopupWindow popupWindow;
    private MaskDialogUtils maskDialogUtils;
    private AlertDialogUtils alertDialogUtils;

    // 由路由参数注入
    String forwardToOnLoginSuccess;

    @Override
    protected View getBindingView() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        // Cached view references let the callbacks and validators reach the widgets without going
        // through the binding.
        loginNameET = binding.etAccountInput;
        passwordET = binding.etPwdInput;
        arrowDownIV = binding.ivAccountIcon;
        visibleCB = binding.cbPwdIcon;
        btnLogin = binding.btnLogin;
        btnLoginLoading = binding.btnLoginLoading;
        ivLogo = binding.ivLogo;
        ivAccountLabel = binding.ivAccountLabel;
        tvGuest = binding.tvLoginGuest;

        arrowDownIV.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        tvGuest.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();

        mContext = this;
        // Injection must come before loadLastLoginUser and initLoginUserHistoryList, because both
        // read accountService.
        ARouter.getInstance().inject(mContext);

        alertDialogUtils = new AlertDialogUtils.Builder().context(mContext).build();
        maskDialogUtils = MaskDialogUtils.builder().context(mContext).build();

        // The loading overlay starts hidden so the button can be clicked; disableLoginButton shows
        // it again.
        btnLoginLoading.setVisibility(View.GONE);

        loadLastLoginUser();
        initLoginUserHistoryList();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();

        visibleCB.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // When the box is checked, the password shows as plain text; when unchecked, it is
                // masked again.
                passwordET.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }else {
                passwordET.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            passwordET.postInvalidate();
            int length = passwordET.getText().toString().length();
            // This puts the cursor back after the last character, so with 8 characters typed the
            // selection becomes 8 and typing continues at the end.
            passwordET.setSelection(length);
        });
    }

    @Override
    public void onClick(View v) {
        // The dropdown opens only when the history list has entries, so an empty history makes the
        // arrow do nothing.
        if (v.equals(arrowDownIV)) {
            View contentView = popupWindow.getContentView();
            if (contentView instanceof ListView) {
                ListAdapter adapter = ((ListView) contentView).getAdapter();
                if (!adapter.isEmpty()) {
                    // The popup is 100 px narrower than the input and shifted 50 px right, so it
                    // sits centred under it: a 600 px field gives a 500 px popup spanning x 50 to
                    // 550.
                    popupWindow.setWidth(loginNameET.getWidth() - 100);
                    popupWindow.showAsDropDown(loginNameET, 50, 0);
                }
            }
        } else if (v.equals(btnLogin)) {
            doVerifyDeviceAndLogin();
        } else if(v.equals(tvGuest)) {
            doLoginGuest();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back finishes every LoginActivity stacked on top, not just this one, and returns
            // true so the default back handling does not also run.
            while (ActivityUtils.getTopActivity() instanceof LoginActivity) {
                ActivityUtils.finishActivity(LoginActivity.class);
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Locating failures are only logged, so a locator error never keeps the screen from
        // starting.
        try {
            AndroidNativeLocator.getInstance()
                    .init(this)
                    .startLocating(true);
        } catch (Exception e) {
            Logger.t(TAG).e(e, "启用定位失败！");
        }
    }

    @Override
    protected void onStop() {
        try {
            // Locating is stopped before super.onStop(), which mirrors the start in onStart.
            AndroidNativeLocator.getInstance()
                    .stopLocating();
        } catch (Exception e) {
            Logger.t(TAG).e(e, "停止定位失败！");
        }

        super.onStop();
    }

    /**
     *  载入最后一次登录的用户信息
     */
    private void loadLastLoginUser() {
        if(accountService != null) {
            String lastLoginAccount = accountService.getLastLoginAccount();
            // With no saved account the field keeps whatever the layout or the user put there.
            if (lastLoginAccount != null) {
                loginNameET.setText(lastLoginAccount);
            }
        }
    }

    private void initLoginUserHistoryList() {
        popupWindow = new PopupWindow(this);

        ListView listView = new ListView(this);
        // The account history list is fixed when the adapter is built, so accounts saved later do
        // not appear until the activity is created again.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, accountService.getAccountHistory()) {};
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The context of a row view is this activity, so the cast gives the listener access to
            // the popup and the name field.
            LoginActivity loginActivity = (LoginActivity) view.getContext();

            Animation animation = AnimationUtils.loadAnimation(view.getContext(), android.R.anim.fade_in);
            // The 10 ms fade only flashes the tapped row before the popup closes.
            animation.setDuration(10);
            view.startAnimation(animation);

            loginActivity.popupWindow.dismiss();

            String loginName = ((TextView) view).getText().toString();
            // The chosen name replaces the field's text; the password field is left as it was.
            loginActivity.loginNameET.setText(loginName);
        });

        popupWindow.setWidth(SizeUtils.dp2px(getResources().getDimension(R.dimen.dp90)));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(listView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white_light)));
        popupWindow.setOutsideTouchable(false);
        // A focusable popup takes touches and key events while shown, and outside touches are not
        // passed through.
        popupWindow.setFocusable(true);
    }

    /**
     *  验证设备后使用账号密码登录
     */
    private void doVerifyDeviceAndLogin() {
        if(validate()) {
            // The button is disabled before the first network call, which prevents a second tap
            // from starting another chain.
            disableLoginButton();

            String deviceId = DeviceUtils.getDeviceId(this);
            deviceService.verifyDevice(deviceId, null, new ServiceObserver<DeviceStatusVO>() {
                @Override
                public void onSuccess(Context context, DeviceStatusVO deviceStatus) {
                    // Login is refused only when the status says both blacklisted and blocked; a
                    // null status, either flag alone, or a failed or errored check all continue to
                    // the login step.
                    if (deviceStatus != null
                            && Boolean.TRUE.equals(deviceStatus.getBlacklisted())
                            && Boolean.TRUE.equals(deviceStatus.getBlockLogin()))
                    {
                        enableLoginButton();
                        alertDialogUtils.alert("当前设备因违规操作已被禁止使用皖航通APP服务，如存在任何疑问可联系船闸管理处进行处理。");
                    } else {
                        checkFaceAuthVerifyAndLogin();
                    }
                }

                @Override
                public void onFailed(Context context, String message) {
                    checkFaceAuthVerifyAndLogin();
                }

                @Override
                public void onError(Context context, String message) {
                    checkFaceAuthVerifyAndLogin();
                }
            });
        }
    }

    /**
     * 检查是否需要进行人脸认证
     */
    private void checkFaceAuthVerifyAndLogin() {
        String loginName = loginNameET.getText().toString();
        String password = passwordET.getText().toString();
        LoginService loginService = LoginService.getInstance();
        // This pre-login check only decides whether face verification is needed; doLogin performs
        // the actual login.
        loginService.loginVerify(loginName, password, new ServiceObserver<AccountStatusVO>() {
            @Override
            public void onSuccess(Context context, AccountStatusVO accountStatus) {
                // Face verification is required only when the account is not allowlisted, has a
                // face registered, and is signing in from a new device; all three must hold.
                if (!Boolean.TRUE.equals(accountStatus.getAllowlistAccount()) && Boolean.TRUE.equals(accountStatus.getFaceIdRegistered()) && Boolean.TRUE.equals(accountStatus.getNewLoginDevice())) {
                    doFaceVerify(accountStatus.getAccountId());
                } else {
                    // doFaceVerify()中将会处理验证后的登录，这里仅处理不需要验证的登录操作
                    doLogin();
                }
            }

            @Override
            public void onFailed(Context context, String message) {
                enableLoginButton();
                ToastUtils.showLong("登录失败：" + message);
            }

            @Override
            public void onError(Context context, String message) {
                // A transport error here does not block the user: the button is re-enabled and a
                // normal login is tried, and doLogin disables the button again.
                LogUtils.eTag(TAG, message);
                enableLoginButton();
                doLogin();
            }
        });
    }

    /**
     * 人脸认证并根据认证结果自动触发登录操作
     */
    private void doFaceVerify(String accountId) {
        // The same authCode is sent when requesting the token and when querying the result, so
        // both calls refer to one verification.
        Short authCode = 2;

        faceAuthService.getVerifyToken(accountId, authCode, new ServiceObserver<FaceAuthVerifyTokenVO>() {
            public void onSuccess(Context context, FaceAuthVerifyTokenVO faceAuthVerifyTokenVO) {
                // bizId is captured from the token response because the result query later needs
                // it.
                String bizId = faceAuthVerifyTokenVO.getBizId();

                try {
                    RPVerify.startByNative(mContext, faceAuthVerifyTokenVO.getVerifyToken(), new RPEventListener() {
                        @Override
                        public void onFinish(RPResult auditResult, String code, String message) {
                            LogUtils.iTag(TAG, code, message);

                            // Both pass and fail ask the server for the final status, so the
                            // server's verifyStatus decides, not the SDK's audit result; only
                            // status 1 leads to login.
                            if (auditResult == RPResult.AUDIT_PASS || auditResult == RPResult.AUDIT_FAIL) {
                                faceAuthService.getVerifyResult(authCode, bizId, new ServiceObserver<FaceAuthVerifyResultVO>() {
                                    @Override
                                    public void onSuccess(Context context, FaceAuthVerifyResultVO result) {
                                        if (result.getVerifyStatus() == 1) {
                                            doLogin();
                                        } else {
                                            enableLoginButton();
                                            ToastUtils.showLong("认证失败，请稍后重试！");
                                        }
                                    }

                                    @Override
                                    public void onFailed(Context context, String errorMsg) {
                                        enableLoginButton();
                                        ToastUtils.showLong("查询认证结果失败：" + errorMsg);
                                    }

                                    @Override
                                    public void onError(Context context, String errorMsg) {
                                        enableLoginButton();
                                        ToastUtils.showLong("查询认证结果失败，请稍后重试！");
                                    }
                                });
                            } else if (auditResult == RPResult.AUDIT_NOT) {
                                enableLoginButton();
                                ToastUtils.showLong("未完成认证，请重新登录。");
                            }
                        }
                    });
                } catch (Exception e) {
                    // An exception starting the SDK is logged and login goes ahead without face
                    // verification.
                    LogUtils.eTag(TAG, e.getMessage(), e);
                    enableLoginButton();

                    // 认证发生异常情况时不阻止用户登录操作
                    doLogin();
                }
            }

            // A server-side refusal of the token stops the login with a message, unlike onError
            // below, which lets login proceed.
            public void onFailed(Context context, String errorMsg) {
                LogUtils.eTag(TAG, errorMsg);
                enableLoginButton();
                ToastUtils.showLong("认证失败：" + errorMsg);
            }

            public void onError(Context context, String errorMsg) {
                LogUtils.eTag(TAG, errorMsg);

                // 认证发生异常情况时不阻止用户登录操作
                doLogin();
            }
        });
    }

    /**
     *  使用账号密码登录
     */
    private void doLogin() {
        // Validation runs again because this method is also reached from the face verification
        // callbacks after the fields may have changed.
        if(validate()) {
            disableLoginButton();

            String uname = loginNameET.getText().toString();
            String pwd = passwordET.getText().toString();
            LoginService.getInstance().login(uname, pwd, new ServiceObserver<AccountInfoBean>() {
                @Override
                public void onSuccess(Context context, AccountInfoBean bean) {
                    // The account is saved before navigating, so the next launch can prefill it in
                    // loadLastLoginUser and it shows in the history list.
                    accountService.saveLoginAccount(bean);

                    // The push alias is derived from the account id, so pushes are addressed per
                    // account rather than per device.
                    String alias = JPushUtils.generateAlias(bean.getAccountId());
                    JPushUtils.getInstance().start(alias);

                    uploadAppLoginLog(bean.getAccountId());

                    // With no injected route, the main screen is opened after login.
                    if (TextUtils.isEmpty(forwardToOnLoginSuccess)) {
                        forwardToOnLoginSuccess = "/ui/main/main";
                    }
                    ARouter.getInstance()
                            .build(forwardToOnLoginSuccess)
                            .navigation();
                }

                @Override
                public void onFailed(Context context, String msg) {
                    ToastUtils.showLong("登录失败：" + msg);
                }

                @Override
                public void onCompleted(Context context) {
                    // The button is re-enabled here for both success and failure, so onSuccess and
                    // onFailed do not do it themselves.
                    enableLoginButton();
                }
            });
        }
    }

    /**
     * 游客登录
     */
    private void doLoginGuest(){
        ARouter.getInstance()
                .build("/ui/main/main")
                .navigation();

        // After opening the main screen, every LoginActivity still on top is finished, so back
        // from the main screen does not return here.
        while (ActivityUtils.getTopActivity() instanceof LoginActivity) {
            ActivityUtils.finishActivity(LoginActivity.class);
        }
    }

    private boolean validate() {
        String uname = loginNameET.getText().toString();
        // The validators return an empty string when the value is fine, and isNotBlank treats that
        // as no error.
        String errMsg = validLoginName(uname);
        if (StringUtils.isNotBlank(errMsg)) {
            loginNameET.requestFocus();
            // Only the first failing field is marked and focused; the password is not checked
            // until the name passes.
            loginNameET.setError(errMsg);
            return false;
        }

        String pwd = passwordET.getText().toString();
        errMsg = validPassword(pwd);
        if (StringUtils.isNotBlank(errMsg)) {
            passwordET.requestFocus();
            passwordET.setError(errMsg);
            return false;
        }

        return true;
    }

    /**
     *  验证登录名
     */
    private String validLoginName(String loginName) {
        // An empty name and a whitespace-only name get different messages: "" fails the first
        // check, while "   " passes it but fails the second.
        if (StringUtils.isEmpty(loginName)) {
            return "用户名不能为空";
        }

        if (StringUtils.isBlank(loginName)) {
            return "用户名不正确";
        }

        return "";
    }

    /**
     *  验证登录密码
     */
    private String validPassword(String password) {
        // The password follows the same rule: "" is reported as empty, and "  " as incorrect.
        if (StringUtils.isEmpty(password)) {
            return "密码不能为空";
        }

        if (StringUtils.isBlank(password)) {
            return "密码不正确";
        }

        return "";
    }

    private void uploadAppLoginLog(String accountId) {
        AppLoginLog appLoginLog = new AppLoginLog();

        appLoginLog.setAppId(Constants.APP_ID);
        // The version code is narrowed to int to fit the log field.
        appLoginLog.setVersionCode((int) AppVersionUtils.getVersionCode(this));
        appLoginLog.setVersionName(AppVersionUtils.getVersionName(this));
        appLoginLog.setDownloadChannel(Constants.APP_DOWNLOAD_CHANNEL);
        appLoginLog.setDeviceId(DeviceUtils.getDeviceId(this));
        appLoginLog.setOsType(Constants.APP_OS_TYPE);
        appLoginLog.setOsVersion(Build.VERSION.RELEASE);
        appLoginLog.setDeviceBrand(Build.BRAND);
        appLoginLog.setDeviceModel(Build.MODEL);
        appLoginLog.setCreateTime(new Date());
        appLoginLog.setAccountId(accountId);

        // The coordinates come from the most recent position LocationUtils holds, which the
        // locator started in onStart keeps updating.
        Position latestLocation = LocationUtils.getLatestLocation();
        appLoginLog.setLongitude(latestLocation.getLongitude());
        appLoginLog.setLatitude(latestLocation.getLatitude());

        AppLogger.getInstance().uploadAppLoginLog(appLoginLog);
    }

    private void enableLoginButton() {
        // Clearing the animation stops the spinner that disableLoginButton started before hiding
        // the overlay.
        btnLoginLoading.setAnimation(null);
        btnLoginLoading.setVisibility(View.GONE);
        btnLogin.setClickable(true);
    }

    private void disableLoginButton() {
        // Making the button unclickable, rather than disabled, keeps its look while blocking
        // repeat taps during a request.
        btnLogin.setClickable(false);
        btnLoginLoading.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_loading);
        btnLoginLoading.startAnimation(animation);
    }

}
