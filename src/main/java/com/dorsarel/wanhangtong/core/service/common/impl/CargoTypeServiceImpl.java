/*
 * Fetches the list of cargo types from the server and passes it to a ServiceObserver unchanged.
 * init stores the Context given to every callback; listCargoTypes applies the scheduler-switching
 * transformer and forwards each ApiResultObserver callback to the matching ServiceObserver method,
 * logging only errors and the successful result.
 */
package com.dorsarel.wanhangtong.core.service.common.impl;

import android.content.Context;

import cn.com.belreto.wht.web.api.result.common.GetCargoTypeResult;
import cn.com.belreto.wht.web.api.vo.common.CargoTypeVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.dorsarel.wanhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wanhangtong.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.common.ICargoTypeService;
import com.orhanobut.logger.Logger;

import java.util.List;

@Route(path = "/service/cargotype")
public class CargoTypeServiceImpl implements ICargoTypeService {

    public static final String TAG = CargoTypeServiceImpl.class.getName();

    /**
     * Null until init is called; every callback hands this value to the observer.
     */
    private Context mContext;

    @Override
    public void listCargoTypes(ServiceObserver<List<CargoTypeVO>> serviceObserver) {
        ApiHelper.getCommonApi()
                .listCargoTypes()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetCargoTypeResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    // An API failure is forwarded without being logged.
                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(GetCargoTypeResult result) {
                        Logger.t(TAG).i("GetCargoTypeResult: %s", result);
                        // The server's list is handed over as returned, with no mapping and no
                        // empty-list substitution, so a null data field reaches onSuccess as null.
                        serviceObserver.onSuccess(mContext, result.getData());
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
