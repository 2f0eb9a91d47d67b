/*
 * Runs the screen where a ship files a lock-passage report. The user picks a lock, a direction, a
 * load state, a cargo type and a reserved freeboard, and may capture a watermarked photo or video
 * as an attachment. Picking a lock or changing the load state fetches that lock's service status
 * and attachment rules, and clears any earlier attachment. Submitting runs a chain of asynchronous
 * checks, each started from the previous one's success callback: device block, identity
 * verification, the form, optional capture, ship block, credit level, and an unfinished report.
 * Only after all of these does the report, with the latest location, go to the report service.
 */
package com.dorsarel.wanhangtong.app.ui.report;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.com.belreto.wht.web.api.result.report.SubmitReportResult;
import cn.com.belreto.wht.web.api.vo.common.CargoTypeVO;
import cn.com.belreto.wht.web.api.vo.common.ShipLockAppReportAttachmentConfigVO;
import cn.com.belreto.wht.web.api.vo.common.ShipLockAppReportServiceStatusVO;
import cn.com.belreto.wht.web.api.vo.common.ShipLockSelectVO;
import cn.com.belreto.wht.web.api.vo.credit.ShipCreditInfoVO;
import cn.com.belreto.wht.web.api.vo.index.DeviceStatusVO;
import cn.com.belreto.wht.web.api.vo.my.ShipBlockedInfoVO;
import cn.com.belreto.wht.web.api.vo.setting.IdAuthStatusVO;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.utils.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.BaseActivity;
import com.dorsarel.wanhangtong.app.ui.dialog.PreviewImageDialog;
import com.dorsarel.wanhangtong.app.ui.dialog.PreviewVideoDialog;
import com.dorsarel.wanhangtong.app.ui.report.adapter.CargoTypeSelectAdapter;
import com.dorsarel.wanhangtong.app.ui.report.adapter.ShipLockSelectAdapter;
import com.dorsarel.wanhangtong.bean.CaptureImageParams;
import com.dorsarel.wanhangtong.bean.CaptureVideoParams;
import com.dorsarel.wanhangtong.bean.Position;
import com.dorsarel.wanhangtong.constant.Constants;
import com.dorsarel.wanhangtong.core.locating.AndroidNativeLocator;
import com.dorsarel.wanhangtong.core.service.ServiceConstants;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;
import com.dorsarel.wanhangtong.core.service.common.ICargoTypeService;
import com.dorsarel.wanhangtong.core.service.common.IDeviceService;
import com.dorsarel.wanhangtong.core.service.common.IShipLockService;
import com.dorsarel.wanhangtong.core.service.credit.ICreditService;
import com.dorsarel.wanhangtong.core.service.report.IReportService;
import com.dorsarel.wanhangtong.core.service.report.bean.NewReportBean;
import com.dorsarel.wanhangtong.core.service.setting.IAccountManageService;
import com.dorsarel.wanhangtong.databinding.ActivityReportNewBinding;
import com.dorsarel.wanhangtong.utils.AlertDialogUtils;
import com.dorsarel.wanhangtong.utils.CommonUtils;
import com.dorsarel.wanhangtong.utils.ImageUtils;
import com.dorsarel.wanhangtong.utils.LocationUtils;
import com.dorsarel.wanhangtong.utils.MaskDialogUtils;
import com.dorsarel.wanhangtong.utils.VideoUtils;
import com.dorsarel.wanhangtong.utils.app.DeviceUtils;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Registered under this ARouter path, so other screens open it by building this route rather than
 * by naming the class.
 */
@Route(path = "/ui/report/new")
public class NewReportActivity extends BaseActivity {
    public static final String TAG = NewReportActivity.class.getName();
    private ActivityReportNewBinding binding;
    /**
     * The seven service fields stay null until initView calls ARouter inject, which assigns them
     * by interface type.
     */
    @Autowired
    IAccountService accountService;
    @Autowired
    IShipLockService shipLockService;
    @Autowired
    ICargoTypeService cargoTypeService;
    @Autowired
    IReportService reportService;
    @Autowired
    IDeviceService deviceService;
    @Autowired
    IAccountManageService accountManageService;
    @Autowired
    ICreditService creditService;
    private Context mContext;

    /**
     * Replaced by the lock list-service result and handed to the spinner adapter, which supplies
     * the selected items.
     */
    private List<ShipLockSelectVO> allShipLocks;

    private List<CargoTypeVO> allCargoTypes;
    /**
     * Selected lock, direction and load state are set by the spinner and radio listeners and
     * overwritten again by validate. The cargo type and the freeboard are set only by validate.
     */
    private ShipLockSelectVO reportShipLock;
    private Short reportDirection = ServiceConstants.Direction.UP;
    /**
     * Starts as EMPTY, so before any radio button is checked the cargo spinner listener applies
     * the empty-ship rule.
     */
    private Short reportShipLoadState = ServiceConstants.ShipLoadState.EMPTY;
    private CargoTypeVO reportCargoType;
    /**
     * Holds the integer parsed from the freeboard field and stays null until validate succeeds.
     * needReportAttachment compares it against the lock's threshold.
     */
    private Integer reportReservedFreeboard;
    protected MaskDialogUtils maskDialogUtils;
    private AlertDialogUtils alertDialogUtils;
    private ShipLockAppReportServiceStatusVO currentShipLockAppReportServiceStatus;
    /**
     * Replaced whenever a lock's attachment config loads. It stays null until the first load
     * succeeds, and in that case needReportAttachment returns false.
     */
    private ShipLockAppReportAttachmentConfigVO currentShipLockAppReportAttachmentConfig;

