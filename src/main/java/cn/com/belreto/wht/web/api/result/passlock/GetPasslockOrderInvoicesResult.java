/*
 * Wraps a list of PasslockOrderInvoiceVO items as an API response. Its constructors take a flag
 * with data and message, data alone, or a message alone, and pass them to ApiDataResult.
 */
package cn.com.belreto.wht.web.api.result.passlock;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.passlock.PasslockOrderInvoiceVO;

import java.util.List;

public class GetPasslockOrderInvoicesResult extends ApiDataResult<List<PasslockOrderInvoiceVO>> {

    public GetPasslockOrderInvoicesResult(boolean isSuccess, List<PasslockOrderInvoiceVO> data, String message) {
        super(isSuccess, data, message);
    }

    public GetPasslockOrderInvoicesResult(List<PasslockOrderInvoiceVO> data) {
        super(data);
    }

    public GetPasslockOrderInvoicesResult(String message) {
        super(message);
    }

}
