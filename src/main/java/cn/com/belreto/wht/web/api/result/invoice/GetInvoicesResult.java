/*
 * Response type whose payload is a list of InvoiceVO entries. Its three constructors each forward
 * their arguments to ApiDataResult as given.
 */
package cn.com.belreto.wht.web.api.result.invoice;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.invoice.InvoiceVO;

import java.util.List;

public class GetInvoicesResult extends ApiDataResult<List<InvoiceVO>> {

    public GetInvoicesResult(boolean isSuccess, List<InvoiceVO> data, String message) {
        super(isSuccess, data, message);
    }

    public GetInvoicesResult(List<InvoiceVO> data) {
        super(data);
    }

    public GetInvoicesResult(String message) {
        super(message);
    }
}
