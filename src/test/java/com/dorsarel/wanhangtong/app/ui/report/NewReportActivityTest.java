/*
 * Tests the new report screen reached through the "/ui/report/new" route as ship01. The tests
 * cover a photo or video attachment where the lock asks for one, camera permission after a denial,
 * and how the cargo type follows an empty boat. They also cover a refused device and an account
 * that must verify its identity. setUp sets the spinner mode, an inline Rx io scheduler,
 * TestServer and the login, and tearDown undoes the camera, the property and the Rx hook.
 * Submissions are checked by reading the server's latest report back through IReportService.
 */
package com.dorsarel.wanhangtong.app.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;

import cn.com.belreto.wht.web.api.vo.common.CargoTypeVO;
import cn.com.belreto.wht.web.api.vo.report.ReportListVO;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.dialog.PreviewVideoDialog;
import com.dorsarel.wanhangtong.app.ui.report.adapter.CargoTypeSelectAdapter;
import com.dorsarel.wanhangtong.app.ui.setting.SettingActivity;
import com.dorsarel.wanhangtong.constant.Constants;
import com.dorsarel.wanhangtong.core.Calls;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;
import com.dorsarel.wanhangtong.core.service.report.IReportService;
import com.dorsarel.wanhangtong.testing.TestServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * 过闸申报（种子数据）：一号船闸重载且预留干舷不超过0.5米时须附照片，四号船闸重载须附视频（不限时段）。
 * 服务请求在调用线程上同步执行，结果经主线程消息队列返回。
 * 下拉框按真机方式选择（布局后以选中的条目视图通知监听器），不用Robolectric默认的立即通知（条目视图为null）。
 */
