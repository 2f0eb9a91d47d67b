/*
 * Typed envelope whose data is one attachment configuration object. The three constructors forward
 * unchanged to ApiDataResult; with the message form, success is false and data is null, so check
 * isSuccess before reading the rules.
 */
package cn.com.belreto.wht.web.api.result.common;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.common.ShipLockAppReportAttachmentConfigVO;

public class GetShipLockAppReportAttachmentConfigResult extends ApiDataResult<ShipLockAppReportAttachmentConfigVO> {

    public GetShipLockAppReportAttachmentConfigResult(boolean isSuccess, ShipLockAppReportAttachmentConfigVO data, String message) {
        super(isSuccess, data, message);
    }

    public GetShipLockAppReportAttachmentConfigResult(ShipLockAppReportAttachmentConfigVO data) {
        super(data);
    }

    public GetShipLockAppReportAttachmentConfigResult(String message) {
        super(message);
    }
}
