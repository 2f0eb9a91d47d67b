package com.dorsarel.wanhangtong.app.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.com.belreto.wht.web.api.path.CommonPaths;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.BaseActivity;
import com.dorsarel.wanhangtong.utils.app.AppVersionUtils;

/**
 * 关于
 */
@Route(path = "/ui/setting/about")
public class AboutActivity extends BaseActivity {
    public static final String TAG = AboutActivity.class.getName();

    TextView headBackTV;
    TextView headTitleTV;
    TextView appVersionTV;
    TextView userServiceAgreementTV;
    TextView privacy_policyTV;
    TextView copyrightTV;

    private Unbinder unbinder;

    @Override
    protected View getBindingView() {
        return getLayoutInflater().inflate(R.layout.activity_about, null);
    }

    @Override
    protected void bindView() {
        // Keeps the Unbinder so onDestroy can release the bound views.
        unbinder = new AboutActivity_ViewBinding(this);
    }

    @Override
    protected void initView() {
        super.initView();

        headTitleTV.setText(getResources().getString(R.string.about_title));
        // The version name is read at runtime and placed into the about_app_version format string.
        appVersionTV.setText(getResources().getString(R.string.about_app_version, AppVersionUtils.getVersionName(this)));
        copyrightTV.setText(getResources().getString(R.string.about_copyright));
    }

    @Override
    public void onClick(View v) {
        // Each link opens the same common web route, and only the url extra differs.
        if (v.equals(headBackTV)) {
            finish();
        } else if (v.equals(userServiceAgreementTV)) {
            // 用户服务协议
            ARouter.getInstance().build("/ui/web/common")
                    .withString("url", CommonPaths.USER_SERVICE_AGREEMENT)
                    .navigation();
        } else if (v.equals(privacy_policyTV)) {
            // 隐私政策
            ARouter.getInstance().build("/ui/web/common")
                    .withString("url", CommonPaths.PRIVACY_POLICY)
                    .navigation();
        }
    }

    @Override
    protected void onDestroy() {
        // Skipped when bindView never set the Unbinder.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
