/*
 * Builds the settings screen: the layout is inflated, the generated binder assigns the view
 * fields, and initView then looks up the device service and fills in the title and version.
 * onClick matches the clicked view against those fields and routes each item to a native page, a
 * common web page carrying a url extra, or the update check. The device ID item opens a password
 * dialog, checks the password through the device service, and shows the ID only if the check
 * passes. The binder is released in onDestroy.
 */
package com.dorsarel.wanhangtong.app.ui.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.com.belreto.wht.web.api.path.SettingPaths;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.BaseActivity;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.common.IDeviceService;
import com.dorsarel.wanhangtong.core.service.update.UpdateService;
import com.dorsarel.wanhangtong.utils.AlertDialogUtils;
import com.dorsarel.wanhangtong.utils.app.AppVersionUtils;
import com.dorsarel.wanhangtong.utils.app.DeviceUtils;

import org.apache.commons.lang3.StringUtils;

/**
 * 设置
 */
@Route(path = "/ui/setting/setting")
public class SettingActivity extends BaseActivity {
    public static final String TAG = SettingActivity.class.getName();

    private Context mContext;

    /**
     * Stays null until initView looks it up, and only the password check uses it.
     */
    IDeviceService deviceService;

    /**
     * These fields are package-private, which lets the generated SettingActivity_ViewBinding in
     * the same package assign them.
     */
    TextView headBackTV;
    TextView headTitleTV;
    LinearLayout settingGroupAccountLL;
    TextView settingPersonalInfoTV;
    TextView settingAccountManageTV;
    LinearLayout settingGroupPaymentLL;
    TextView settingInvoiceTV;
    LinearLayout settingGroupAppLL;
    TextView settingPasswordTV;
    TextView settingUpdateTV;
    TextView settingUpdateVersionTV;
    TextView settingAboutTV;
    TextView settingDeviceIdTV;

    /**
     * Set in bindView and released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * Created in initView for this activity and used to show the device ID.
     */
    private AlertDialogUtils alertDialogUtils;

    @Override
    protected View getBindingView() {
        // Inflated with no parent, so the root view's layout_* attributes are not resolved against
        // a parent here.
        return getLayoutInflater().inflate(R.layout.activity_setting, null);
    }

    @Override
    protected void bindView() {
        // Assigns the view fields that initView and onClick read, so it must run before either of
        // them.
        unbinder = new SettingActivity_ViewBinding(this);
    }

    @Override
    protected void initView() {
        super.initView();

        mContext = this;
        // ARouter resolves the interface class to a registered provider instance.
        deviceService = ARouter.getInstance().navigation(IDeviceService.class);
        alertDialogUtils = new AlertDialogUtils.Builder().context(mContext).build();

        headTitleTV.setText(getResources().getString(R.string.setting_title));
        // A version name of "1.2.0", for example, is shown as "v1.2.0".
        settingUpdateVersionTV.setText("v" + AppVersionUtils.getVersionName(mContext));
    }

    @Override
    public void onClick(View v) {
        // View does not override equals, so each test is an identity check. The chain stops at the
        // first match, and a view not listed here does nothing.
        if (v.equals(headBackTV)) {
            finish();
        } else if (v.equals(settingPersonalInfoTV)) {
            // 个人信息
            ARouter.getInstance().build("/ui/web/common")
                    .withString("url", SettingPaths.PERSONAL_INFO_PAGE)
                    .navigation();
        } else if (v.equals(settingAccountManageTV)) {
            // 账号管理
            ARouter.getInstance().build("/ui/web/common")
                    .withString("url", SettingPaths.ACCOUNT_MANAGE_PAGE)
                    .navigation();
        } else if (v.equals(settingInvoiceTV)) {
            // 开票管理
            ARouter.getInstance().build("/ui/invoice/manageinvoice").navigation();
        } else if (v.equals(settingPasswordTV)) {
            // 修改密码
            ARouter.getInstance().build("/ui/setting/resetpassword").navigation();
        } else if (v.equals(settingUpdateTV)) {
            // 检查更新
            UpdateService.getInstance().initDialog(mContext).checkUpdate(true, true);
        } else if (v.equals(settingAboutTV)) {
            // 关于
            ARouter.getInstance().build("/ui/setting/about").navigation();
        } else if (v.equals(settingDeviceIdTV)) {
            // 查看设备ID
            doVerifyPasswordAndShowDeviceId();
        }
    }

    @Override
    protected void onDestroy() {
        // Skips unbinding when bindView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * 输入查看密码，验证通过后显示设备ID
     */
    private void doVerifyPasswordAndShowDeviceId() {
        // The input is built in code and masked as a password.
        EditText passwordET = new EditText(mContext);
        passwordET.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // Cancel has no listener and only closes the dialog.
        new AlertDialog.Builder(mContext)
                .setTitle("请输入查看密码")
                .setView(passwordET)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String password = passwordET.getText().toString();
                    // Empty or whitespace-only input is rejected locally with a toast, and no
                    // request is sent.
                    if (StringUtils.isBlank(password)) {
                        ToastUtils.showLong("密码不能为空");
                        return;
                    }

                    // The check runs in the device service, and the result comes back through the
                    // observer callbacks.
                    deviceService.verifyDisplayDeviceIdPassword(password, new ServiceObserver<Boolean>() {
                        @Override
                        public void onSuccess(Context context, Boolean passed) {
                            // A null result counts as a failed check, because
                            // Boolean.TRUE.equals(null) is false.
                            if (Boolean.TRUE.equals(passed)) {
                                alertDialogUtils.alert("设备ID：" + DeviceUtils.getDeviceId(mContext));
                            } else {
                                ToastUtils.showLong("密码错误");
                            }
                        }

                        @Override
                        public void onFailed(Context context, String message) {
                            // onFailed shows the message the server returned, while onError below
                            // shows a fixed retry hint.
                            ToastUtils.showLong("验证密码失败：" + message);
                        }

                        @Override
                        public void onError(Context context, String message) {
                            ToastUtils.showLong("验证密码失败，请稍后重试！");
                        }
                    });
                })
                .show();
    }
}
