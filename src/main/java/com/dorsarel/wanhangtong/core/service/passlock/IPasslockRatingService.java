package com.dorsarel.wanhangtong.core.service.passlock;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;

/**
 * 过闸评价服务接口
 */
public interface IPasslockRatingService extends IProvider {

    /**
     * 统计待评价的过闸记录数
     */
    void countUnratedPasslockOrderRating(ServiceObserver<Integer> serviceObserver);
}
