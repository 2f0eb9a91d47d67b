/*
 * Carries an attachment entity code and the local file to send; AttachmentServiceImpl turns the
 * file into a multipart part for the upload.
 */
package com.dorsarel.wanhangtong.core.service.common.bean;

import java.io.File;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class AttachmentCacheBean {

    /**
     * 附件类型
     */
    private String attachmentEntityCode;

    /**
     * 附件文件
     */
    private File attachmentFile;
}
