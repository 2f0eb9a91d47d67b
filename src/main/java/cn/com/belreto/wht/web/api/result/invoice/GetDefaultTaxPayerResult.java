/*
 * Result holding a default taxpayer and an invoice type code, built through two static factories
 * that set the inherited success flag directly. succeed fills the payload but leaves the message
 * unset; failed sets only the message.
 */
package cn.com.belreto.wht.web.api.result.invoice;

import cn.com.belreto.wht.web.api.result.ApiResult;
import cn.com.belreto.wht.web.api.vo.invoice.TaxPayerVO;

public class GetDefaultTaxPayerResult extends ApiResult {
    /**
     * This field is primitive, so a failed result still reports 0 here rather than null.
     */
    private short invoiceTypeCode;
    private TaxPayerVO taxPayer;

    public static GetDefaultTaxPayerResult succeed(short invoiceTypeCode, TaxPayerVO taxPayer) {
        GetDefaultTaxPayerResult result = new GetDefaultTaxPayerResult();
        result.setSuccess(true);
        result.setInvoiceTypeCode(invoiceTypeCode);
        result.setTaxPayer(taxPayer);
        return result;
    }

    /**
     * taxPayer stays null on this path.
     */
    public static GetDefaultTaxPayerResult failed(String errMsg) {
        GetDefaultTaxPayerResult result = new GetDefaultTaxPayerResult();
        result.setSuccess(false);
        result.setMessage(errMsg);
        return result;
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
