package com.dorsarel.wanhangtong.core.service.pay;

import cn.com.belreto.wht.web.api.result.repayment.GetRepaymentHistoryResult;
import cn.com.belreto.wht.web.api.vo.repayment.RepaymentDetailVO;
import cn.com.belreto.wht.web.api.vo.repayment.RepaymentOrderVO;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;

/**
 * Repayment queries obtained through ARouter. Every method answers asynchronously through the
 * observer, not by return value, and the paging, source object and payment order arguments go to
 * the server as given.
 */
public interface IRepaymentService extends IProvider {

    /**
     * 获取还款记录
     *
     * @param offset    分页查询的起始记录数
     * @param size      分页查询的每页大小
     * @param observer  服务调用回调观察者
     */
    void getRepaymentHistory(int offset, int size, ServiceObserver<GetRepaymentHistoryResult> observer);

    /**
     * 获取还款信息
     *
     * @param sourceObjectId       来源对象ID
     * @param paymentOrderId       支付订单ID
     * @param sourceObjectTypeCode 来源对象类型
     * @param observer             服务调用回调观察者
     */
    void getRepaymentDetail(String sourceObjectId, String paymentOrderId, Short sourceObjectTypeCode, ServiceObserver<RepaymentDetailVO> observer);

    /**
     * 获取未支付还款订单
     *
     * @param sourceObjectId       来源对象ID
     * @param paymentOrderId       支付订单ID
     * @param sourceObjectTypeCode 来源对象类型
     * @param observer             服务调用回调观察者
     */
    void getUnpaidRepaymentOrder(String sourceObjectId, String paymentOrderId, Short sourceObjectTypeCode, ServiceObserver<RepaymentOrderVO> observer);
}
