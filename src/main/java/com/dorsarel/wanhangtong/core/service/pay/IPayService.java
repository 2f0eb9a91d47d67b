package com.dorsarel.wanhangtong.core.service.pay;

import android.app.Activity;

import cn.com.belreto.wht.web.api.vo.payment.BocomPayTransactionVO;
import cn.com.belreto.wht.web.api.vo.payment.JFTTransactionVO;
import cn.com.belreto.wht.web.api.vo.payment.PaymentOrderVO;
import cn.com.belreto.wht.web.api.vo.payment.WFTTransactionVO;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;

import java.math.BigDecimal;

/**
 * Payment entry points obtained through ARouter. The call methods only start a payment in a
 * payment SDK and return at once, so any outcome arrives later and outside the method. The other
 * methods ask the server and answer asynchronously through the observer. Amounts are BigDecimal so
 * decimal money is passed on exactly: 0.10 stays 0.10 instead of becoming the nearest binary
 * double.
 */
public interface IPayService extends IProvider {

    /**
     * 调用兴业威富通微信支付请求
     *
     * @param activity      活动对象
     * @param transactionNumber 交易流水号
     * @param tokenId       兴业威富通Token Id
     */
    public abstract void callCibWftWxPay(Activity activity, String transactionNumber, String tokenId);

    /**
     * 调用工行聚富通微信支付请求
     *
     * @param activity      活动对象
     * @param transactionNumber 交易流水号
     * @param payJson       工行聚富通支付参数JSON
     */
    public abstract void callIcbcJftWxPay(Activity activity, String transactionNumber, String payJson);

    /**
     * 调用交行BocomPay微信支付请求
     *
     * @param activity      活动对象
     * @param transactionNumber 交易流水号
     * @param payInfo       BocomPay支付信息
     */
    public abstract void callBocomPayWxPay(Activity activity, String transactionNumber, String payInfo);

    /**
     * 获取未支付的订单信息
     *
     * @param reportId  报到ID
     * @param observer  服务调用回调观察者
     */
    public abstract void getUnpaidPaymentOrder(String reportId, ServiceObserver<PaymentOrderVO> observer);

    /**
     * 创建兴业威富通交易
     *
     * @param shipLockId      船闸ID
     * @param paymentOrderId  支付订单ID
     * @param amount          订单金额
     * @param invoiceTypeCode 发票类型
     * @param taxPayerId      纳税人ID
     * @param observer      服务调用回调观察者
     */
    public abstract void createWftTransaction(String shipLockId, String paymentOrderId, BigDecimal amount, Short invoiceTypeCode, String taxPayerId, ServiceObserver<WFTTransactionVO> observer);

    /**
     * 创建工行聚富通交易
     *
     * @param shipLockId      船闸ID
     * @param paymentOrderId  支付订单ID
     * @param amount          订单金额
     * @param invoiceTypeCode 发票类型
     * @param taxPayerId      纳税人ID
     * @param observer      服务调用回调观察者
     */
    public abstract void createJftTransaction(String shipLockId, String paymentOrderId, BigDecimal amount, Short invoiceTypeCode, String taxPayerId, ServiceObserver<JFTTransactionVO> observer);

    /**
     * 创建交行BocomPay交易
     *
     * @param shipLockId         船闸ID
     * @param paymentChannelCode 支付渠道
     * @param paymentOrderId     支付订单ID
     * @param amount             订单金额
     * @param invoiceTypeCode    发票类型
     * @param taxPayerId         纳税人ID
     * @param observer      服务调用回调观察者
     */
    public abstract void createBocomPayTransaction(String shipLockId, Short paymentChannelCode, String paymentOrderId, BigDecimal amount, Short invoiceTypeCode, String taxPayerId, ServiceObserver<BocomPayTransactionVO> observer);

    /**
     * 撤销交易
     *
     * @param transactionNumber 流水号
     * @param observer          服务调用回调观察者
     */
    public abstract void cancelTransaction(String transactionNumber, ServiceObserver<Boolean> observer);

    /**
     * 查询交易结果
     *
     * @param transactionNumber 流水号
     * @param observer          服务调用回调观察者
     */
    public abstract void queryTransactionResult(String transactionNumber, ServiceObserver<Short> observer);
}
