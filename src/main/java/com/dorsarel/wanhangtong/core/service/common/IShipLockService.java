package com.dorsarel.wanhangtong.core.service.common;

import android.content.Context;

import cn.com.belreto.wht.web.api.vo.common.GateAreaVO;
import cn.com.belreto.wht.web.api.vo.common.ShipLockAppReportAttachmentConfigVO;
import cn.com.belreto.wht.web.api.vo.common.ShipLockAppReportServiceStatusVO;
import cn.com.belreto.wht.web.api.vo.common.ShipLockSelectVO;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;

import java.util.List;

/**
 * 船闸相关服务接口
 */
public interface IShipLockService extends IProvider {

    /**
     * 指定调用方界面，用于显示遮罩
     */
    IShipLockService withContext(Context context);

    /**
     * 获取船闸列表
     */
    void listShipLocks(ServiceObserver<List<ShipLockSelectVO>> serviceObserver);

    /**
     * 获取船闸远程申报服务状态
     */
    void getShipLockAppReportServiceStatus(String shipLockId, ServiceObserver<ShipLockAppReportServiceStatusVO> serviceObserver);

    /**
     * 获取船闸申报附件设置
     */
    void getShipLockAppReportAttachmentConfig(String shipLockId, Short shipLoadState, ServiceObserver<ShipLockAppReportAttachmentConfigVO> serviceObserver);

    /**
     * 获取船闸闸区
     */
    void getGateAreas(String shipLockId, Short direction, ServiceObserver<List<GateAreaVO>> serviceObserver);

    /**
     * 按位置获取闸区
     */
    void getGateAreasByLocation(Double longitude, Double latitude, ServiceObserver<List<GateAreaVO>> serviceObserver);
}
