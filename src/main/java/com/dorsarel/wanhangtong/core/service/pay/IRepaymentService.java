package com.dorsarel.wanhangtong.core.service.pay;

import cn.com.belreto.wht.web.api.result.repayment.GetRepaymentHistoryResult;
import cn.com.belreto.wht.web.api.vo.repayment.RepaymentDetailVO;
import cn.com.belreto.wht.web.api.vo.repayment.RepaymentOrderVO;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;

/**
 * Repayment queries obtained through ARouter. Every method answers asynchronously through the
 * observer, not by return value, and the page, loan, billing and action arguments go to the server
 * as given.
 */
public interface IRepaymentService extends IProvider {

    /**
     * 获取还款记录
     *
     * @param pageNo    分页查询的页码
     * @param pageSize  分页查询的每页大小
     * @param observer  服务调用回调观察者
     */
    void getRepaymentHistory(int pageNo, int pageSize, ServiceObserver<GetRepaymentHistoryResult> observer);

    /**
     * 获取还款信息
     *
     * @param loanNo     借款编号
     * @param billingNo  账单编号
     * @param actionType 要获取的信息类型
     * @param observer   服务调用回调观察者
     */
    void getRepaymentDetail(String loanNo, String billingNo, Short actionType, ServiceObserver<RepaymentDetailVO> observer);

    /**
     * 获取未支付还款订单
     *
     * @param loanNo     借款编号
     * @param billingNo  账单编号
     * @param actionType 要获取的信息类型
     * @param observer   服务调用回调观察者
     */
    void getUnpaidRepaymentOrder(String loanNo, String billingNo, Short actionType, ServiceObserver<RepaymentOrderVO> observer);
}