    TextView headBackTV;
    TextView headTitleTV;
    TextView headActionTV;

    Spinner shipLockListSpinner;
    Spinner cargoTypeListSpinner;
    RadioGroup directionRG;
    RadioGroup shipLoadStateRG;
    EditText reservedFreeboardET;

    /**
     * Also used as the attachment preview area. The lock and load-state changes reset its preview,
     * and capture results refresh it.
     */
    CaptureDialog captureDialog;// 摄像工具对话框


    /**
     * Matched in onActivityResult to tell a finished photo from a finished video.
     */
    private static final int REQUEST_CODE_CAMERA_IMAGE = 1888;// 拍摄照片请求码
    private static final int REQUEST_CODE_CAMERA_VIDEO = 1889;// 拍摄视频请求码
    private Uri captureVideoThumbnailUri = null;// 录制视频缩略图存储的Uri
    /**
     * Set only after a capture result has been processed, and cleared when the lock or load state
     * changes. doSubmitReport accepts an attachment only when this type equals the type the config
     * requires.
     */
    private String attachmentType; // 附件类型
    private String attachmentFilePath; // 附件文件路径
    private String mCaptureType = null;// 抓拍类别，视频或照片
    private String mMarkTextTitle = "";// 水印文本标题
    private CaptureImageParams mCaptureImageParams = new CaptureImageParams();// 抓拍图像参数对象
    private CaptureVideoParams mCaptureVideoParams = new CaptureVideoParams();// 抓拍视频参数对象
    /**
     * Set just before the camera app is launched for video, then passed to VideoUtils.markTime
     * along with the duration.
     */
    private Date mCaptureVideoStartTime = null;// 视频录制开始时间
    private int mCaptureVideoDuration = Constants.CAPTURE_VIDEO_DEFALT_DURATION;// 视频录制时长，单位秒

    private PreviewImageDialog previewImageDialog;// 预览图片框
    private PreviewVideoDialog previewVideoDialog;// 预览视频框


    @Override
    protected View getBindingView() {
        binding = ActivityReportNewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        this.headBackTV = binding.toolbar.tvHeadBack;
        this.headTitleTV = binding.toolbar.tvHeadTitle;
        this.headActionTV = binding.toolbar.tvHeadAction;
        this.shipLockListSpinner = binding.spinnerShiplock;
        this.directionRG = binding.rgDirection;
        this.shipLoadStateRG = binding.rgShiploadstate;
        this.cargoTypeListSpinner = binding.spinnerCargotype;
        this.reservedFreeboardET = binding.etReservedFreeboard;

        this.headBackTV.setOnClickListener(this);
        this.headActionTV.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        this.mContext = this;
        // Must come before any service field is used. Every later service call in this class
        // relies on the fields assigned here.
        ARouter.getInstance().inject(mContext);

        this.alertDialogUtils = new AlertDialogUtils.Builder().context(this.mContext).build();
        this.maskDialogUtils = MaskDialogUtils.builder().context(this.mContext).build();
        this.captureDialog = new CaptureDialog(mContext);
        this.previewImageDialog = new PreviewImageDialog(mContext);
        this.previewVideoDialog = new PreviewVideoDialog(mContext);

        this.headTitleTV.setText(this.getResources().getString(R.string.new_report_title));
        this.headActionTV.setText(this.getResources().getString(R.string.new_report_title_action));

        shipLockListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each spinner row view carries its VO as a tag. The adapter sets that tag, and
                // this line reads it back.
                reportShipLock = (ShipLockSelectVO) view.getTag();
                // 获取当前选择的船闸，检查ETC服务及过闸附件要求信息
                checkShipLockEtcServiceStatus(reportShipLock);
                checkShipLockReportAttachmentConfig(reportShipLock, reportShipLoadState);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        cargoTypeListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selection is only checked here and is not stored. reportCargoType is read
                // from the spinner later, in validate.
                CargoTypeVO selectedCargoType = (CargoTypeVO) view.getTag();

                // The code "0000" is treated as the no-cargo entry, the one that the empty-ship
                // rules select. A full ship may not pick it. An empty ship may pick only it, so
                // any other choice is moved back to the "0000" position before the alert.
                if (ServiceConstants.ShipLoadState.FULL.equals(reportShipLoadState) && StringUtils.equals(selectedCargoType.getCargoTypeCode(), "0000")) {
                    alertDialogUtils.alert("请选择装载的货物类型");
                    return;
                } else if (ServiceConstants.ShipLoadState.EMPTY.equals(reportShipLoadState) && !StringUtils.equals(selectedCargoType.getCargoTypeCode(), "0000")) {
                    CargoTypeSelectAdapter adapter = (CargoTypeSelectAdapter) cargoTypeListSpinner.getAdapter();
                    cargoTypeListSpinner.setSelection(adapter.getCargoTypePosition("0000"));
                    alertDialogUtils.alert("空船申报请选择无货物");
                    return;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // 请求权限
        this.requirePermission();

        // 检查实名认证信息
        this.checkIdAuthStatus();

    }

    @Override
    protected void initData() {
        super.initData();

        shipLockService.listShipLocks(new ServiceObserver<List<ShipLockSelectVO>>() {
            @Override
            public void onSuccess(Context context, List<ShipLockSelectVO> shipLocks) {
                allShipLocks = shipLocks;
                shipLockListSpinner.setAdapter(new ShipLockSelectAdapter(mContext, allShipLocks));
                // Opens the lock dropdown as soon as the list arrives, prompting the user to
                // choose a lock first.
                shipLockListSpinner.performClick();
            }

            @Override
            public void onFailed(Context context, String failedMessage) {
                ToastUtils.showLong(String.format("船闸信息获取失败：%s", failedMessage));
            }
        });

        cargoTypeService.listCargoTypes(new ServiceObserver<List<CargoTypeVO>>() {
            @Override
            public void onSuccess(Context context, List<CargoTypeVO> cargoTypes) {
                allCargoTypes = cargoTypes;
                cargoTypeListSpinner.setAdapter(new CargoTypeSelectAdapter(mContext, allCargoTypes));
            }

            @Override
            public void onFailed(Context context, String failedMessage) {
                ToastUtils.showLong(String.format("货物类型获取失败：%s", failedMessage));
            }
        });

    }

    @Override
    protected void initListener() {
        super.initListener();

        // Updates the direction field at once. validate reads the radio group again anyway before
        // a submit.
        directionRG.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (R.id.rb_direction_up == checkedId) {
                this.reportDirection = ServiceConstants.Direction.UP;
            } else if (R.id.rb_direction_down == checkedId) {
                this.reportDirection = ServiceConstants.Direction.DOWN;
            }
        });

