/*
 * Sets up the app's shared components once per process when Android creates the Application. It
 * initialises the utility library, then logging, then the HTTP client with an optional
 * certificate, and finally the router. It also keeps itself in a static field, so any code can
 * reach the application context without holding one.
 */
package com.dorsarel.wanhangtong;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.dorsarel.wanhangtong.constant.Constants;
import com.dorsarel.wanhangtong.core.rxhttp.RxHttpManager;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.io.InputStream;

/**
 * 应用程序入口，初始化各组件
 */
public class BwgcApplication extends Application {
    private static BwgcApplication instance;

    /**
     * Valid only after onCreate has set instance; calling it earlier throws NullPointerException.
     */
    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static BwgcApplication me() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        Utils.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());

        // 网络请求初始化，证书缺失时不使用证书
        InputStream certificate = null;
        try {
            certificate = getAssets().open(Constants.WHT_CER);
        } catch (IOException e) {
            Logger.e(e, "证书加载失败");
        }
        RxHttpManager.getInstance().setCertificate(certificate).init(this);

        ARouter.init(this);
    }
}
