/*
 * Fetches the latest announcements from the server and hands them to a caller's ServiceObserver as
 * AnnouncementBean objects. The service is found through its route path, and init stores the
 * Context that every observer callback receives. listLatestAnnouncements builds the request from
 * ApiHelper, applies the library's scheduler-switching transformer, and subscribes an
 * ApiResultObserver whose four callbacks each forward to the matching ServiceObserver method. On
 * success the server records are copied field by field into beans.
 */
package com.dorsarel.wanhangtong.core.service.common.impl;

import android.content.Context;

import cn.com.belreto.wht.web.api.result.announce.GetLatestAnnoucementsResult;
import cn.com.belreto.wht.web.api.vo.announce.AnnouncementListVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.dorsarel.wanhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wanhangtong.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.common.IAnnounceService;
import com.dorsarel.wanhangtong.core.service.common.bean.AnnouncementBean;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/service/announce")
public class AnnounceServiceImpl implements IAnnounceService {

    public static final String TAG = AnnounceServiceImpl.class.getName();

    /**
     * Set only by init; until then it is null and every callback passes null to the observer.
     */
    private Context mContext;

    @Override
    public void listLatestAnnouncements(ServiceObserver<List<AnnouncementBean>> serviceObserver) {
        ApiHelper.getAnnounceApi()
                .listLatestAnnouncements()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetLatestAnnoucementsResult>() {
                    // Only the error path logs; an API failure is forwarded to onFailed without
                    // logging.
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
                    protected void onApiSuccess(GetLatestAnnoucementsResult result) {
                        Logger.t(TAG).d("GetLatestAnnoucementsResult: %s", result);
                        // The list starts empty, so a null result or null data still reaches
                        // onSuccess as an empty list rather than null.
                        List<AnnouncementBean> beanList = new ArrayList<>();
                        if (result != null && result.getData() != null) {
                            List<AnnouncementListVO> voList = result.getData();
                            // Order is kept: three records from the server give three beans in the
                            // same order.
                            for (AnnouncementListVO vo : voList) {
                                AnnouncementBean bean = new AnnouncementBean();
                                bean.setAnnouncementId(vo.getAnnouncementId());
                                bean.setTitle(vo.getTitle());
                                bean.setIsTop(vo.getIsTop());
                                bean.setPublisher(vo.getPublisher());
                                bean.setPublishTime(vo.getPublishTime());
                                beanList.add(bean);
                            }
                        }
                        serviceObserver.onSuccess(mContext, beanList);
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
