/*
 * Checks the server for a newer app version and offers it in an update dialog. When the user
 * accepts, it downloads the APK behind a progress dialog and launches the system installer. A
 * single shared instance holds both dialogs; initDialog creates them for a given Context and
 * registers itself as the update dialog's download callback, so it must run before checkUpdate or
 * downloadOk. checkUpdate compares the server's version code with the installed one and shows the
 * dialog only when the local code is known and lower. The dialog's confirm action calls
 * downloadOk, which picks a storage folder and hands off to handleUpdate.
 */
package com.dorsarel.wanhangtong.core.service.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import cn.com.belreto.wht.web.api.result.app.CheckUpdateResult;
import cn.com.belreto.wht.web.api.vo.app.AppLatestVersionVO;

import com.allen.library.download.DownloadObserver;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsarel.wanhangtong.BwgcApplication;
import com.dorsarel.wanhangtong.app.ui.dialog.ProgressDialog;
import com.dorsarel.wanhangtong.app.ui.dialog.UpdateDialog;
import com.dorsarel.wanhangtong.constant.Constants;
import com.dorsarel.wanhangtong.core.rxhttp.RxHttpManager;
import com.dorsarel.wanhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wanhangtong.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wanhangtong.utils.app.AppVersionUtils;
import com.orhanobut.logger.Logger;

import java.io.File;

/**
 * UpdateService
 * 处理APP检测新版本更新服务
 */
public class UpdateService implements UpdateDialog.IDownload {

    private static final String TAG = UpdateService.class.getName();

    /**
     * Declared volatile so the double-checked locking in getInstance never lets another thread see
     * a half-built instance.
     */
    private static volatile UpdateService instance;
    private UpdateDialog updateDialog;
    private ProgressDialog progressDialog;

