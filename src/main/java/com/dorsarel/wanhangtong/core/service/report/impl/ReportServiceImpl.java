/*
 * Implements the report operations by calling the report API from ApiHelper and relaying each
 * outcome to a ServiceObserver. Each method builds the request, composes
 * Transformer.switchSchedulers, and subscribes an ApiResultObserver whose four callbacks forward
 * errors, API failures, success data and completion to the observer, passing mContext as the
 * context. mContext is written only by init, so init has to run before any request for the
 * callbacks to receive a non-null context. withContext instead hands a context to the base class
 * and its mask, which only submitReport shows and hides around its upload.
 */
package com.dorsarel.wanhangtong.core.service.report.impl;

import android.content.Context;

import cn.com.belreto.wht.web.api.result.ApiResult;
import cn.com.belreto.wht.web.api.result.report.GetReportDetailResult;
import cn.com.belreto.wht.web.api.result.report.GetReportHistoryResult;
import cn.com.belreto.wht.web.api.result.report.GetReportResult;
import cn.com.belreto.wht.web.api.result.report.HasUnfinishedReportResult;
import cn.com.belreto.wht.web.api.result.report.SubmitReportResult;
import cn.com.belreto.wht.web.api.vo.report.ReportDetailVO;
import cn.com.belreto.wht.web.api.vo.report.ReportListVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.allen.library.interfaces.ILoadingView;
import com.dorsarel.wanhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wanhangtong.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wanhangtong.core.service.BaseService;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.report.IReportService;
import com.dorsarel.wanhangtong.core.service.report.bean.NewReportBean;
import com.orhanobut.logger.Logger;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@Route(path = "/service/report")
public class ReportServiceImpl extends BaseService implements IReportService {

    /**
     * Full class name used as the Logger tag, so every log line from these callbacks is grouped
     * under it.
     */
    public static final String TAG = ReportServiceImpl.class.getName();

    /**
     * Context handed to every ServiceObserver callback; it is set in init, not by withContext.
     */
    private Context mContext;

    @Override
    public IReportService withContext(Context context) {
        setFunctionContext(context);
        initMask(context);
        return this;
    }

