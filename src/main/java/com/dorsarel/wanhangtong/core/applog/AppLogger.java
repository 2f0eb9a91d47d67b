/*
 * Sends login logs to the server. The lazily created singleton copies each field of an AppLoginLog
 * into an AppLogVO, posts it through the common API on switched schedulers, and writes the outcome
 * only to the logger. No toast is shown and nothing is returned to the caller.
 */
package com.dorsarel.wanhangtong.core.applog;

import cn.com.belreto.wht.web.api.result.ApiResult;
import cn.com.belreto.wht.web.api.vo.app.AppLogVO;

import com.allen.library.interceptor.Transformer;
import com.dorsarel.wanhangtong.core.applog.bean.AppLoginLog;
import com.dorsarel.wanhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wanhangtong.core.rxhttp.observer.ApiResultObserver;
import com.orhanobut.logger.Logger;

/**
 * 应用日志上传
 */
public class AppLogger {

    private static final String TAG = AppLogger.class.getName();

    /**
     * volatile makes a fully built instance visible to threads that read it outside the lock.
     */
    private static volatile AppLogger instance;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads from both creating one.
     */
    public static AppLogger getInstance() {
        if (instance == null) {
            synchronized (AppLogger.class) {
                if (instance == null) {
                    instance = new AppLogger();
                }
            }
        }
        return instance;
    }

    /**
     * 上传登录日志，上传结果只记录到日志
     */
    public void uploadAppLoginLog(AppLoginLog appLoginLog) {
        // Thirteen fields are copied one to one, and nulls pass through unchanged.
        AppLogVO appLogVO = new AppLogVO();
        appLogVO.setAppId(appLoginLog.getAppId());
        appLogVO.setVersionCode(appLoginLog.getVersionCode());
        appLogVO.setVersionName(appLoginLog.getVersionName());
        appLogVO.setDownloadChannel(appLoginLog.getDownloadChannel());
        appLogVO.setDeviceId(appLoginLog.getDeviceId());
        appLogVO.setOsType(appLoginLog.getOsType());
        appLogVO.setOsVersion(appLoginLog.getOsVersion());
        appLogVO.setDeviceBrand(appLoginLog.getDeviceBrand());
        appLogVO.setDeviceModel(appLoginLog.getDeviceModel());
        appLogVO.setCreateTime(appLoginLog.getCreateTime());
        appLogVO.setAccountId(appLoginLog.getAccountId());
        appLogVO.setLongitude(appLoginLog.getLongitude());
        appLogVO.setLatitude(appLoginLog.getLatitude());

        // Transformer.switchSchedulers sets which threads run the request and deliver the result.
        ApiHelper.getCommonApi()
                .uploadLog(appLogVO)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<ApiResult>() {
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e("登录日志上传失败：%s", errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        Logger.t(TAG).e("登录日志上传失败：%s", errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(ApiResult result) {
                        Logger.t(TAG).i("登录日志上传成功");
                    }

                    // There is nothing to release, because each outcome is already logged in its
                    // own callback.
                    @Override
                    protected void onCompleted() {
                    }
                });
    }
}