@RunWith(RobolectricTestRunner.class)
public class NewReportActivityTest {
    /**
     * The shadow of this application records the intents started through ARouter, which open()
     * builds the activity from.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Needed for the spinner behaviour described in the class comment; cleared in tearDown so
        // other tests keep Robolectric's default.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // Runs io-scheduled Rx work on the calling thread, so a main-looper idle delivers results;
        // RxJavaPlugins.reset in tearDown removes the hook.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        TestServer.start();
        // Every test starts logged in as ship01; one test saves auth01 over it before opening.
        ARouter.getInstance().navigation(IAccountService.class).saveLoginAccount(Calls.login("ship01"));
    }

    @After
    public void tearDown() throws Exception {
        // Removes what TestCamera.install set up, so the next test starts without it.
        TestCamera.uninstall();
        System.clearProperty("robolectric.useRealSpinnerSelection");
        RxJavaPlugins.reset();
    }

    @Test
    public void submitsAFullBoatReportWithAPhotoAndTheServerListsItAsLatest() throws Exception {
        NewReportActivity activity = open();
        // With the first lock selected, going down fully loaded with freeboard 400, the seeded
        // rule asks for a photo, as the dialog title below shows.
        activity.directionRG.check(R.id.rb_direction_down);
        activity.shipLoadStateRG.check(R.id.rb_shiploadstate_full);
        selectCargoType(activity, "0101");
        activity.reservedFreeboardET.setText("400");
        // Installed after the form is filled and before submitting, so the capture button uses
        // TestCamera.
        TestCamera.install();

        // Submitting opens captureDialog, not the request, when the report needs an attachment;
        // the request is sent by btnConfirm.
        activity.headActionTV.performClick();
        idle();
        assertTrue(activity.captureDialog.isShowing());
        assertEquals("本次申报需拍摄船舶照片", activity.captureDialog.tvCaptureTitle.getText().toString());

        activity.captureDialog.btnCapture.performClick();
        // takePhoto returns a photo to the activity; the file at CAPTURE_IMAGE_MARKED_PATH must
        // exist afterwards.
        TestCamera.takePhoto(activity);
        assertTrue(new File(Constants.CAPTURE_IMAGE_MARKED_PATH).exists());

        activity.captureDialog.btnConfirm.performClick();// 服务端没收到附件时拒绝（请上传附件）
        idle();
        assertEquals("过闸申报提交成功，等待审核成功后请及时缴纳过闸费。", latestAlert());
        // Reads what the server stored: direction 2 and load state 1 are the values saved for the
        // down and full choices made above.
        ReportListVO latest = Calls.ok(o -> ARouter.getInstance().navigation(IReportService.class).getLatestReport(o));
        assertEquals("一号船闸", latest.getShipLockName());
        assertEquals(Short.valueOf((short) 2), latest.getDirection());
        assertEquals(Short.valueOf((short) 1), latest.getShipLoadState());
        assertEquals("煤炭", latest.getCargoTypeName());
    }

    @Test
    public void recordsAVideoWhereTheLockAsksForOne() throws Exception {
        NewReportActivity activity = open();
        activity.shipLockListSpinner.setSelection(3);// 四号船闸：重载须附视频
        activity.shipLoadStateRG.check(R.id.rb_shiploadstate_full);
        selectCargoType(activity, "0101");
        activity.reservedFreeboardET.setText("1200");
        TestCamera.install();

        activity.headActionTV.performClick();
        idle();
        assertEquals("本次申报需拍摄船舶视频", activity.captureDialog.tvCaptureTitle.getText().toString());
        activity.captureDialog.btnCapture.performClick();
        // Three bytes serve as the recorded content. The preview note changes after the recording
        // is handled, so the test waits for its text.
        TestCamera.recordVideo(activity, new byte[]{1, 2, 3});
        Calls.idleUntil(() -> "已录制视频，点击播放".equals(activity.captureDialog.tvCapturePreviewNote.getText().toString()));

        // 预览视频：尺寸每变一次换一个控制条，播放区只留最新的一个
        activity.captureDialog.ivCapturePreview.performClick();
        PreviewVideoDialog preview = (PreviewVideoDialog) ShadowDialog.getLatestDialog();
        // onPrepared sets a size-change listener on the player passed in; the test reads it back
        // by reflection and calls it twice, 320x240 then 640x480.
        MediaPlayer player = new MediaPlayer();
        preview.onPrepared(player);
        MediaPlayer.OnVideoSizeChangedListener sizeChanged = ReflectionHelpers.getField(player, "mOnVideoSizeChangedListener");
        sizeChanged.onVideoSizeChanged(player, 320, 240);
        sizeChanged.onVideoSizeChanged(player, 640, 480);
        assertEquals(2, ((ViewGroup) preview.findViewById(R.id.videoViewWrapper)).getChildCount());// 视频和一个控制条
        preview.hide();

        activity.captureDialog.btnConfirm.performClick();// 服务端没收到附件时拒绝（请上传附件）
        idle();
        assertEquals("过闸申报提交成功，等待审核成功后请及时缴纳过闸费。", latestAlert());
        ReportListVO latest = Calls.ok(o -> ARouter.getInstance().navigation(IReportService.class).getLatestReport(o));
        assertEquals("四号船闸", latest.getShipLockName());
    }

    @Test
    public void asksForTheCameraAgainAfterADenialAndCapturesOnceGranted() throws Exception {
        NewReportActivity activity = open();
        activity.shipLoadStateRG.check(R.id.rb_shiploadstate_full);
        selectCargoType(activity, "0101");
        activity.reservedFreeboardET.setText("400");
        TestCamera.install();
        // The first permission request is denied. The capture click asks again, and grantAsked
        // grants that second request before the photo is taken.
        TestCamera.deniedOnce();

        activity.headActionTV.performClick();
        idle();
        activity.captureDialog.btnCapture.performClick();
        TestCamera.grantAsked(activity);
        TestCamera.takePhoto(activity);
        assertEquals("已拍摄照片，点击查看大图", activity.captureDialog.tvCapturePreviewNote.getText().toString());
    }

    @Test
    public void anEmptyBoatBeforeTheCargoTypesHaveLoaded() {
        ARouter.getInstance().build("/ui/report/new").navigation();
        // Only create() runs, so the activity is never started or resumed. Switching full then
        // empty must still select code 0000.
        NewReportActivity activity = Robolectric.buildActivity(NewReportActivity.class, shadowOf(app).getNextStartedActivity()).create().get();
        activity.shipLoadStateRG.check(R.id.rb_shiploadstate_full);
        activity.shipLoadStateRG.check(R.id.rb_shiploadstate_empty);
        idle();
        assertEquals("0000", ((CargoTypeVO) activity.cargoTypeListSpinner.getSelectedItem()).getCargoTypeCode());
    }

    @Test
    public void anEmptyBoatKeepsTheNoCargoType() {
        NewReportActivity activity = open();
        // The screen opens as an empty boat, so picking 0101 raises the alert and the selection
        // goes back to 0000.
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
        // This device id is one the server refuses, so submitting stops at an alert.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "blacklisted-device-0002");
        NewReportActivity activity = open();
        activity.reservedFreeboardET.setText("800");

        activity.headActionTV.performClick();
        idle();
        assertEquals("当前设备因违规操作已被禁止使用过闸申报服务，如存在任何疑问可联系船闸管理处进行处理。", latestAlert());
        // Refused before the capture dialog is shown, and nothing is stored, so getLatestReport
        // gives null.
        assertFalse(activity.captureDialog.isShowing());
        assertNull(Calls.<ReportListVO>ok(o -> ARouter.getInstance().navigation(IReportService.class).getLatestReport(o)));

        // The back action finishes the activity.
        activity.headBackTV.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aShipThatMustVerifyItsIdentityIsSentToTheSettings() {
        // Replaces the ship01 login from setUp; the alert appears on opening, with no action
        // needed.
        ARouter.getInstance().navigation(IAccountService.class).saveLoginAccount(Calls.login("auth01"));
        NewReportActivity activity = open();
        assertEquals("您的身份认证信息未认证或已过期，请在【设置】-【账号管理】中完成认证。", latestAlert());

        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Navigates through the route so the intent is the one ARouter builds, then sets up the
     * activity from it and idles once so its load requests answer.
     */
    private NewReportActivity open() {
        ARouter.getInstance().build("/ui/report/new").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        NewReportActivity activity = Robolectric.buildActivity(NewReportActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Selects by the adapter's position for the code, then idles so the listener and any alert it
     * raises run.
     */
    private static void selectCargoType(NewReportActivity activity, String code) {
        CargoTypeSelectAdapter adapter = (CargoTypeSelectAdapter) activity.cargoTypeListSpinner.getAdapter();
        activity.cargoTypeListSpinner.setSelection(adapter.getCargoTypePosition(code));
        idle();
    }

    /**
     * String.valueOf turns a dialog with no message into "null" rather than throwing.
     */
    private static String latestAlert() {
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    /**
     * One pass over the queued main-thread messages; with the trampoline io scheduler, request
     * results are already posted there.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
