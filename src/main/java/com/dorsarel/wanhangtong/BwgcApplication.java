package com.dorsarel.wanhangtong;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * 应用程序入口，初始化各组件
 */
public class BwgcApplication extends Application {
    private static BwgcApplication instance;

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

        ARouter.init(this);
    }
}
