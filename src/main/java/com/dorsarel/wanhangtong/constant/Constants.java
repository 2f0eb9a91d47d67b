/*
 * Gathers app-wide constants: cache paths for captured media, identifiers, notification text,
 * permission request codes, and server settings read from the app's manifest metadata. Every value
 * is fixed when the class is first loaded, so that first use calls BwgcApplication.getContext()
 * and reads the metadata.
 */
package com.dorsarel.wanhangtong.constant;

import com.blankj.utilcode.util.MetaDataUtils;
import com.dorsarel.wanhangtong.BwgcApplication;

import java.io.File;

public class Constants {
    public static final String CACHE_FILE_PATH = BwgcApplication.getContext().getCacheDir().getPath();
    /**
     * The separator is added once after the cache directory and the slash in the rest is literal,
     * so a cache directory of /c gives /c/capture/captureImage.jpg.
     */
    public static final String CAPTURE_IMAGE_PATH = CACHE_FILE_PATH + File.separator + "capture/captureImage.jpg";
    public static final String CAPTURE_IMAGE_MARKED_PATH = CACHE_FILE_PATH + File.separator + "capture/captureImageMarked.jpg";
    public static final String CAPTURE_VIDEO_PATH = CACHE_FILE_PATH + File.separator + "capture/captureVideo.mp4";
    public static final String CAPTURE_VIDEO_MARKED_PATH = CACHE_FILE_PATH + File.separator + "capture/captureVideoMarked.mp4";

    public static final String APP_ID = "com.dorsarel.wanhangtong";
    public static final String APP_OS_TYPE = "android";
    public static final String CAPTURE_WATERMARK_TIME_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss EEEE";
    public static final String APP_DOWNLOAD_CHANNEL = "auto";
    public static final String WX_APP_ID = MetaDataUtils.getMetaDataInApp("WXPAY_APPID");
    public static final String WHT_SERVER_PROTOCOL;
    public static final String WHT_SERVER_IP;
    public static final int WHT_SERVER_PORT;
    public static final String WHT_CER;
    public static final String WHT_WEB_API_ROOT;
    public static final String WHT_SERVER;
    public static final String WHT_PROJECT_URL;

    public static final String NOTIFY_CHANNEL_ID = "com.dorsarel.wanhangtong";
    public static final String NOTIFY_DEFAULT_CONTENT = "您有一条新的消息，请及时查看。";
    public static final String NOTIFY_DEFAULT_TITLE = "皖航通";

    public static final int REQ_PERM_ALL = 0xb0;
    public static final int REQ_PERM_LOCATION = 0xb1;
    public static final int REQ_PERM_CAMERA = 0xb2;
    public static final int REQ_PERM_READ_WIRTE = 0xb3;

    public static final int CAPTURE_VIDEO_DEFALT_DURATION = 5;

    public static final String FILE_PROVIDER_AUTHORITIES = "com.dorsarel.wanhangtong.fileprovider";

    static {
        WHT_SERVER_PROTOCOL = MetaDataUtils.getMetaDataInApp("WANHANGTONG_SERVER_PROTOCOL");
        WHT_SERVER_IP = MetaDataUtils.getMetaDataInApp("WANHANGTONG_SERVER_HOSTNAME");
        // If the port text is null or not a number, parseInt throws NumberFormatException, which
        // aborts loading of the whole class.
        WHT_SERVER_PORT = Integer.parseInt(MetaDataUtils.getMetaDataInApp("WANHANGTONG_SERVER_PORT"));
        WHT_CER = MetaDataUtils.getMetaDataInApp("WANHANGTONG_CERTIFICATE");
        WHT_WEB_API_ROOT = MetaDataUtils.getMetaDataInApp("WANHANGTONG_WEB_API_ROOT");
        WHT_SERVER = String.format("%s://%s:%s", WHT_SERVER_PROTOCOL, WHT_SERVER_IP, WHT_SERVER_PORT);
        WHT_PROJECT_URL = String.format("%s://%s:%s%s", WHT_SERVER_PROTOCOL, WHT_SERVER_IP, WHT_SERVER_PORT, WHT_WEB_API_ROOT);
    }
}