        // Empty selects the "0000" cargo entry, provided the cargo list has already loaded. Full
        // clears the selection and opens the cargo dropdown so the user picks a real cargo.
        shipLoadStateRG.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (R.id.rb_shiploadstate_empty == checkedId) {
                this.reportShipLoadState = ServiceConstants.ShipLoadState.EMPTY;
                // 空船申报，自动选择无货物类型
                CargoTypeSelectAdapter adapter = (CargoTypeSelectAdapter) cargoTypeListSpinner.getAdapter();
                if (adapter != null) {
                    cargoTypeListSpinner.setSelection(adapter.getCargoTypePosition("0000"));
                }
            } else if (R.id.rb_shiploadstate_full == checkedId) {
                this.reportShipLoadState = ServiceConstants.ShipLoadState.FULL;
                cargoTypeListSpinner.setSelection(-1);
                cargoTypeListSpinner.performClick();
            }

            // 重新加载船闸过闸附件要求信息
            if (this.reportShipLock != null) {
                checkShipLockReportAttachmentConfig(this.reportShipLock, this.reportShipLoadState);
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            AndroidNativeLocator.getInstance()
                    .init(this)
                    .startLocating(true);
        } catch (Exception ex) {
            Logger.t(TAG).e(ex, "启用定位失败！");
        }

