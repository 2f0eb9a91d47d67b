/*
 * Holds the watermark title and the owning entity code for one image capture.
 */
package com.dorsarel.wanhangtong.bean;

/**
 * 抓拍图像参数
 */
public class CaptureImageParams {
    // 水印标题
    private String markTextTitle;
    // 附件所属实体编码
    private String entityCode;

    /**
     * Leaves both fields null.
     */
    public CaptureImageParams() {
    }

    /**
     * The values are stored as given, with no checks.
     */
    public CaptureImageParams(String markTextTitle, String entityCode) {
        this.markTextTitle = markTextTitle;
        this.entityCode = entityCode;
    }

    public String getMarkTextTitle() {
        return markTextTitle;
    }

    public String getEntityCode() {
        return entityCode;
    }
}
