package com.dorsarel.wanhangtong.core.service.common;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.common.bean.AnnouncementBean;

import java.util.List;

/**
 * 通知公告服务接口
 */
public interface IAnnounceService extends IProvider {

    /**
     * 获取最新通知公告
     */
    void listLatestAnnouncements(ServiceObserver<List<AnnouncementBean>> serviceObserver);
}
