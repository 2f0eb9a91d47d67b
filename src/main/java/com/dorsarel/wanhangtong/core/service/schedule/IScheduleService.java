/*
 * Declares the routed provider contract for the two schedule queries, arrangement and sorting.
 * Each call takes only a ServiceObserver, which receives the outcome through callbacks rather than
 * a return value.
 */
package com.dorsarel.wanhangtong.core.service.schedule;

import cn.com.belreto.wht.web.api.result.schd.GetScheduleArrangeResult;
import cn.com.belreto.wht.web.api.result.schd.GetScheduleSortingResult;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;

public interface IScheduleService extends IProvider {

    /**
     * 查询调度安排计划
     *
     * @param serviceObserver 服务调用结果回调接口
     */
    void getScheduleArrangeInfo(ServiceObserver<GetScheduleArrangeResult> serviceObserver);

    /**
     * 查询调度排序信息
     *
     * @param serviceObserver 服务调用结果回调接口
     */
    void getScheduleSortingInfo(ServiceObserver<GetScheduleSortingResult> serviceObserver);
}
