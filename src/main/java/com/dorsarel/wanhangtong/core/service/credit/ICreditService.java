package com.dorsarel.wanhangtong.core.service.credit;

import cn.com.belreto.wht.web.api.vo.credit.ShipCreditInfoVO;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;

/**
 * 信用相关服务接口
 */
public interface ICreditService extends IProvider {

    /**
     * 获取船方信用信息
     *
     * @param serviceObserver 服务观察者
     */
    void getShipCreditInfo(ServiceObserver<ShipCreditInfoVO> serviceObserver);

}
