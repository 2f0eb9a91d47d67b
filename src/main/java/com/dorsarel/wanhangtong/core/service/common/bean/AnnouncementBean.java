/*
 * Holds one announcement's id, title, top flag, publisher and publish time, with getters and
 * setters generated by Lombok; AnnounceServiceImpl fills it from server records.
 */
package com.dorsarel.wanhangtong.core.service.common.bean;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AnnouncementBean {

    /**
     * 标识
     */
    private String announcementId;

    /**
     * 标题
     */
    private String title;

    /**
     * 置顶
     */
    private Boolean isTop;

    /**
     * 发布人
     */
    private String publisher;

    /**
     * 发布时间
     */
    private Date publishTime;

}
