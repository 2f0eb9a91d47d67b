/*
 * Hands out typed service interfaces for the app's backend. Every getter calls
 * RxHttpUtils.createApi with the same key and base URL, AppUrlConfig.KEY.WANHANGTONG and
 * AppUrlConfig.URL.WANHANGTONG; only the interface class changes. All of them therefore target one
 * host. The OkHttp client behind them is the one RxHttpManager.init installs into RxHttpUtils,
 * with its headers, cache, cookies, token interceptor and certificate. To point one group of calls
 * at another host, change its key and URL pair here, not in the callers.
 */
package com.dorsarel.wanhangtong.core.rxhttp.api;

import com.allen.library.RxHttpUtils;
import com.dorsarel.wanhangtong.core.rxhttp.AppUrlConfig;
import com.dorsarel.wanhangtong.core.rxhttp.api.announce.IAnnounceApi;
import com.dorsarel.wanhangtong.core.rxhttp.api.common.ICommonApi;
import com.dorsarel.wanhangtong.core.rxhttp.api.credit.ICreditApi;
import com.dorsarel.wanhangtong.core.rxhttp.api.invoice.IInvoiceApi;
import com.dorsarel.wanhangtong.core.rxhttp.api.login.ILoginApi;
import com.dorsarel.wanhangtong.core.rxhttp.api.my.IMyApi;
import com.dorsarel.wanhangtong.core.rxhttp.api.notify.INotifyApi;
import com.dorsarel.wanhangtong.core.rxhttp.api.passlock.IPasslockApi;
import com.dorsarel.wanhangtong.core.rxhttp.api.passlock.IPasslockRatingApi;
import com.dorsarel.wanhangtong.core.rxhttp.api.payment.IPaymentApi;
import com.dorsarel.wanhangtong.core.rxhttp.api.repayment.IRepaymentApi;
import com.dorsarel.wanhangtong.core.rxhttp.api.report.IReportApi;
import com.dorsarel.wanhangtong.core.rxhttp.api.schedule.IScheduleApi;
import com.dorsarel.wanhangtong.core.rxhttp.api.security.IFaceAuthApi;
import com.dorsarel.wanhangtong.core.rxhttp.api.setting.IAccountManageApi;
import com.dorsarel.wanhangtong.core.rxhttp.api.update.IUpdateApi;

/**
 * 声明对应项目的各种api，最终业务中通过这里获取各种api去调用网络
 */
public final class ApiHelper {
    /**
     * 版本更新
     */
    public static IUpdateApi getUpdateApi() {
        // Nothing is stored here; each call asks createApi again with the shared key and base URL.
        return RxHttpUtils.createApi(AppUrlConfig.KEY.WANHANGTONG,
                AppUrlConfig.URL.WANHANGTONG,
                IUpdateApi.class);
    }

    /**
     * 登录相关
     */
    public static ILoginApi getLoginApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.WANHANGTONG,
                AppUrlConfig.URL.WANHANGTONG,
                ILoginApi.class);
    }

    /**
     * 我的
     */
    public static IMyApi getMyApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.WANHANGTONG,
                AppUrlConfig.URL.WANHANGTONG,
                IMyApi.class);
    }

    /**
     * 通用
     */
    public static ICommonApi getCommonApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.WANHANGTONG,
                AppUrlConfig.URL.WANHANGTONG,
                ICommonApi.class);
    }

    /**
     * 报告
     */
    public static IReportApi getReportApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.WANHANGTONG,
                AppUrlConfig.URL.WANHANGTONG,
                IReportApi.class);
    }

    /**
     * 支付相关
     */
    public static IPaymentApi getPaymentApi() {
        // Payment calls go through the same shared client as the rest, so the certificate loaded
        // before RxHttpManager.init applies to them as well.
        return RxHttpUtils.createApi(AppUrlConfig.KEY.WANHANGTONG,
                AppUrlConfig.URL.WANHANGTONG,
                IPaymentApi.class);
    }

    /**
     * 还款相关
     */
    public static IRepaymentApi getRepaymentApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.WANHANGTONG,
                AppUrlConfig.URL.WANHANGTONG,
                IRepaymentApi.class);
    }

    /**
     * 计划相关
     */
    public static IScheduleApi getScheduleApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.WANHANGTONG,
                AppUrlConfig.URL.WANHANGTONG,
                IScheduleApi.class);
    }

    /**
     * 发票相关
     */
    public static IInvoiceApi getInvoiceApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.WANHANGTONG,
                AppUrlConfig.URL.WANHANGTONG,
                IInvoiceApi.class);
    }

    /**
     * IPasslockApi and IPasslockRatingApi below are separate interfaces but resolve to the same
     * key and base URL.
     */
    public static IPasslockApi getPasslockApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.WANHANGTONG,
                AppUrlConfig.URL.WANHANGTONG,
                IPasslockApi.class);
    }

    public static IPasslockRatingApi getPasslockRatingApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.WANHANGTONG,
                AppUrlConfig.URL.WANHANGTONG,
                IPasslockRatingApi.class);
    }

    /**
     * Announcements and notifications likewise share the single WANHANGTONG host.
     */
    public static IAnnounceApi getAnnounceApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.WANHANGTONG,
                AppUrlConfig.URL.WANHANGTONG,
                IAnnounceApi.class);
    }

    public static INotifyApi getNotifyApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.WANHANGTONG,
                AppUrlConfig.URL.WANHANGTONG,
                INotifyApi.class);
    }

    /**
     * IFaceAuthApi, IAccountManageApi and ICreditApi follow the same pattern, so adding another
     * interface needs only one more getter of this shape.
     */
    public static IFaceAuthApi getFaceAuthApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.WANHANGTONG,
                AppUrlConfig.URL.WANHANGTONG,
                IFaceAuthApi.class);
    }

    public static IAccountManageApi getAccountManageApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.WANHANGTONG,
                AppUrlConfig.URL.WANHANGTONG,
                IAccountManageApi.class);
    }

    public static ICreditApi getCreditApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.WANHANGTONG,
                AppUrlConfig.URL.WANHANGTONG,
                ICreditApi.class);
    }
}
