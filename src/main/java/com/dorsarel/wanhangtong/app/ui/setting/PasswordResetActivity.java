/*
 * Changes the account password. The header action submits the original and new passwords through
 * IMyService after local checks. validate checks the three fields in order and stops at the first
 * problem, focusing that field and setting its error, and validPassword supplies the message text.
 * While the request runs, the action is made unclickable and is restored in onCompleted; success
 * closes the screen.
 */
package com.dorsarel.wanhangtong.app.ui.setting;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.BaseActivity;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.my.IMyService;

import org.apache.commons.lang3.StringUtils;

/**
 * 修改密码
 */
@Route(path = "/ui/setting/resetpassword")
public class PasswordResetActivity extends BaseActivity {
    public static final String TAG = PasswordResetActivity.class.getName();

    private Context mContext;

    IMyService myService;

    TextView headBackTV;
    TextView headTitleTV;
    TextView headActionTV;
    EditText originalPasswordET;
    EditText newPasswordET;
    EditText confirmPasswordET;

    private Unbinder unbinder;

    @Override
    protected View getBindingView() {
        return getLayoutInflater().inflate(R.layout.activity_password_reset, null);
    }

    @Override
    protected void bindView() {
        // Keeps the Unbinder so onDestroy can release the bound views.
        unbinder = new PasswordResetActivity_ViewBinding(this);
    }

    @Override
    protected void initView() {
        super.initView();

        mContext = this;
        myService = ARouter.getInstance().navigation(IMyService.class);

        headTitleTV.setText(getResources().getString(R.string.password_reset_title));
        headActionTV.setText(getResources().getString(R.string.password_reset_title_action));
    }

    @Override
    public void onClick(View v) {
        if (v.equals(headBackTV)) {
            finish();
        } else if (v.equals(headActionTV)) {
            doResetPassword();
        }
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     *  提交修改密码
     */
    private void doResetPassword() {
        if (validate()) {
            // Disabled so a second tap cannot submit again while the request runs. onCompleted
            // makes it clickable again.
            headActionTV.setClickable(false);

            // The confirmation is not sent; it is only compared locally in validate.
            String originalPassword = originalPasswordET.getText().toString();
            String newPassword = newPasswordET.getText().toString();
            myService.resetPassword(originalPassword, newPassword, new ServiceObserver<Boolean>() {
                @Override
                public void onSuccess(Context context, Boolean success) {
                    ToastUtils.showLong("密码修改成功");
                    finish();
                }

                @Override
                public void onFailed(Context context, String message) {
                    ToastUtils.showLong("密码修改失败：" + message);
                }

                // Shows a generic message, while onFailed shows the text it receives.
                @Override
                public void onError(Context context, String message) {
                    ToastUtils.showLong("密码修改失败，请稍后重试！");
                }

                @Override
                public void onCompleted(Context context) {
                    headActionTV.setClickable(true);
                }
            });
        }
    }

    private boolean validate() {
        // Checks stop at the first invalid field, so only one error is shown at a time.
        String errMsg = validPassword(originalPasswordET.getText().toString(), "原密码");
        if (StringUtils.isNotBlank(errMsg)) {
            originalPasswordET.requestFocus();
            originalPasswordET.setError(errMsg);
            return false;
        }

        String newPassword = newPasswordET.getText().toString();
        errMsg = validPassword(newPassword, "新密码");
        if (StringUtils.isNotBlank(errMsg)) {
            newPasswordET.requestFocus();
            newPasswordET.setError(errMsg);
            return false;
        }

        String confirmPassword = confirmPasswordET.getText().toString();
        errMsg = validPassword(confirmPassword, "确认密码");
        // The match is tested only when the confirmation itself passed validPassword. E.g. new abc
        // with confirm abd gives the mismatch message, while an empty confirm gives the not-empty
        // message.
        if (StringUtils.isBlank(errMsg) && !StringUtils.equals(newPassword, confirmPassword)) {
            errMsg = "两次输入的新密码不一致";
        }
        if (StringUtils.isNotBlank(errMsg)) {
            confirmPasswordET.requestFocus();
            confirmPasswordET.setError(errMsg);
            return false;
        }

        return true;
    }

    /**
     *  验证密码
     */
    private String validPassword(String password, String name) {
        // Empty and whitespace-only input get different messages: no text gives the not-empty
        // message, spaces only give the incorrect one. Any other text passes with a blank result,
        // which callers test with isNotBlank.
        if (StringUtils.isEmpty(password)) {
            return name + "不能为空";
        }

        if (StringUtils.isBlank(password)) {
            return name + "不正确";
        }

        return "";
    }
}