    /**
     * 获取报到详情
     *
     * @param reportId        报到ID
     * @param serviceObserver Observer
     */
    @Override
    public void getReportDetail(String reportId, ServiceObserver<ReportDetailVO> serviceObserver) {
        // Unwraps the response: the observer receives result.getData(), the ReportDetailVO, rather
        // than the GetReportDetailResult wrapper.
        ApiHelper.getReportApi()
                .getReportDetail(reportId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetReportDetailResult>() {
                    // Errors are logged at error level before they are forwarded, while the
                    // onApiFailed message below is forwarded without logging.
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        // API failures go to the observer's onFailed, apart from onError, so a
                        // caller can handle the two cases differently.
                        serviceObserver.onFailed(mContext, message);
                    }

                    @Override
                    protected void onApiSuccess(GetReportDetailResult result) {
                        // Logs the whole result at info level through its toString before
                        // forwarding it.
                        Logger.t(TAG).i("GetReportDetailResult: %s", result);
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * 获取报到历史
     *
     * @param offset          起始记录数
     * @param size            每页显示记录数
     * @param serviceObserver Observer
     */
    @Override
    public void getReportHistory(int offset, int size,
                                 ServiceObserver<GetReportHistoryResult> serviceObserver) {
        // Unlike getReportDetail, passes the whole GetReportHistoryResult to the observer, so
        // every field on the result reaches the caller. offset and size are sent unchanged: offset
        // 20 with size 10 asks for the records after the first 20.
        ApiHelper.getReportApi()
                .getReportHistory(offset, size)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetReportHistoryResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        serviceObserver.onFailed(mContext, message);
                    }

                    @Override
                    protected void onApiSuccess(GetReportHistoryResult result) {
                        Logger.t(TAG).i("GetReportHistoryResult: %s", result);
                        serviceObserver.onSuccess(mContext, result);
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * 获取当前最新的一条报到
     *
     * @param serviceObserver Observer
     */
    @Override
    public void getLatestReport(ServiceObserver<ReportListVO> serviceObserver) {
        // Forwards result.getData() from GetReportResult, typed as ReportListVO, as the latest
        // report.
        ApiHelper.getReportApi()
                .getLatestReport()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetReportResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        serviceObserver.onFailed(mContext, message);
                    }

                    @Override
                    protected void onApiSuccess(GetReportResult result) {
                        Logger.t(TAG).i("GetReportResult: %s", result);
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * Description: 检测是否存在未完成的报到
     *
     * @param serviceObserver Observer
     */
    @Override
    public void hasUnfinishedReport(ServiceObserver<Boolean> serviceObserver) {
        // Delivers result.getData() from HasUnfinishedReportResult as the observer's Boolean
        // answer.
        ApiHelper.getReportApi()
                .hasUnfinishedReport()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<HasUnfinishedReportResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        serviceObserver.onFailed(mContext, message);
                    }

                    @Override
                    protected void onApiSuccess(HasUnfinishedReportResult result) {
                        Logger.t(TAG).i("HasUnfinishedReportResult: %s", result);
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * Description: 发起报到
     *
     * @param newReportBean   报到信息实体
     * @param serviceObserver Observer
     */
    @Override
    public void submitReport(NewReportBean newReportBean, ServiceObserver<SubmitReportResult> serviceObserver) {
        // Stays null when the bean has no attachment, and null is then passed as the part argument
        // to the API call.
        MultipartBody.Part attachmentPart = null;
        if (newReportBean.getAttachment() != null) {
            File attachment = newReportBean.getAttachment();
            // The file is sent as application/octet-stream under form field "attachment", with
            // File.getName() as the filename, so /sdcard/a/photo.jpg goes up as photo.jpg. OkHttp
            // reads the file when the body is written, not here, so the file must still exist
            // then.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), attachment);
            attachmentPart = MultipartBody.Part.createFormData("attachment", attachment.getName(), requestBody);
        }
        // All eight arguments are read from the bean at call time, and boxed values the caller
        // left unset are passed as null.
        ApiHelper.getReportApi()
                .submitReport(newReportBean.getShipLockId(), newReportBean.getDirection(),
                        newReportBean.getShipLoadState(), newReportBean.getReservedFreeboard(),
                        newReportBean.getCargoTypeCode(), attachmentPart,
                        newReportBean.getLongitude(), newReportBean.getLatitude())
                .compose(Transformer.switchSchedulers(new ILoadingView() {
                    @Override
                    public void showLoadingView() {
                        // showMask and hideMask are inherited. When calls are chained, withContext
                        // has already run initMask before they are reached.
                        showMask();
                    }

                    @Override
                    public void hideLoadingView() {
                        hideMask();
                    }
                }))
                .subscribe(new ApiResultObserver<SubmitReportResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        serviceObserver.onFailed(mContext, message);
                    }

                    // Passes the whole SubmitReportResult, not its data, to the observer.
                    @Override
                    protected void onApiSuccess(SubmitReportResult result) {
                        Logger.t(TAG).i("SubmitReportResult: %s", result);
                        serviceObserver.onSuccess(mContext, result);
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * Description: 取消报到
     *
     * @param reportId        报到ID
     * @param serviceObserver Observer
     */
    @Override
    public void cancelReport(String reportId, ServiceObserver<Boolean> serviceObserver) {
        // Maps the plain ApiResult to its isSuccess() flag, so the observer gets only that flag
        // and none of the other fields.
        ApiHelper.getReportApi()
                .cancelReport(reportId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<ApiResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        serviceObserver.onFailed(mContext, message);
                    }

                    @Override
                    protected void onApiSuccess(ApiResult result) {
                        // Logged under the generic label ApiResult because cancel and delete share
                        // the same result type.
                        Logger.t(TAG).i("ApiResult: %s", result);
                        serviceObserver.onSuccess(mContext, result.isSuccess());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * Description: 删除报到
     *
     * @param reportId        报到ID
     * @param serviceObserver Observer
     */
    @Override
    public void deleteReport(String reportId, ServiceObserver<Boolean> serviceObserver) {
        // Same mapping as cancelReport: only result.isSuccess() reaches onSuccess.
        ApiHelper.getReportApi()
                .deleteReport(reportId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<ApiResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        serviceObserver.onFailed(mContext, message);
                    }

                    @Override
                    protected void onApiSuccess(ApiResult result) {
                        Logger.t(TAG).i("ApiResult: %s", result);
                        serviceObserver.onSuccess(mContext, result.isSuccess());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * Stores the context that all callbacks receive; requests started before it runs pass null.
     */
    @Override
    public void init(Context context) {
        this.mContext = context;
    }
}
