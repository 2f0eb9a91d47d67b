// Stand-in for the RxHttpUtils library (com.allen.library): writes a downloaded body to
// destFileDir/fileName on a background thread and reports progress (0-100) on the main thread.
package com.allen.library.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

public abstract class DownloadObserver implements Observer<ResponseBody> {
    private final String fileName;
    private final String destFileDir;

    public DownloadObserver(String fileName, String destFileDir) {
        this.fileName = fileName;
        this.destFileDir = destFileDir;
    }

    protected abstract void onError(String errorMsg);

    protected abstract void onSuccess(long bytesRead, long contentLength, float progress, boolean done, String filePath);

    protected String setTag() {
        return null;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody body) {
        Schedulers.io().scheduleDirect(() -> save(body));
    }

    private void save(ResponseBody body) {
        File dir = new File(destFileDir);
        File file = new File(dir, fileName);
        long total = body.contentLength();
        long read = 0;
        int lastPercent = -1;
        try (InputStream in = body.byteStream()) {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IllegalStateException("无法创建目录：" + destFileDir);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    read += n;
                    int percent = total > 0 ? (int) (read * 100 / total) : 0;
                    if (percent != lastPercent && percent < 100) {
                        lastPercent = percent;
                        post(read, total, percent, false, file.getPath());
                    }
                }
            }
            post(read, total, 100, true, file.getPath());
        } catch (Exception e) {
            AndroidSchedulers.mainThread().scheduleDirect(() -> onError(String.valueOf(e.getMessage())));
        }
    }

    private void post(long read, long total, float progress, boolean done, String path) {
        AndroidSchedulers.mainThread().scheduleDirect(() -> onSuccess(read, total, progress, done, path));
    }

    @Override
    public void onError(Throwable e) {
        onError(String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
