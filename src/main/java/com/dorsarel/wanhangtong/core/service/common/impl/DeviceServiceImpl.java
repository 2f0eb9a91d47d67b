/*
 * Checks a device against the server in two ways, by device id with a ship lock id and by a
 * display device password, reporting each outcome through a ServiceObserver. Both methods build
 * the request from ApiHelper's common API, switch schedulers with the library transformer, and
 * forward the four ApiResultObserver callbacks to the matching ServiceObserver methods with the
 * Context stored by init. Neither call shows the BaseService mask.
 */
package com.dorsarel.wanhangtong.core.service.common.impl;

import android.content.Context;

import cn.com.belreto.wht.web.api.result.common.VerifyDisplayDeviceIdPasswordResult;
import cn.com.belreto.wht.web.api.result.index.VerifyDeviceResult;
import cn.com.belreto.wht.web.api.vo.index.DeviceStatusVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.dorsarel.wanhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wanhangtong.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wanhangtong.core.service.BaseService;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.common.IDeviceService;
import com.orhanobut.logger.Logger;

@Route(path = "/service/device")
public class DeviceServiceImpl extends BaseService implements IDeviceService {

    public static final String TAG = DeviceServiceImpl.class.getName();

    /**
     * Set by init and passed to every callback; null before init runs.
     */
    private Context mContext;

    /**
     * Sends the device id and the ship lock id together. On success the observer gets the device
     * status carried in the response data.
     */
    @Override
    public void verifyDevice(String deviceId, String shipLockId, ServiceObserver<DeviceStatusVO> serviceObserver) {
        ApiHelper.getCommonApi()
                .verifyDevice(deviceId, shipLockId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<VerifyDeviceResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    // API failures are forwarded without logging in both methods.
                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(VerifyDeviceResult result) {
                        Logger.t(TAG).i("VerifyDeviceResult: %s", result);
                        // The DeviceStatusVO in the response data is passed on as returned, so a
                        // null data field stays null.
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * Sends the password as the only argument; on success the observer gets the Boolean from the
     * response data.
     */
    @Override
    public void verifyDisplayDeviceIdPassword(String displayDeviceIdPassword, ServiceObserver<Boolean> serviceObserver) {
        ApiHelper.getCommonApi()
                .verifyDisplayDeviceIdPassword(displayDeviceIdPassword)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<VerifyDisplayDeviceIdPasswordResult>() {
                    // Unlike verifyDevice, this method logs nothing, neither errors nor the
                    // result.
                    @Override
                    protected void onError(String errorMsg) {
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(VerifyDisplayDeviceIdPasswordResult result) {
                        // The Boolean is forwarded as is, so a null data field reaches onSuccess
                        // as null rather than false.
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * Must run before a request's callbacks fire for observers to receive a non-null Context.
     */
    @Override
    public void init(Context context) {
        this.mContext = context;
    }

}