        this.checkIdAuthStatus();
    }

    @Override
    protected void onStop() {
        try {
            AndroidNativeLocator.getInstance()
                    .stopLocating();
        } catch (Exception ex) {
            Logger.t(TAG).e(ex, "停止定位失败！");
        }
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        if (v.equals(headBackTV)) {
            this.finish();
        } else if (v.equals(headActionTV)) {
            // 申报提交
            doVerifyDeviceAndSubmit();
        }
    }

    /**
     * Validates the form, then asks the device service about this device for the chosen lock. Only
     * a result with both blacklisted and blockReport equal to TRUE stops the chain. A null status,
     * a failure or an error all continue to the identity check.
     */
    private void doVerifyDeviceAndSubmit() {
        if (validate()) {
            String deviceId = DeviceUtils.getDeviceId(NewReportActivity.this);
            String relationShipLockId = this.reportShipLock != null ? this.reportShipLock.getShipLockId() : null;
            this.deviceService.verifyDevice(deviceId, relationShipLockId, new ServiceObserver<DeviceStatusVO>() {
                @Override
                public void onSuccess(Context context, DeviceStatusVO deviceStatus) {
                    // 校验设备状态
                    if (deviceStatus != null && Boolean.TRUE.equals(deviceStatus.getBlacklisted()) && Boolean.TRUE.equals(deviceStatus.getBlockReport())) {
                        alertDialogUtils.alert("当前设备因违规操作已被禁止使用过闸申报服务，如存在任何疑问可联系船闸管理处进行处理。");
                        return;
                    }
                    doCheckIdAuthStatusAndSubmit();
                }

                @Override
                public void onFailed(Context context, String failedMessage) {
                    doCheckIdAuthStatusAndSubmit();
                }

                @Override
                public void onError(Context context, String errorMessage) {
                    doCheckIdAuthStatusAndSubmit();
                }
            });
        }
    }

    private void doCheckIdAuthStatusAndSubmit() {
        // Continues to doSubmit when the account is allow-listed or has a registered face image.
        // Otherwise, if the service forces verification, it shows a confirm alert that leads to
        // the settings route and does not submit. In every other case, including a null status, a
        // failure, an error or a null service, it submits.
        if (accountManageService != null) {
            accountManageService.checkIdAuthStatus(new ServiceObserver<IdAuthStatusVO>() {
                @Override
                public void onSuccess(Context context, IdAuthStatusVO idAuthStatus) {
                    if (idAuthStatus != null) {
                        if (Boolean.TRUE.equals(idAuthStatus.getAllowlistAccount())
                                || Boolean.TRUE.equals(idAuthStatus.getShipBoaterFaceImageRegisted())) {
                            // 已完成实名认证，提交办理申请
                            doSubmit();
                        } else {
                            if (Boolean.TRUE.equals(idAuthStatus.getForceAuth())) {
                                // 未完成实名认证,强制实名认证
                                alertDialogUtils.defaultConfirm()
                                        .alert("您的身份认证信息未认证或已过期，请在【设置】-【账号管理】中完成认证。", view -> {
                                            ARouter.getInstance().build("/ui/setting/setting").navigation();
                                        });
                            } else {
                                // 未启用实名认证，允许办理
                                doSubmit();
                            }
                        }
                    } else {
                        doSubmit();
                    }
                }

                @Override
                public void onFailed(Context context, String failedMessage) {
                    // 实名认证状态检测失败，允许办理
                    doSubmit();
                }

                @Override
                public void onError(Context context, String errorMessage) {
                    // 实名认证状态检测失败，允许办理
                    doSubmit();
                }
            });
        } else {
            doSubmit();
        }
    }

    private void doSubmit() {
        // Validates again, because the form may have changed while the device and identity checks
        // were waiting. When an attachment is required, the dialog's confirm button takes over the
        // call to submitReport.
        if (validate()) {
            if (this.needReportAttachment()) {
                // The capture button builds JSON parameters that carry the current ship name, with
                // an empty title for a photo and the default duration for a video. capture parses
                // these back.
                captureDialog.setOnCaptureListener(view -> {
                    if ("image".equals(currentShipLockAppReportAttachmentConfig.getRequiredAttachmentType())) {
                        this.capture(currentShipLockAppReportAttachmentConfig.getRequiredAttachmentType(), new Gson().toJson(new CaptureImageParams(accountService.getCurrentShipName(), "")));
                    } else if ("video".equals(currentShipLockAppReportAttachmentConfig.getRequiredAttachmentType())) {
                        this.capture(currentShipLockAppReportAttachmentConfig.getRequiredAttachmentType(), new Gson().toJson(new CaptureVideoParams(accountService.getCurrentShipName(), Constants.CAPTURE_VIDEO_DEFALT_DURATION)));
                    }
                });
                // Confirming only starts the server-side checks. doSubmitReport later refuses to
                // submit if no attachment of the required type was captured.
                captureDialog.setOnConfirmListener(view -> submitReport());
                captureDialog.show(currentShipLockAppReportAttachmentConfig.getRequiredAttachmentType());
            } else {
                submitReport();
            }
        }
    }

    /**
     * 是否需要申报附件
     */
    private boolean needReportAttachment() {
        if (this.currentShipLockAppReportAttachmentConfig != null && this.currentShipLockAppReportAttachmentConfig.isRequireAttachments()) {
            if (this.currentShipLockAppReportAttachmentConfig.getRequireAttachmentsReservedFreeboard() != null
                    && this.currentShipLockAppReportAttachmentConfig.getRequireAttachmentsReservedFreeboard() != 0) {
                // Example: a threshold of 2 becomes 2000. An entered 1500 gives 1500 <= 2000, so
                // an attachment is required, while 2500 does not require one.
                return reportReservedFreeboard <= this.currentShipLockAppReportAttachmentConfig.getRequireAttachmentsReservedFreeboard() * 1000;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * 数据提交到服务端
     */
    private void submitReport() {
        maskDialogUtils.showMask();
        checkShipBlockStatus();
    }

    private void checkShipBlockStatus() {
        // A blocked ship stops the chain with an alert that names the expiry time in yyyy/MM/dd
        // HH:mm:ss, or with an empty time if none is given. Otherwise the credit check runs next.
        accountService.isBlockedShip(new ServiceObserver<ShipBlockedInfoVO>() {
            @Override
            public void onSuccess(Context context, ShipBlockedInfoVO shipBlockedInfo) {
                if (shipBlockedInfo != null && shipBlockedInfo.getIsBlockedShip()) {
                    String message = String.format("当前船舶已被暂停使用过闸服务，将于 %s 后恢复正常过闸服务，本次过闸申报已终止。",
                            shipBlockedInfo.getExpiredTime() != null ? TimeUtils.date2String(shipBlockedInfo.getExpiredTime(), "yyyy/MM/dd HH:mm:ss") : "");
                    alertDialogUtils.alert(message);
                    maskDialogUtils.hideMask();
                    return;
                } else {
                    // 未暂停过闸服务，继续提交
                    checkShipCreditLevelStatus();
                }
            }

            @Override
            public void onFailed(Context context, String failedMessage) {
                ToastUtils.showLong(failedMessage);
                maskDialogUtils.hideMask();
            }
        });
    }

    private void checkShipCreditLevelStatus() {
        // The only case that stops the chain is an app-report flag equal to 0, which triggers an
        // alert naming the credit level. A null info or a null flag both proceed to the
        // unfinished-report check.
        this.creditService.getShipCreditInfo(new ServiceObserver<ShipCreditInfoVO>() {
            @Override
            public void onSuccess(Context context, ShipCreditInfoVO shipCreditInfo) {
                if (shipCreditInfo != null && shipCreditInfo.getIsAppReportEnabled() != null
                        && shipCreditInfo.getIsAppReportEnabled().shortValue() == 0) {
                    String message = String.format("当前船舶信用等级为 “%s”，该等级不享受过闸远程申报、登记、缴费服务，请上岸进行人工审核登记。",
                            shipCreditInfo.getCreditLevelShortName());
                    alertDialogUtils.alert(message);
                    maskDialogUtils.hideMask();
                    return;
                }
                // 继续提交
                checkShipHasUnfinishedReport();
            }

            @Override
            public void onFailed(Context context, String failedMessage) {
                ToastUtils.showLong(failedMessage);
                maskDialogUtils.hideMask();
            }
        });
    }

    private void checkShipHasUnfinishedReport() {
        this.reportService.hasUnfinishedReport(new ServiceObserver<Boolean>() {
            @Override
            public void onSuccess(Context context, Boolean hasUnfinishedReport) {
                // 提交申报时重新显示遮罩，由提交的结果关闭
                maskDialogUtils.hideMask();
                // The Boolean is auto-unboxed here, so the success value is assumed to be
                // non-null.
                if (hasUnfinishedReport) {
                    // 存在未完成报单
                    alertDialogUtils.alert("您有未完成的过闸申报，请勿重复申报。");
                } else {
                    // 继续提交申报
                    doSubmitReport();
                }
            }

            @Override
            public void onFailed(Context context, String failedMessage) {
                ToastUtils.showLong(failedMessage);
                maskDialogUtils.hideMask();
            }
        });
    }

    private void doSubmitReport() {
        // Relies on validate having set the lock, the cargo type and the freeboard fields. Every
        // path into this method goes through validate first.
        NewReportBean newReportBean = new NewReportBean();
        newReportBean.setShipLockId(this.reportShipLock.getShipLockId());
        newReportBean.setDirection(this.reportDirection);
        newReportBean.setShipLoadState(this.reportShipLoadState);
        newReportBean.setCargoTypeCode(this.reportCargoType.getCargoTypeCode());
        // The entered integer is divided by 1000.00, so an entry of 1500 is sent as 1.5. This
        // matches the times-1000 threshold in needReportAttachment.
        newReportBean.setReservedFreeboard(this.reportReservedFreeboard / 1000.00);

        // Needing an attachment is re-evaluated here. A missing file, or one of the other type,
        // stops with a toast before the mask is shown.
        if (this.needReportAttachment()) {
            if ("image".equals(this.currentShipLockAppReportAttachmentConfig.getRequiredAttachmentType())) {
                if (!"image".equals(this.attachmentType) || this.attachmentFilePath == null) {
                    ToastUtils.showLong("请按提示要求上传申报附件。");
                    return;
                }
                newReportBean.setAttachment(new File(this.attachmentFilePath));
            } else if ("video".equals(this.currentShipLockAppReportAttachmentConfig.getRequiredAttachmentType())) {
                if (!"video".equals(this.attachmentType) || this.attachmentFilePath == null) {
                    ToastUtils.showLong("请按提示要求上传申报附件。");
                    return;
                }
                newReportBean.setAttachment(new File(this.attachmentFilePath));
            }
        }

        // 获取位置信息
        Position position = LocationUtils.getLatestLocation();
        newReportBean.setLongitude(position.getLongitude());
        newReportBean.setLatitude(position.getLatitude());

        this.maskDialogUtils.showMask();
        // On success the capture dialog is hidden, and the screen closes once the alert is
        // dismissed. onCompleted hides the mask after success or failure.
        this.reportService.withContext(this.mContext).submitReport(newReportBean, new ServiceObserver<SubmitReportResult>() {
            @Override
            public void onSuccess(Context context, SubmitReportResult submitReportResult) {
                if (captureDialog.isShowing()) {
                    captureDialog.hide();
                }
                alertDialogUtils.alert("过闸申报提交成功，等待审核成功后请及时缴纳过闸费。", view -> finish());
            }

            @Override
            public void onFailed(Context context, String failedMessage) {
                alertDialogUtils.alert(String.format("过闸申报提交失败：%s", failedMessage));
            }

            @Override
            public void onCompleted(Context context) {
                maskDialogUtils.hideMask();
            }
        });
    }

    // 验证
    private boolean validate() {
        // Checks run in order: lock, direction, load state, cargo type, freeboard. The first
        // failure shows its message and returns false. Each passing check writes its value into
        // the matching report field, so later steps read validated values.
        Object selectedShipLock = shipLockListSpinner.getSelectedItem();
        String validateErrorMessage = validShipLock(selectedShipLock);
        if (StringUtils.isNotBlank(validateErrorMessage)) {
            ToastUtils.showLong(validateErrorMessage);
            return false;
        }
        this.reportShipLock = (ShipLockSelectVO) selectedShipLock;

        int radioGroupDirectionCheckedId = directionRG.getCheckedRadioButtonId();
        if (R.id.rb_direction_up == radioGroupDirectionCheckedId) {
            this.reportDirection = ServiceConstants.Direction.UP;
        } else if (R.id.rb_direction_down == radioGroupDirectionCheckedId) {
            this.reportDirection = ServiceConstants.Direction.DOWN;
        } else {
            ToastUtils.showLong("请选择上/下行");
            return false;
        }

        int radioGroupShipLoadStateCheckedId = shipLoadStateRG.getCheckedRadioButtonId();
        if (R.id.rb_shiploadstate_empty == radioGroupShipLoadStateCheckedId) {
            this.reportShipLoadState = ServiceConstants.ShipLoadState.EMPTY;
        } else if (R.id.rb_shiploadstate_full == radioGroupShipLoadStateCheckedId) {
            this.reportShipLoadState = ServiceConstants.ShipLoadState.FULL;
        } else {
            ToastUtils.showLong("请选择载重状态");
            return false;
        }

        // The cargo check depends on the load state that the previous step has just written.
        Object selectedCargoType = cargoTypeListSpinner.getSelectedItem();
        String validateCargoTypeErrorMessage = validCargoType(selectedCargoType);
        if (StringUtils.isNotBlank(validateCargoTypeErrorMessage)) {
            ToastUtils.showLong(validateCargoTypeErrorMessage);
            return false;
        }
        this.reportCargoType = (CargoTypeVO) selectedCargoType;

        // A freeboard error is shown on the field itself rather than in a toast, and the field
        // gets focus.
        String reservedFreeboardValue = reservedFreeboardET.getText().toString();
        String validateFreeboardErrorMessage = validReservedFreeboard(reservedFreeboardValue);
        if (StringUtils.isNotBlank(validateFreeboardErrorMessage)) {
            reservedFreeboardET.requestFocus();
            reservedFreeboardET.setError(validateFreeboardErrorMessage);
            return false;
        }
        // Integer.valueOf throws NumberFormatException for text that is not a plain integer. The
        // field check rejects only empty or blank text.
        this.reportReservedFreeboard = Integer.valueOf(reservedFreeboardValue);

        return true;
    }

    private String validShipLock(Object shipLock) {
        if (!(shipLock instanceof ShipLockSelectVO)) {
            return "请选择船闸";
        }
        return "";
    }

    /**
     * Returns an empty string when the cargo type passes. A null selection or a non-VO item fails,
     * and the "0000" rule is applied according to the stored load state.
     */
    private String validCargoType(Object cargoType) {
        if (!(cargoType instanceof CargoTypeVO)) {
            return "请选择货物类型";
        }
        CargoTypeVO selectedCargoType = (CargoTypeVO) cargoType;
        if (ServiceConstants.ShipLoadState.FULL.equals(this.reportShipLoadState)) {
            if ("0000".equals(selectedCargoType.getCargoTypeCode())) {
                return "请选择货物类型";
            }
        } else if (ServiceConstants.ShipLoadState.EMPTY.equals(this.reportShipLoadState)) {
            if (!"0000".equals(selectedCargoType.getCargoTypeCode())) {
                return "空船申报请选择无货物";
            }
        }
        return "";
    }

    private String validReservedFreeboard(String reservedFreeboard) {
        // An empty string gets the "cannot be empty" message. Text made only of whitespace passes
        // the first test but fails isBlank, so it gets the "incorrect" message.
        if (StringUtils.isEmpty(reservedFreeboard)) {
            return "预留干舷不能为空";
        } else if (StringUtils.isBlank(reservedFreeboard)) {
            return "预留干舷不正确";
        } else {
            return "";
        }
    }


    private void checkShipLockEtcServiceStatus(ShipLockSelectVO shipLock) {
        // Stores the status and only shows alerts. Either the service is disabled, or it is
        // time-restricted and the current time lies outside timeStart to timeEnd.
        this.shipLockService.getShipLockAppReportServiceStatus(shipLock.getShipLockId(), new ServiceObserver<ShipLockAppReportServiceStatusVO>() {
            @Override
            public void onSuccess(Context context, ShipLockAppReportServiceStatusVO serviceStatus) {
                currentShipLockAppReportServiceStatus = serviceStatus;
                if (!serviceStatus.isServiceEnabled()) {
                    alertDialogUtils.alert(String.format("“%s”ETC服务暂不可用，请选择其他船闸或上岸缴费！", shipLock.getShipLockName()));
                } else {
                    if (serviceStatus.isTimeRestricted()) {
                        if (!CommonUtils.isInTimeRange(serviceStatus.getTimeStart(), serviceStatus.getTimeEnd())) {
                            alertDialogUtils.alert(String.format("“%s”提供%s~%s内ETC过闸服务，当前无法提交过闸申报！", shipLock.getShipLockName(), serviceStatus.getTimeStart(), serviceStatus.getTimeEnd()));
                        }
                    }
                }
            }

            @Override
            public void onFailed(Context context, String failedMessage) {
                ToastUtils.showLong("获取船闸ETC过闸服务状态失败，请稍后再试。");
            }
        });
    }

    private void checkShipLockReportAttachmentConfig(ShipLockSelectVO shipLock, Short shipLoadState) {
        // Discards any captured attachment and clears the preview before the new rules arrive, so
        // an attachment taken under the old lock or load state cannot be submitted. If the fetch
        // fails, the previous config stays in place.
        this.attachmentType = null;
        this.attachmentFilePath = null;
        captureDialog.refreshPreview("image", null, null);
        this.shipLockService.withContext(this).getShipLockAppReportAttachmentConfig(shipLock.getShipLockId(), shipLoadState, new ServiceObserver<ShipLockAppReportAttachmentConfigVO>() {
            @Override
            public void onSuccess(Context context, ShipLockAppReportAttachmentConfigVO attachmentConfig) {
                currentShipLockAppReportAttachmentConfig = attachmentConfig;
                if (attachmentConfig.isRequireAttachments()) {
                    // TODO: 申报附件要求，拍照、还是视频，加载到预览区域，不要上传
                }
            }

            @Override
            public void onFailed(Context context, String failedMessage) {
                ToastUtils.showLong("获取船闸申报附件设置失败，请稍后再试。");
            }
        });
    }


    // 拍摄执行
    public void capture(@NonNull String captureType, String captureParamsJson) {
        mCaptureType = captureType;

        if (StringUtils.isNotBlank(captureParamsJson)) {
            switch (captureType) {
                case "image":
                    try {
                        mCaptureImageParams = GsonUtils.getObject(captureParamsJson, CaptureImageParams.class);
                    } catch (Exception ex) {
                        Logger.t(TAG).d("抓拍照片参数解析失败。[captureParamsJson=%s]", captureParamsJson);
                        mCaptureImageParams = new CaptureImageParams();
                    }

                    break;
                case "video":
                    try {
                        mCaptureVideoParams = GsonUtils.getObject(captureParamsJson, CaptureVideoParams.class);
                    } catch (Exception ex) {
                        Logger.t(TAG).d("抓拍视频参数解析失败。[captureParamsJson=%s]", captureParamsJson);
                        mCaptureVideoParams = new CaptureVideoParams();
                    }

                    break;
                default:
                    break;
            }
        } else {
            mCaptureImageParams = new CaptureImageParams();
            mCaptureVideoParams = new CaptureVideoParams();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // 授权后在 onRequestPermissionsResult 中继续拍摄
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            } else {
                startCapture();
            }
        } else {
            startCapture();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes only when camera permission is granted at this moment. The storage permissions
        // asked for in the same request are not checked here.
        if (requestCode == 1 && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCapture();
        }
    }

    // 初始化拍摄
    private void startCapture() {
        // Any value other than "image" or "video" launches nothing.
        if ("image".equals(mCaptureType)) {
            startCapturePhoto();
        } else if ("video".equals(mCaptureType)) {
            startCaptureVideo();
        }

        return;
    }


    // 执行拍摄照片
    private void startCapturePhoto() {
        // 创建Intent，用于打开手机本地相机拍照
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // 判断是否有可处理拍照的应用
        if (captureIntent.resolveActivity(getPackageManager()) != null) {
            // Deletes any earlier photo at the fixed path before launching. A cancelled or failed
            // capture then leaves no stale file for onActivityResult to pick up.
            File photoFile = new File(Constants.CAPTURE_IMAGE_PATH);
            if (!photoFile.getParentFile().exists()) {
                photoFile.getParentFile().mkdirs();
            }
            if (photoFile.exists()) {
                photoFile.delete();
            }
            // 调用FileProvider,File--Uri
            Uri photoUri = FileProvider.getUriForFile(this, Constants.FILE_PROVIDER_AUTHORITIES, photoFile);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            // 添加这一句表示对目标应用临时授权该Uri所代表的文件
            captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(captureIntent, REQUEST_CODE_CAMERA_IMAGE);
        } else {
            com.allen.library.utils.ToastUtils.showToast("目前无法完成拍摄");
        }

    }

    // 执行拍摄视频
    private void startCaptureVideo() {
        // 创建Intent，用于打开手机本地相机录像
        Intent captureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

        // 判断是否有可处理录像的应用
        if (captureIntent.resolveActivity(getPackageManager()) != null) {
            File videoFile = new File(Constants.CAPTURE_VIDEO_PATH);
            if (!videoFile.getParentFile().exists()) {
                videoFile.getParentFile().mkdirs();
            }
            if (videoFile.exists()) {
                videoFile.delete();
            }
            // 调用FileProvider,File--Uri
            Uri videoUri = FileProvider.getUriForFile(this, Constants.FILE_PROVIDER_AUTHORITIES, videoFile);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
            // 视频质量 1高画质，0低画质。
            captureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            // 录制时长限制
            if (mCaptureVideoParams == null) {
                mCaptureVideoParams = new CaptureVideoParams();
            }
            // Passes the parsed duration as the recording limit. onActivityResult also hands this
            // duration to the time watermark.
            captureIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, mCaptureVideoParams.getDuration());
            // 添加这一句表示对目标应用临时授权该Uri所代表的文件
            captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Recorded immediately before launch and later used as the start time for the video
            // watermark.
            mCaptureVideoStartTime = new Date();
            startActivityForResult(captureIntent, REQUEST_CODE_CAMERA_VIDEO);
        } else {
            com.allen.library.utils.ToastUtils.showToast("目前无法完成拍摄");
        }

    }

    // 照片或者录制视频完成时回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Photo and video each act only on RESULT_OK. A cancelled capture changes no attachment
        // fields.
        switch (requestCode) {
            case REQUEST_CODE_CAMERA_IMAGE: {
                // 照片拍摄完成
                if (resultCode == RESULT_OK) {

                    // A null bitmap means no usable photo reached the fixed path, so processing
                    // stops and the attachment stays unset.
                    Bitmap bitmap = ImageUtils.loadBitmap(Constants.CAPTURE_IMAGE_PATH);
                    if (bitmap == null) {
                        com.allen.library.utils.ToastUtils.showToast("照片未拍摄成功");
                        return;
                    }

                    File photoMarkedFile = new File(Constants.CAPTURE_IMAGE_MARKED_PATH);
                    if (photoMarkedFile.exists()) {
                        photoMarkedFile.delete();
                    }
                    // 先缓存图片后处理照片角度问题
                    int rotateDegree = ImageUtils.getBitmapDegree(Constants.CAPTURE_IMAGE_PATH);

                    Bitmap orientationBitmap = bitmap;
                    if (rotateDegree > 0) {
                        orientationBitmap = ImageUtils.rotateBitmapByDegree(orientationBitmap, rotateDegree);
                    }
                    // 图片压缩
                    Bitmap compressBitmap = ImageUtils.compress(orientationBitmap);
                    // 添加水印
                    String dateTime = new SimpleDateFormat(Constants.CAPTURE_WATERMARK_TIME_FORMAT_PATTERN).format(new Date());
                    // With a title set, the watermark becomes the title, then CRLF, then the time;
                    // without one it is just the formatted current time.
                    if (mCaptureImageParams != null && StringUtils.isNotBlank(mCaptureImageParams.getMarkTextTitle())) {
                        dateTime = mCaptureImageParams.getMarkTextTitle() + "\r\n" + dateTime;
                    }
                    compressBitmap = ImageUtils.AddWatermark(compressBitmap, dateTime, null);
                    // 保存带水印的图片
                    ImageUtils.saveBitmap(compressBitmap, Constants.CAPTURE_IMAGE_MARKED_PATH);
                    // 根据抓拍照片类型刷新对应类型的预览图片
                    captureDialog.refreshPreview("image", Constants.CAPTURE_IMAGE_MARKED_PATH, null);
                    // The attachment is recorded only after the marked file has been saved, and it
                    // points to the marked copy, not to the raw photo.
                    this.attachmentType = "image";
                    this.attachmentFilePath = Constants.CAPTURE_IMAGE_MARKED_PATH;

                }
                break;
            }
            case REQUEST_CODE_CAMERA_VIDEO: {
                // 录制视频完成
                if (resultCode == RESULT_OK) {

                    // Falls back to default parameters when they are null, so the getters below
                    // always have an object to read from.
                    if (mCaptureVideoParams == null) {
                        mCaptureVideoParams = new CaptureVideoParams();
                    }
                    // 判断原有带水印视频是否存在，存在则删除
                    File videoMarkedFile = new File(Constants.CAPTURE_VIDEO_MARKED_PATH);
                    if (videoMarkedFile.exists()) {
                        videoMarkedFile.delete();
                    }
                    // 添加视频时间水印
                    maskDialogUtils.showMask();
                    VideoUtils.markTime(Constants.CAPTURE_VIDEO_PATH, Constants.CAPTURE_VIDEO_MARKED_PATH,
                            mCaptureVideoParams.getMarkTextTitle(), mCaptureVideoStartTime, mCaptureVideoParams.getDuration(),
                            new VideoUtils.MarkTimeCallBack() {
                                @Override
                                public void onSuccess() {
                                    // 视频水印添加完成，刷新预览、记录附件地址
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            maskDialogUtils.hideMask();
                                            captureDialog.refreshVideoPreview(Constants.CAPTURE_VIDEO_MARKED_PATH);
                                        }
                                    });
                                    // The attachment is recorded only when watermarking succeeds.
                                    // If it fails, the attachment fields keep whatever value they
                                    // had before.
                                    attachmentType = "video";
                                    attachmentFilePath = Constants.CAPTURE_VIDEO_MARKED_PATH;
                                }

                                @Override
                                public void onFailed() {
                                    // 视频水印添加失败
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            maskDialogUtils.hideMask();
                                        }
                                    });

                                }
                            });


                }
                break;
            }
        }

    }

    /**
     * 预览拍摄图像
     */
    public void previewCaptureImage() {
        // Shows the marked copy of the photo from its fixed path, the same file that becomes the
        // attachment.
        previewImageDialog.show();
        previewImageDialog.setPreviewImage(Uri.fromFile(new File(Constants.CAPTURE_IMAGE_MARKED_PATH)));
    }

    /**
     * 预览拍摄视频
     */
    public void previewCaptureVideo() {
        // Shows the marked copy of the video from its fixed path.
        previewVideoDialog.show();
        previewVideoDialog.setIvPreviewVideo(Uri.fromFile(new File(Constants.CAPTURE_VIDEO_MARKED_PATH)));
    }


    /**
     * Applies the same identity decision as doCheckIdAuthStatusAndSubmit but never submits. Forced
     * verification shows the confirm alert that leads to settings, an unforced gap shows a toast,
     * and a failure is ignored.
     */
    private void checkIdAuthStatus() {
        if (accountManageService != null) {
            accountManageService.checkIdAuthStatus(new ServiceObserver<IdAuthStatusVO>() {
                @Override
                public void onSuccess(Context context, IdAuthStatusVO idAuthStatus) {
                    if (idAuthStatus != null) {
                        if (Boolean.TRUE.equals(idAuthStatus.getAllowlistAccount()) || Boolean.TRUE.equals(idAuthStatus.getShipBoaterFaceImageRegisted())) {
                            // 允许办理
                        } else {
                            if (Boolean.TRUE.equals(idAuthStatus.getForceAuth())) {
                                // 强制实名认证
                                alertDialogUtils.defaultConfirm()
                                        .alert("您的身份认证信息未认证或已过期，请在【设置】-【账号管理】中完成认证。", view -> {
                                            ARouter.getInstance().build("/ui/setting/setting").navigation();
                                        });
                            } else {
                                // 未启用实名认证，仅提示
                                ToastUtils.showLong("您的身份认证信息未认证或已过期，请在【设置】-【账号管理】中完成认证。");
                            }
                        }
                    }
                }

                @Override
                public void onFailed(Context context, String failedMessage) {
                    // 实名认证状态检测失败，允许办理
                }
            });
        }
    }


    // 用户授权认证
    private void requirePermission() {
        // 地址，文件，相机
        List<String> permissions = new ArrayList<>();
        // 定位权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);
        }

        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        ) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.SYSTEM_ALERT_WINDOW) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.SYSTEM_ALERT_WINDOW);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(this,
                    permissions.toArray(new String[permissions.size()]),
                    Constants.REQ_PERM_ALL);
        }


    }


}
