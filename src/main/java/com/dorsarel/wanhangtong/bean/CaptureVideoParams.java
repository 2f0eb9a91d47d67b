/*
 * Holds the watermark title and the recording length in seconds for one video capture.
 */
package com.dorsarel.wanhangtong.bean;

import com.dorsarel.wanhangtong.constant.Constants;

/**
 * 抓拍视频参数
 */
public class CaptureVideoParams {
    // 水印标题
    private String markTextTitle;
    // 录制时长，单位秒
    private int duration = Constants.CAPTURE_VIDEO_DEFALT_DURATION;

    /**
     * Keeps the default duration from Constants, and the title stays null.
     */
    public CaptureVideoParams() {
    }

    /**
     * The duration given replaces the default, and its range is not checked.
     */
    public CaptureVideoParams(String markTextTitle, int duration) {
        this.markTextTitle = markTextTitle;
        this.duration = duration;
    }

    public String getMarkTextTitle() {
        return markTextTitle;
    }

    public int getDuration() {
        return duration;
    }
}
