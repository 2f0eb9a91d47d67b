/*
 * Implements the face-authentication provider routed at /service/faceauth. One call asks the
 * face-auth API for a verification token; the other fetches the verification result for a business
 * id; both relay outcomes to a ServiceObserver. The token request is built on the calling thread
 * from the account id, the auth code, this device's id, brand and model, and the most recent
 * location. Successful responses are unwrapped with getData, so observers receive the VO payload
 * rather than the result wrapper. Both methods read the Context set by init, so init must have run
 * before either is called.
 */
package com.dorsarel.wanhangtong.core.service.security.impl;

import android.content.Context;
import android.os.Build;

import cn.com.belreto.wht.web.api.result.security.GetFaceAuthVerifyResultResult;
import cn.com.belreto.wht.web.api.result.security.GetFaceAuthVerifyTokenResult;
import cn.com.belreto.wht.web.api.vo.security.FaceAuthVerifyResultVO;
import cn.com.belreto.wht.web.api.vo.security.FaceAuthVerifyTokenRequestVO;
import cn.com.belreto.wht.web.api.vo.security.FaceAuthVerifyTokenVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.dorsarel.wanhangtong.bean.Position;
import com.dorsarel.wanhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wanhangtong.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.security.IFaceAuthService;
import com.dorsarel.wanhangtong.utils.LocationUtils;
import com.dorsarel.wanhangtong.utils.app.DeviceUtils;
import com.orhanobut.logger.Logger;

@Route(path = "/service/faceauth")
public class FaceAuthServiceImpl implements IFaceAuthService {

    public static final String TAG = FaceAuthServiceImpl.class.getName();

    /**
     * Set by init. It is used both to read the device id and as the Context handed to every
     * observer callback.
     */
    private Context mContext;

    @Override
    public void getVerifyToken(String accountId, Short authCode,
                               ServiceObserver<FaceAuthVerifyTokenVO> serviceObserver) {
        // All fields are filled before the request is sent, so the location sent is whatever
        // LocationUtils last recorded at call time, not a fresh fix.
        FaceAuthVerifyTokenRequestVO requestVo = new FaceAuthVerifyTokenRequestVO();
        requestVo.setAccountId(accountId);
        requestVo.setDeviceId(DeviceUtils.getDeviceId(mContext));
        requestVo.setDeviceBrand(Build.BRAND);
        requestVo.setDeviceModel(Build.MODEL);
        Position position = LocationUtils.getLatestLocation();
        // Longitude and latitude come from the same Position object, so they belong to one
        // reading.
        requestVo.setLongitude(position.getLongitude());
        requestVo.setLatitude(position.getLatitude());
        requestVo.setAuthCode(authCode);
        // 处理获取人脸识别令牌
        ApiHelper.getFaceAuthApi()
                .getVerifyToken(requestVo)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetFaceAuthVerifyTokenResult>() {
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
                    protected void onApiSuccess(GetFaceAuthVerifyTokenResult faceAuthVerifyTokenResult) {
                        Logger.t(TAG).i("GetFaceAuthVerifyTokenResult: %s", faceAuthVerifyTokenResult);
                        // Only the data field reaches the observer; the wrapper is used just for
                        // the log line above.
                        serviceObserver.onSuccess(mContext, faceAuthVerifyTokenResult.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * Sends the auth code and business id straight to the API with no device or location data,
     * unlike getVerifyToken.
     */
    @Override
    public void getVerifyResult(Short authCode, String bizId,
                                ServiceObserver<FaceAuthVerifyResultVO> serviceObserver) {
        // 处理获取识别结果
        ApiHelper.getFaceAuthApi()
                .getVerifyResult(authCode, bizId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetFaceAuthVerifyResultResult>() {
                    @Override
                    protected void onError(String errorMessage) {
                        // Errors here are logged before forwarding, while failures in onApiFailed
                        // are forwarded without a log entry.
                        Logger.t(TAG).e(errorMessage);
                        serviceObserver.onError(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiFailed(String errorMessage) {
                        serviceObserver.onFailed(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiSuccess(GetFaceAuthVerifyResultResult faceAuthVerifyResultResult) {
                        Logger.t(TAG).i("GetFaceAuthVerifyResultResult: %s", faceAuthVerifyResultResult);
                        serviceObserver.onSuccess(mContext, faceAuthVerifyResultResult.getData());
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
