package com.dorsarel.wanhangtong.app.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;

import cn.com.belreto.wht.web.api.vo.common.CargoTypeVO;
import cn.com.belreto.wht.web.api.vo.report.ReportListVO;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.report.adapter.CargoTypeSelectAdapter;
import com.dorsarel.wanhangtong.constant.Constants;
import com.dorsarel.wanhangtong.core.Calls;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;
import com.dorsarel.wanhangtong.core.service.report.IReportService;
import com.dorsarel.wanhangtong.testing.TestServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * 过闸申报：船闸一号，重载且预留干舷不超过0.5米时须附照片（种子数据）。
 * 服务请求在调用线程上同步执行，结果经主线程消息队列返回。
 */
@RunWith(RobolectricTestRunner.class)
public class NewReportActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        TestServer.start();
        ARouter.getInstance().navigation(IAccountService.class).saveLoginAccount(Calls.login("ship01"));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void submitsAFullBoatReportWithAPhotoAndTheServerListsItAsLatest() throws Exception {
        NewReportActivity activity = open();
        activity.directionRG.check(R.id.rb_direction_down);
        activity.shipLoadStateRG.check(R.id.rb_shiploadstate_full);
        selectCargoType(activity, "0101");
        activity.reservedFreeboardET.setText("400");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        activity.headActionTV.performClick();
        idle();
        assertTrue(activity.captureDialog.isShowing());
        assertEquals("本次申报需拍摄船舶照片", activity.captureDialog.tvCaptureTitle.getText().toString());

        activity.captureDialog.btnCapture.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        try (FileOutputStream out = new FileOutputStream(Constants.CAPTURE_IMAGE_PATH)) {
            Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertTrue(new File(Constants.CAPTURE_IMAGE_MARKED_PATH).exists());

        activity.captureDialog.btnConfirm.performClick();
        idle();
        assertEquals("过闸申报提交成功，等待审核成功后请及时缴纳过闸费。", latestAlert());
        ReportListVO latest = Calls.ok(o -> ARouter.getInstance().navigation(IReportService.class).getLatestReport(o));
        assertEquals("一号船闸", latest.getShipLockName());
        assertEquals(Short.valueOf((short) 2), latest.getDirection());
        assertEquals(Short.valueOf((short) 1), latest.getShipLoadState());
        assertEquals("煤炭", latest.getCargoTypeName());
    }

    @Test
    public void anEmptyBoatKeepsTheNoCargoType() {
        NewReportActivity activity = open();
        selectCargoType(activity, "0101");
        assertEquals("空船申报请选择无货物", latestAlert());
        assertEquals("0000", ((CargoTypeVO) activity.cargoTypeListSpinner.getSelectedItem()).getCargoTypeCode());

        activity.shipLoadStateRG.check(R.id.rb_shiploadstate_full);
        selectCargoType(activity, "0101");
        activity.shipLoadStateRG.check(R.id.rb_shiploadstate_empty);
        idle();
        assertEquals("0000", ((CargoTypeVO) activity.cargoTypeListSpinner.getSelectedItem()).getCargoTypeCode());
    }

    @Test
    public void aBlacklistedDeviceIsRefused() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "blacklisted-device-0002");
        NewReportActivity activity = open();
        activity.reservedFreeboardET.setText("800");

        activity.headActionTV.performClick();
        idle();
        assertEquals("当前设备因违规操作已被禁止使用过闸申报服务，如存在任何疑问可联系船闸管理处进行处理。", latestAlert());
        assertFalse(activity.captureDialog.isShowing());
        assertNull(Calls.ok(o -> ARouter.getInstance().navigation(IReportService.class).getLatestReport(o)));
    }

    private NewReportActivity open() {
        ARouter.getInstance().build("/ui/report/new").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        NewReportActivity activity = Robolectric.buildActivity(NewReportActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void selectCargoType(NewReportActivity activity, String code) {
        CargoTypeSelectAdapter adapter = (CargoTypeSelectAdapter) activity.cargoTypeListSpinner.getAdapter();
        activity.cargoTypeListSpinner.setSelection(adapter.getCargoTypePosition(code));
        idle();
    }

    private static String latestAlert() {
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
