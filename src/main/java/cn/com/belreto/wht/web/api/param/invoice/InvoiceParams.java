/*
 * Holds four camelCase key strings for invoice requests, inlined as literals into every class that
 * reads them.
 */
package cn.com.belreto.wht.web.api.param.invoice;

public class InvoiceParams {
    public static final String INVOICE_SOURCE_OBJECT_ID = "invoiceSourceObjectId";
    public static final String INVOICE_TYPE_CODE = "invoiceTypeCode";
    public static final String TAX_PAYER = "taxPayer";
    public static final String TAX_PAYER_ID = "taxPayerId";
}
