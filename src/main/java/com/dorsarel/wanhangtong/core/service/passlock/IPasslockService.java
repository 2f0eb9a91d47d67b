package com.dorsarel.wanhangtong.core.service.passlock;

import cn.com.belreto.wht.web.api.vo.passlock.PasslockOrderInvoiceVO;
import cn.com.belreto.wht.web.api.vo.passlock.PasslockOrderVO;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;

import java.util.List;

/**
 * 过闸服务接口
 */
public interface IPasslockService extends IProvider {

    /**
     * 获取船舶已完成的过闸记录
     *
     * @param offset          分页查询的起始位置
     * @param size            分页查询的每页大小
     * @param serviceObserver 服务观察者
     */
    void getShipFinishedPasslockHistory(int offset, int size, ServiceObserver<List<PasslockOrderVO>> serviceObserver);

    /**
     * 获取过闸订单的发票
     *
     * @param passlockOrderId 过闸订单id
     * @param serviceObserver 服务观察者
     */
    void getPasslockOrderInvoices(String passlockOrderId, ServiceObserver<List<PasslockOrderInvoiceVO>> serviceObserver);
}
