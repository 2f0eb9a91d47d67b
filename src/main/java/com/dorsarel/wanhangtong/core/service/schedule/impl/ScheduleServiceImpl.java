/*
 * Implements the schedule provider that ARouter exposes under /service/schedule. Each query
 * fetches one result from the schedule API, passes it through the scheduler-switching transformer
 * and relays the outcome to the caller's ServiceObserver. Both methods use the Context stored by
 * init, which ARouter calls when it creates the provider, and every callback hands that same
 * Context back to the observer. The four ApiResultObserver hooks map one to one onto the
 * observer's onError, onFailed, onSuccess and onCompleted.
 */
package com.dorsarel.wanhangtong.core.service.schedule.impl;

import android.content.Context;

import cn.com.belreto.wht.web.api.result.schd.GetScheduleArrangeResult;
import cn.com.belreto.wht.web.api.result.schd.GetScheduleSortingResult;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.google.gson.Gson;
import com.dorsarel.wanhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wanhangtong.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.schedule.IScheduleService;
import com.orhanobut.logger.Logger;

@Route(path = "/service/schedule")
public class ScheduleServiceImpl implements IScheduleService {

    public static final String TAG = ScheduleServiceImpl.class.getName();

    /**
     * Null until init runs; it is passed unchanged into every ServiceObserver callback.
     */
    private Context mContext;

    @Override
    public void getScheduleSortingInfo(ServiceObserver<GetScheduleSortingResult> serviceObserver) {
        // 处理调度排序信息查询
        ApiHelper.getScheduleApi()
                .getScheduleSortingInfo()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetScheduleSortingResult>() {
                    // Errors on this path are logged and then forwarded, whereas onApiFailed
                    // forwards the server's failure message without logging it.
                    @Override
                    protected void onError(String errorMessage) {
                        Logger.t(TAG).e(errorMessage);
                        serviceObserver.onError(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiFailed(String errorMessage) {
                        serviceObserver.onFailed(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiSuccess(GetScheduleSortingResult scheduleSortingResult) {
                        // The sorting result is serialised with Gson for the log. The whole result
                        // object, not an unwrapped data field, goes to the observer.
                        Logger.t(TAG).i("GetScheduleSortingResult: %s", new Gson().toJson(scheduleSortingResult));
                        serviceObserver.onSuccess(mContext, scheduleSortingResult);
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    @Override
    public void getScheduleArrangeInfo(ServiceObserver<GetScheduleArrangeResult> serviceObserver) {
        ApiHelper.getScheduleApi()
                .getScheduleArrangeInfo()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetScheduleArrangeResult>() {
                    @Override
                    protected void onError(String errorMessage) {
                        Logger.t(TAG).e(errorMessage);
                        serviceObserver.onError(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiFailed(String errorMessage) {
                        serviceObserver.onFailed(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiSuccess(GetScheduleArrangeResult scheduleArrangeResult) {
                        // Unlike the sorting query, the result is logged through its own string
                        // form, and it is still passed whole to onSuccess.
                        Logger.t(TAG).i("GetScheduleArrangeResult: %s", scheduleArrangeResult);
                        serviceObserver.onSuccess(mContext, scheduleArrangeResult);
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    @Override
    public void init(Context context) {
        this.mContext = context;
    }
}