    /**
     * 单例模式获取UpdateService对象
     */
    public static UpdateService getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (UpdateService.class) {
                if (instance == null) {
                    instance = new UpdateService();
                }
            }
        }
        return instance;
    }

    /**
     * Calling this again replaces both dialogs on the shared instance with new ones bound to the
     * new Context.
     */
    public UpdateService initDialog(Context context) {
        updateDialog = new UpdateDialog(context);
        updateDialog.setiDownload(this);
        progressDialog = new ProgressDialog(context);
        return this;
    }

    /**
     * 点击立即下载
     * 用户点击立即下载后，皖航通APP自动更新下载APK
     */
    @Override
    public void downloadOk() {
        if (updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        // Resets the percentage, current size and total size to zero before any download callback
        // arrives.
        progressDialog.setProgress(0, 0, 0);

        File fileDir;
        // 兼容Android7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7.0 the APK goes into an update folder under the app's private cache.
            // The installer reaches it through the FileProvider URI built in handleUpdate.
            fileDir = new File(BwgcApplication.getContext().getCacheDir()
                    .getPath(), "update");
        } else {
            // Older versions use the app's external Downloads folder, which the installer opens
            // through a plain file URI.
            fileDir = new File(BwgcApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update");
        }

        // The download URL is the project base URL plus app/download/; the file name is set later
        // by the DownloadObserver.
        getInstance().handleUpdate(Constants.WHT_PROJECT_URL +
                "app/download/", fileDir.getPath(), progressDialog);
    }

    /**
     * 皖航通APP检测新版本更新
     *
     * @param showErrorMessage   是否显示检查失败提示信息
     * @param showVersionMessage 是否显示【当前版本已经是最新版本】提示信息
     */
    public void checkUpdate(boolean showErrorMessage, boolean showVersionMessage) {
        // 查询最新版本信息
        ApiHelper.getUpdateApi()
                .getLatestVersion()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<CheckUpdateResult>() {
                    @Override
                    protected boolean isHideToast() {
                        // Returns the inverse of showErrorMessage, so a silent check also asks the
                        // observer to hide its toast.
                        return !showErrorMessage;
                    }

                    @Override
                    protected void onError(String errorMessage) {
                        // Errors on this path are only logged and never shown, whatever
                        // showErrorMessage says.
                        Logger.t(TAG).e(errorMessage);
                    }

                    @Override
                    protected void onApiFailed(String errorMessage) {
                        if (showErrorMessage) {
                            ToastUtils.showLong("检查新版本失败：" + errorMessage);
                        }
                    }

                    @Override
                    protected void onApiSuccess(CheckUpdateResult checkUpdateResult) {
                        Logger.t(TAG).i("CheckUpdateResult: %s", checkUpdateResult);
                        // The wrapper's success flag is checked again here. A false flag is
                        // reported like an API failure, using the server's message.
                        if (checkUpdateResult.isSuccess()) {
                            AppLatestVersionVO latestVersionVO = checkUpdateResult.getData();
                            // 当前皖航通APK版本信息
                            String versionName = AppVersionUtils.getVersionName(BwgcApplication.getContext());

                            // A null payload is treated as if no newer version exists.
                            if(latestVersionVO != null) {
                                // 线上皖航通APK版本信息
                                int versionCode = latestVersionVO.getVersionCode();
                                long versionCodeLocal = AppVersionUtils.getVersionCode(BwgcApplication.getContext());
                                // A local code of 0 never triggers the dialog. For example, local
                                // 12 against server 13 opens the dialog, while 13 against 13, or 0
                                // against 13, falls through to the up-to-date message.
                                if (versionCodeLocal != 0 && versionCodeLocal < versionCode) {
                                    updateDialog.setVersion(String.format("当前版本：v%s    最新版本：v%s", versionName, latestVersionVO.getVersionName()));
                                    updateDialog.show();
                                    updateDialog.setUpdateLog(latestVersionVO.getNote(), !latestVersionVO.isOptional());
                                } else {
                                    if (showVersionMessage) {
                                        ToastUtils.showLong("当前版本V" + versionName + "，已经是最新版本");
                                    }
                                }
                            } else {
                                if (showVersionMessage) {
                                    ToastUtils.showLong("当前版本V" + versionName + "，已经是最新版本");
                                }
                            }
                        } else {
                            if (showErrorMessage) {
                                ToastUtils.showLong("检查新版本失败：" + checkUpdateResult.getMessage());
                            }
                        }
                    }

                    // Nothing happens on completion; every outcome is handled in the callbacks
                    // above.
                    @Override
                    protected void onCompleted() {

                    }
                });
    }

    /**
     * 下载新版apk并调用安装
     */
    public void handleUpdate(String url, String savePath, ProgressDialog progressDialog) {
        Log.d(TAG, "download url: " + url);
        Log.d(TAG, "apk file store path: " + savePath);

        RxHttpManager.getInstance()
                .downloadFile(url)
                .subscribe(new DownloadObserver("wanhangtong.apk", savePath) {
                    // The download is saved as wanhangtong.apk inside savePath, so every download
                    // writes to the same file name.
                    @Override
                    protected String setTag() {
                        return "download";
                    }

                    @Override
                    protected void onError(String errorMessage) {
                        // 下载失败
                        Logger.t(TAG).e("下载新版APK失败：%s", errorMessage);
                        ToastUtils.showLong("皖航通APK下载失败！");
                        // The progress dialog is closed on failure so the user is not left with a
                        // stalled bar.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    // Called repeatedly while downloading, with progress as a percentage that is
                    // cast to int for the bar. For example, a progress of 50.0 with 512 of 1024
                    // bytes becomes setProgress(50, 512, 1024).
                    @Override
                    protected void onSuccess(long currentSize, long totalSize, float progress, boolean done, String filePath) {
                        Log.d(TAG, "下 载中：" + progress + "%");
                        // 更新进度条
                        progressDialog.setProgress((int) progress,
                                currentSize, totalSize);
                        // 下载完毕后关闭进度框
                        if (progress == 100 && progressDialog.isShowing()) {
                            // The dialog closes only when progress equals exactly 100, while
                            // installation waits for the separate done flag.
                            progressDialog.dismiss();
                        }
                        // 下载完成
                        if (done) {
                            Log.d(TAG, "下载完成：下载文件路径：" + filePath);
                            // 下载完成后调用系统安装
                            File file = new File(filePath);
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            // NEW_TASK is needed because the installer is started from the
                            // application Context rather than an Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Uri uri;
                            // 兼容Android7.0以上
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // Android 7.0 and later reject file URIs passed to other apps, so
                                // a content URI from the FileProvider under
                                // Constants.FILE_PROVIDER_AUTHORITIES is used. That provider's
                                // paths must cover the cache update folder, or getUriForFile
                                // throws.
                                uri = FileProvider.getUriForFile(BwgcApplication.getContext(),
                                        Constants.FILE_PROVIDER_AUTHORITIES, file);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            } else {
                                uri = Uri.fromFile(file);
                            }
                            // The APK MIME type routes the intent to the system package installer.
                            intent.setDataAndType(uri, "application/vnd.android.package-archive");
                            BwgcApplication.getContext().startActivity(intent);
                        }
                    }
                });
    }
}
