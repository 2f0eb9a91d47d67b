package com.dorsarel.wanhangtong.core.service.common;

import cn.com.belreto.wht.web.api.vo.common.CargoTypeVO;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;

import java.util.List;

/**
 * 货物类型服务接口
 */
public interface ICargoTypeService extends IProvider {

    /**
     * 获取货物类型列表
     */
    void listCargoTypes(ServiceObserver<List<CargoTypeVO>> serviceObserver);
}
