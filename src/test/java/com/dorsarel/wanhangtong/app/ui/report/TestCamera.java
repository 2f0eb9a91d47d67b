package com.dorsarel.wanhangtong.app.ui.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.dorsarel.wanhangtong.constant.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The device's camera in tests: an app that answers ACTION_IMAGE_CAPTURE and ACTION_VIDEO_CAPTURE,
 * and a photo or video written to the file behind the URI the app hands it, then RESULT_OK back.
 */
public final class TestCamera {

    /**
     * Robolectric gives each test a new cache folder, while Constants keeps the one of the first
     * test in this JVM; FileProvider's roots are made again from that same folder.
     */
    public static void install() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), camera);

        uninstall();
        FileProvider.getUriForFile(new ContextWrapper(app) {
            @Override
            public File getCacheDir() {
                return new File(Constants.CACHE_FILE_PATH);
            }
        }, Constants.FILE_PROVIDER_AUTHORITIES, new File(Constants.CAPTURE_IMAGE_PATH));
    }

    /** Drops those roots again, so that a later test's FileProvider makes them from its own cache folder. */
    public static void uninstall() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** The user has turned the camera down once: Android then offers the request with its rationale. */
    public static void deniedOnce() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
    }

    /** The user grants the camera that the activity asked for last. */
    public static void grantAsked(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);// PERMISSION_GRANTED
    }

    public static void takePhoto(Activity activity) throws Exception {
        ShadowActivity.IntentForResult request = request(activity, MediaStore.ACTION_IMAGE_CAPTURE, Constants.CAPTURE_IMAGE_PATH);
        try (OutputStream out = new FileOutputStream(Constants.CAPTURE_IMAGE_PATH)) {
            Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
    }

    public static void recordVideo(Activity activity, byte[] video) throws Exception {
        ShadowActivity.IntentForResult request = request(activity, MediaStore.ACTION_VIDEO_CAPTURE, Constants.CAPTURE_VIDEO_PATH);
        try (OutputStream out = new FileOutputStream(Constants.CAPTURE_VIDEO_PATH)) {
            out.write(video);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
    }

    private static ShadowActivity.IntentForResult request(Activity activity, String action, String path) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(action, request.intent.getAction());
        assertEquals(FileProvider.getUriForFile(activity, Constants.FILE_PROVIDER_AUTHORITIES, new File(path)),
                request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        return request;
    }

    private TestCamera() {
    }
}
