/*
 * Uploads one attachment file to the server's attachment cache and reports the outcome to a
 * ServiceObserver. withContext prepares the BaseService function context and mask, and
 * uploadAttachmentCache shows and hides that mask through the loading view it hands the scheduler
 * transformer. The callbacks pass the Context stored by init, not the one given to withContext;
 * the two are held separately.
 */
package com.dorsarel.wanhangtong.core.service.common.impl;

import android.content.Context;

import cn.com.belreto.wht.web.api.result.common.UploadAttachmentCacheResult;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.allen.library.interfaces.ILoadingView;
import com.dorsarel.wanhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wanhangtong.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wanhangtong.core.service.BaseService;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.common.IAttachmentService;
import com.dorsarel.wanhangtong.core.service.common.bean.AttachmentCacheBean;
import com.orhanobut.logger.Logger;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@Route(path = "/service/attachment")
public class AttachmentServiceImpl extends BaseService implements IAttachmentService {

    public static final String TAG = AttachmentServiceImpl.class.getName();

    /**
     * Filled by init and passed to every observer callback; null until init runs.
     */
    private Context mContext;

    /**
     * Returns this so a caller can chain it, as in
     * withContext(activity).uploadAttachmentCache(bean, observer).
     */
    @Override
    public IAttachmentService withContext(Context context) {
        setFunctionContext(context);
        initMask(context);
        return this;
    }

    @Override
    public void uploadAttachmentCache(AttachmentCacheBean bean, ServiceObserver<UploadAttachmentCacheResult> serviceObserver) {
        // The part stays null when the bean has no file, and null is then passed to the API as is;
        // the bean itself must not be null.
        MultipartBody.Part attachmentFile = null;
        if (bean.getAttachmentFile() != null) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), bean.getAttachmentFile());
            // The form field is always named attachmentFile and carries the file's own name, so
            // /cache/img_01.jpg is sent with file name img_01.jpg.
            attachmentFile = MultipartBody.Part.createFormData("attachmentFile", bean.getAttachmentFile().getName(), requestBody);
        }
        ApiHelper.getCommonApi()
                .uploadAttachmentCache(bean.getAttachmentEntityCode(), attachmentFile)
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
                .subscribe(new ApiResultObserver<UploadAttachmentCacheResult>() {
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
                    protected void onApiSuccess(UploadAttachmentCacheResult result) {
                        Logger.t(TAG).i("UploadAttachmentCacheResult: %s", result);
                        serviceObserver.onSuccess(mContext, result);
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
