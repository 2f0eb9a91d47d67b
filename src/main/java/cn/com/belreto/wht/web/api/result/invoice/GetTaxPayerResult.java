/*
 * Response type whose payload is a list of TaxPayerVO entries, unlike GetDefaultTaxPayerResult,
 * which holds a single taxpayer. The constructors only delegate.
 */
package cn.com.belreto.wht.web.api.result.invoice;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.invoice.TaxPayerVO;

import java.util.List;

public class GetTaxPayerResult extends ApiDataResult<List<TaxPayerVO>> {

    public GetTaxPayerResult(boolean isSuccess, List<TaxPayerVO> data, String message) {
        super(isSuccess, data, message);
    }

    public GetTaxPayerResult(List<TaxPayerVO> data) {
        super(data);
    }

    public GetTaxPayerResult(String message) {
        super(message);
    }
}
