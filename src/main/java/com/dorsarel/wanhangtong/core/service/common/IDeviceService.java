package com.dorsarel.wanhangtong.core.service.common;

import cn.com.belreto.wht.web.api.vo.index.DeviceStatusVO;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;

/**
 * 设备相关服务接口
 */
public interface IDeviceService extends IProvider {

    /**
     * 校验设备状态
     *
     * @param deviceId        设备ID
     * @param shipLockId      船闸ID，可为null
     * @param serviceObserver 服务观察者
     */
    void verifyDevice(String deviceId, String shipLockId, ServiceObserver<DeviceStatusVO> serviceObserver);

    /**
     * 校验显示设备ID的密码
     *
     * @param displayDeviceIdPassword 密码
     * @param serviceObserver         服务观察者
     */
    void verifyDisplayDeviceIdPassword(String displayDeviceIdPassword, ServiceObserver<Boolean> serviceObserver);
}
