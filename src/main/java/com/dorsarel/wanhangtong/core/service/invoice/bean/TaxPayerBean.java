/*
 * Carries a taxpayer id, name and number set by its callers and copies them onto a TaxPayerVO;
 * with no getters, toVO is the only way the values leave this bean.
 */
package com.dorsarel.wanhangtong.core.service.invoice.bean;

import cn.com.belreto.wht.web.api.vo.invoice.TaxPayerVO;

/**
 * 纳税人Bean类
 */
public class TaxPayerBean {
    /**
     * 纳税人ID
     */
    private String taxPayerId;
    /**
     * 纳税人名称
     */
    private String taxPayerName;
    /**
     * 纳税人识别号
     */
    private String taxPayerNumber;

    public void setTaxPayerId(String taxPayerId) {
        this.taxPayerId = taxPayerId;
    }

    public void setTaxPayerName(String taxPayerName) {
        this.taxPayerName = taxPayerName;
    }

    public void setTaxPayerNumber(String taxPayerNumber) {
        this.taxPayerNumber = taxPayerNumber;
    }

    /**
     * 填充并返回给定的VO对象
     */
    public TaxPayerVO toVO(TaxPayerVO vo) {
        // Writes into the caller's VO and returns that same instance, so fields left unset here
        // overwrite the VO's values with null.
        vo.setTaxPayerId(taxPayerId);
        vo.setTaxPayerName(taxPayerName);
        vo.setTaxPayerNumber(taxPayerNumber);
        return vo;
    }
}
