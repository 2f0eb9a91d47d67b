/*
 * Serves ship lock data from the server: the lock list, a lock's report service status and
 * attachment config, and gate areas looked up by lock and direction or by coordinates. Every
 * method takes a ServiceObserver, builds its request from ApiHelper's common API, applies the
 * library's scheduler-switching transformer and forwards the four ApiResultObserver callbacks to
 * the matching ServiceObserver methods with the Context stored by init. Only the status and
 * attachment-config calls pass a loading view, which shows and hides the BaseService mask prepared
 * by withContext. Successful data is handed over as returned, without mapping.
 */
package com.dorsarel.wanhangtong.core.service.common.impl;

import android.content.Context;

import cn.com.belreto.wht.web.api.result.common.GetGateAreaResult;
import cn.com.belreto.wht.web.api.result.common.GetShipLockAppReportAttachmentConfigResult;
import cn.com.belreto.wht.web.api.result.common.GetShipLockAppReportServiceStatusResult;
import cn.com.belreto.wht.web.api.result.common.GetShipLockListResult;
import cn.com.belreto.wht.web.api.vo.common.GateAreaVO;
import cn.com.belreto.wht.web.api.vo.common.ShipLockAppReportAttachmentConfigVO;
import cn.com.belreto.wht.web.api.vo.common.ShipLockAppReportServiceStatusVO;
import cn.com.belreto.wht.web.api.vo.common.ShipLockSelectVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.allen.library.interfaces.ILoadingView;
import com.dorsarel.wanhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wanhangtong.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wanhangtong.core.service.BaseService;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.common.IShipLockService;
import com.orhanobut.logger.Logger;

import java.util.List;

@Route(path = "/service/shiplock")
public class ShipLockServiceImpl extends BaseService implements IShipLockService {

    /**
     * Logger tag for this class; the fully qualified class name marks every log line written here.
     */
    public static final String TAG = ShipLockServiceImpl.class.getName();

    /**
     * Filled by init and given to every observer callback; it is kept apart from the function
     * context that withContext sets, and is null until init runs.
     */
    private Context mContext;

    /**
     * Sets up the BaseService function context and mask, then returns this so it can be chained,
     * as in withContext(activity).getShipLockAppReportServiceStatus(id, observer).
     */
    @Override
    public IShipLockService withContext(Context context) {
        setFunctionContext(context);
        initMask(context);
        return this;
    }

    @Override
    public void listShipLocks(ServiceObserver<List<ShipLockSelectVO>> serviceObserver) {
        // No loading view is passed here, so this request never shows the mask.
        ApiHelper.getCommonApi()
                .listShipLocks()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetShipLockListResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    // Failures from the API are forwarded unlogged, here and in every other method
                    // of this class.
                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(GetShipLockListResult result) {
                        Logger.t(TAG).i("GetShipLockListResult: %s", result);
                        // The lock list goes to onSuccess as the server returned it, so null data
                        // stays null.
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * Looks up the report service status for one ship lock, identified by shipLockId.
     */
    @Override
    public void getShipLockAppReportServiceStatus(String shipLockId, ServiceObserver<ShipLockAppReportServiceStatusVO> serviceObserver) {
        // Passing a loading view lets the transformer call showMask and hideMask for this request;
        // these act on the mask that withContext set up through initMask.
        ApiHelper.getCommonApi()
                .getShipLockAppReportServiceStatus(shipLockId)
                .compose(Transformer.switchSchedulers(new ILoadingView() {
                    @Override
                    public void showLoadingView() {
                        showMask();
                    }

                    @Override
                    public void hideLoadingView() {
                        hideMask();
                    }
                }))
                .subscribe(new ApiResultObserver<GetShipLockAppReportServiceStatusResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(GetShipLockAppReportServiceStatusResult result) {
                        Logger.t(TAG).i("GetShipLockAppReportServiceStatusResult: %s", result);
                        // The status object in the response data is forwarded unchanged.
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        // Completion is passed on with the same stored Context as the other
                        // callbacks.
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * The config depends on both the ship lock and the ship's load state. Both are sent to the
     * server as given.
     */
    @Override
    public void getShipLockAppReportAttachmentConfig(String shipLockId, Short shipLoadState, ServiceObserver<ShipLockAppReportAttachmentConfigVO> serviceObserver) {
        // shipLoadState is a boxed Short and may be null; it is passed to the API without a check,
        // and so is shipLockId.
        ApiHelper.getCommonApi()
                .getShipLockAppReportAttachmentConfig(shipLockId, shipLoadState)
                .compose(Transformer.switchSchedulers(new ILoadingView() {
                    @Override
                    public void showLoadingView() {
                        showMask();
                    }

                    @Override
                    public void hideLoadingView() {
                        hideMask();
                    }
                }))
                .subscribe(new ApiResultObserver<GetShipLockAppReportAttachmentConfigResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(GetShipLockAppReportAttachmentConfigResult result) {
                        Logger.t(TAG).i("GetShipLockAppReportAttachmentConfigResult: %s", result);
                        // The config object arrives in onSuccess exactly as the server sent it in
                        // the data field.
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * Gate areas of one lock, filtered by direction. This call shares its result type with
     * getGateAreasByLocation.
     */
    @Override
    public void getGateAreas(String shipLockId, Short direction, ServiceObserver<List<GateAreaVO>> serviceObserver) {
        // This request runs without a mask, and its result is logged at debug level, not info as
        // in the lock list and status calls.
        ApiHelper.getCommonApi()
                .getGateAreas(shipLockId, direction)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetGateAreaResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(GetGateAreaResult result) {
                        Logger.t(TAG).d("GetGateAreaResult: %s", result);
                        // The gate area list, whether empty or null, is handed over as returned.
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * Finds gate areas from a position rather than a lock id; longitude is passed before latitude,
     * and neither boxed Double is checked for null here.
     */
    @Override
    public void getGateAreasByLocation(Double longitude, Double latitude, ServiceObserver<List<GateAreaVO>> serviceObserver) {
        ApiHelper.getCommonApi()
                .getGateAreasByLocation(longitude, latitude)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetGateAreaResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(GetGateAreaResult result) {
                        Logger.t(TAG).d("GetGateAreaResult: %s", result);
                        // Like getGateAreas, the list is forwarded unchanged and logged at debug
                        // level.
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * Call before issuing requests so callbacks carry this Context; calling again replaces it for
     * requests whose callbacks have not fired yet.
     */
    @Override
    public void init(Context context) {
        this.mContext = context;
    }

}
