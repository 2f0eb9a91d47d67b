package com.dorsarel.wanhangtong.core.service.common;

import cn.com.belreto.wht.web.api.vo.common.PointVO;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;

/**
 * 船舶相关服务接口
 */
public interface IShipService extends IProvider {

    /**
     * 获取船舶最新位置
     */
    void getShipLatestLocation(ServiceObserver<PointVO> serviceObserver);
}
