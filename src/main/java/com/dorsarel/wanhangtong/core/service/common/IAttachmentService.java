package com.dorsarel.wanhangtong.core.service.common;

import android.content.Context;

import cn.com.belreto.wht.web.api.result.common.UploadAttachmentCacheResult;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.common.bean.AttachmentCacheBean;

/**
 * 附件相关服务接口
 */
public interface IAttachmentService extends IProvider {

    /**
     * 指定调用方界面，用于显示遮罩
     */
    IAttachmentService withContext(Context context);

    /**
     * 上传附件到服务端缓存
     */
    void uploadAttachmentCache(AttachmentCacheBean bean, ServiceObserver<UploadAttachmentCacheResult> serviceObserver);
}
