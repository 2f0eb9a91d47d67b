package com.dorsarel.wanhangtong.core.service.invoice;

import cn.com.belreto.wht.web.api.vo.invoice.InvoiceVO;
import cn.com.belreto.wht.web.api.vo.invoice.TaxPayerVO;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.invoice.bean.DefaultTaxPayerBean;
import com.dorsarel.wanhangtong.core.service.invoice.bean.TaxPayerBean;

import java.util.List;

/**
 * 发票相关服务接口
 */
public interface IInvoiceService extends IProvider {

    /**
     * 获取船信息添加的自定义纳税人
     *
     * @param serviceObserver 服务观察者
     */
    void listCustomTaxPayers(ServiceObserver<List<TaxPayerVO>> serviceObserver);

    /**
     * 添加船信息自定义纳税人
     *
     * @param taxPayerBean    自定义纳税人
     * @param serviceObserver 服务观察者
     */
    void addCustomTaxPayer(TaxPayerBean taxPayerBean, ServiceObserver<Boolean> serviceObserver);

    /**
     * 更新船信息添加的自定义纳税人信息
     *
     * @param taxPayerBean    待更新的自定义纳税人
     * @param serviceObserver 服务观察者
     */
    void updateCustomTaxPayer(TaxPayerBean taxPayerBean, ServiceObserver<Boolean> serviceObserver);

    /**
     * 删除船信息添加的自定义纳税人
     *
     * @param taxPayerId      纳税人id
     * @param serviceObserver 服务观察者
     */
    void deleteCustomTaxPayer(String taxPayerId, ServiceObserver<Boolean> serviceObserver);

    /**
     * 获取所有船方纳税人
     *
     * @param serviceObserver 服务观察者
     */
    void listShipTaxPayers(ServiceObserver<List<TaxPayerVO>> serviceObserver);

    /**
     * 获取船方默认纳税人
     *
     * @param serviceObserver 服务观察者
     */
    void getShipDefaultTaxPayer(ServiceObserver<DefaultTaxPayerBean> serviceObserver);

    /**
     * 获取发票列表
     *
     * @param invoiceSourceObjectId 发票来源对象ID
     * @param serviceObserver 服务观察者
     */
    void getInvoices(String invoiceSourceObjectId, ServiceObserver<List<InvoiceVO>> serviceObserver);
}
