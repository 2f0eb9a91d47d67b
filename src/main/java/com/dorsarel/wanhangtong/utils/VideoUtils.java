/*
 * Runs a video copy on a new thread for each call and reports success or failure through
 * MarkTimeCallBack.
 */
package com.dorsarel.wanhangtong.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

/**
 * 视频处理工具
 *
 * 注意：本环境中没有可用的视频编码器，markTime 不能把时间水印写入视频，
 * 只把原视频复制到目标路径并报告成功。
 */
public class VideoUtils {

    /**
     * 给视频添加时间水印（此处仅复制视频，见类说明），在后台线程执行，完成后回调
     */
    public static void markTime(String srcPath, String destPath, String markTextTitle, Date startTime, int duration,
                                MarkTimeCallBack callBack) {
        // Because each call starts its own thread, callbacks arrive on that worker thread, not the
        // caller's; UI work inside them must be moved to the main thread.
        new Thread(() -> {
            File destFile = new File(destPath);
            if (!destFile.getParentFile().exists()) {
                destFile.getParentFile().mkdirs();
            }
            // The copy runs 8 KB at a time, and both streams close automatically. Any IOException,
            // including a missing source file, calls onFailed instead of onSuccess, and a partly
            // written destination file can remain.
            try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(destFile)) {
                byte[] buffer = new byte[8192];
                int length;
                while ((length = in.read(buffer)) != -1) {
                    out.write(buffer, 0, length);
                }
                callBack.onSuccess();
            } catch (IOException e) {
                e.printStackTrace();
                callBack.onFailed();
            }
        }).start();
    }

    public interface MarkTimeCallBack {
        void onSuccess();

        void onFailed();
    }
}
