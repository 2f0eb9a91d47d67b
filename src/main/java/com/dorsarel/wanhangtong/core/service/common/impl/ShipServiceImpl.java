/*
 * Fetches the ship's latest position from the server as a PointVO and reports it through a
 * ServiceObserver. getShipLatestLocation takes no arguments, switches schedulers with the library
 * transformer and forwards each ApiResultObserver callback to the matching ServiceObserver method,
 * passing the Context stored by init.
 */
package com.dorsarel.wanhangtong.core.service.common.impl;

import android.content.Context;

import cn.com.belreto.wht.web.api.result.common.GetShipLocationResult;
import cn.com.belreto.wht.web.api.vo.common.PointVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.dorsarel.wanhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wanhangtong.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.common.IShipService;
import com.orhanobut.logger.Logger;

@Route(path = "/service/ship")
public class ShipServiceImpl implements IShipService {

    public static final String TAG = ShipServiceImpl.class.getName();

    /**
     * Null until init runs; each callback passes its current value to the observer.
     */
    private Context mContext;

    @Override
    public void getShipLatestLocation(ServiceObserver<PointVO> serviceObserver) {
        ApiHelper.getCommonApi()
                .getShipLatestLocation()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetShipLocationResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    // API failures are forwarded without logging; only errors and the successful
                    // result are logged.
                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(GetShipLocationResult result) {
                        Logger.t(TAG).d("GetShipLocationResult: %s", result);
                        // The point is handed over as returned in the data field, with no
                        // conversion.
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * Stores the Context later handed to every observer callback.
     */
    @Override
    public void init(Context context) {
        this.mContext = context;
    }

}
