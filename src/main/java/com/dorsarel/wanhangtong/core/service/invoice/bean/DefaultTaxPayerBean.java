/*
 * Pairs an invoice type code with the taxpayer tied to it, as a plain mutable holder that the
 * invoice service fills from the default-taxpayer API result.
 */
package com.dorsarel.wanhangtong.core.service.invoice.bean;

import cn.com.belreto.wht.web.api.vo.invoice.TaxPayerVO;

/**
 * 默认纳税人Bean类
 */
public class DefaultTaxPayerBean {
    /**
     * 发票类型代码
     */
    private short invoiceTypeCode;
    /**
     * 对应纳税人
     */
    private TaxPayerVO taxPayer;

    public DefaultTaxPayerBean(short invoiceTypeCode, TaxPayerVO taxPayer) {
        this.invoiceTypeCode = invoiceTypeCode;
        this.taxPayer = taxPayer;
    }

    /**
     * With this constructor the code stays 0 and the taxpayer null until the setters run.
     */
    public DefaultTaxPayerBean() {

    }

    public short getInvoiceTypeCode() {
        return invoiceTypeCode;
    }

    public TaxPayerVO getTaxPayer() {
        return taxPayer;
    }

    public void setInvoiceTypeCode(short invoiceTypeCode) {
        this.invoiceTypeCode = invoiceTypeCode;
    }

    public void setTaxPayer(TaxPayerVO taxPayer) {
        this.taxPayer = taxPayer;
    }
}
