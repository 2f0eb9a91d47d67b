/*
 * Declares Retrofit endpoints for invoices and taxpayer records. They read invoices by source
 * object, read the ship's default and listed taxpayers, and add, update or delete custom
 * taxpayers. Add and update send a whole TaxPayerVO as the request body, while delete sends only
 * its id as a form field.
 */
package com.dorsarel.wanhangtong.core.rxhttp.api.invoice;

import cn.com.belreto.wht.web.api.result.ApiResult;
import cn.com.belreto.wht.web.api.result.invoice.GetDefaultTaxPayerResult;
import cn.com.belreto.wht.web.api.result.invoice.GetInvoicesResult;
import cn.com.belreto.wht.web.api.result.invoice.GetTaxPayerResult;
import cn.com.belreto.wht.web.api.vo.invoice.TaxPayerVO;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IInvoiceApi {

    /**
     * The invoices are selected by a single source object id sent as a form field.
     */
    @FormUrlEncoded
    @POST("inv/getInvoices/")
    Observable<GetInvoicesResult> getInvoices(
            @Field("invoiceSourceObjectId") String invoiceSourceObjectId
    );

    @POST("inv/getShipDefaultTaxPayer/")
    Observable<GetDefaultTaxPayerResult> getShipDefaultTaxPayer();

    @POST("inv/getShipTaxPayers/")
    Observable<GetTaxPayerResult> getShipTaxPayers();

    @POST("inv/getCustomTaxPayers/")
    Observable<GetTaxPayerResult> getCustomTaxPayers();

    /**
     * Update and add take the same body type, and only the endpoint path decides which action
     * happens.
     */
    @POST("inv/updateCustomTaxPayer/")
    Observable<ApiResult> updateCustomTaxPayer(@Body TaxPayerVO taxPayerVO);

    @POST("inv/addCustomTaxPayer/")
    Observable<ApiResult> addCustomTaxPayer(@Body TaxPayerVO taxPayerVO);

    @FormUrlEncoded
    @POST("inv/deleteCustomTaxPayer/")
    Observable<ApiResult> deleteCustomTaxPayer(
            @Field("taxPayerId") String taxPayerId
    );
}
