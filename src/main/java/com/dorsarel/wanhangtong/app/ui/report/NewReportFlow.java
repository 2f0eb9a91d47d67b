/*
 * Runs the "new report" checks in sequence and then opens the right report screen. Each check is
 * an asynchronous service call whose success callback starts the next check. A refusal shows an
 * alert and stops the flow, and a failure shows a toast with the error and stops it too. Only when
 * the ship is not blocked, is allowed by its credit level, and has no unfinished report does
 * doReport choose between the fleet web page and the in-app form.
 */
package com.dorsarel.wanhangtong.app.ui.report;

import android.content.Context;

import cn.com.belreto.wht.web.api.path.ReportPaths;
import cn.com.belreto.wht.web.api.vo.credit.ShipCreditInfoVO;
import cn.com.belreto.wht.web.api.vo.my.ShipBlockedInfoVO;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsarel.wanhangtong.bean.login.AccountInfoBean;
import com.dorsarel.wanhangtong.core.service.ServiceConstants;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;
import com.dorsarel.wanhangtong.core.service.credit.ICreditService;
import com.dorsarel.wanhangtong.core.service.report.IReportService;
import com.dorsarel.wanhangtong.utils.AlertDialogUtils;

/**
 * 新增申报流程如下（首页、过闸申报页的“新增申报”）：
 *      1. 首先判断船舶是否被暂停。如果被暂停，终止本次过闸申报；
 *      2. 判断船舶信用等级的申报准入权限。如果准入权限为拒绝，终止本次过闸申报；
 *      3. 判断是否有未完成的申报。如果有，提示"您有未完成的过闸申报，请勿重复申报。"并终止；
 *      4. 如果以上1、2、3步验证都通过后，船队账号进入网页申报，其他进入填写申报页面。
 */
public class NewReportFlow {

    private final IAccountService accountService = ARouter.getInstance().navigation(IAccountService.class);
    private final ICreditService creditService = ARouter.getInstance().navigation(ICreditService.class);
    private final IReportService reportService = ARouter.getInstance().navigation(IReportService.class);

    /**
     * Shows the refusal messages, supplied by the screen that starts the flow.
     */
    private final AlertDialogUtils alertDialogUtils;

    public NewReportFlow(AlertDialogUtils alertDialogUtils) {
        this.alertDialogUtils = alertDialogUtils;
    }

    /**
     * 新建申报
     */
    public void newReport() {
        // 必须是登录状态
        if (!accountService.isLogin()) {
            // Not logged in stops the flow before any service call is made.
            ToastUtils.showLong("您未登录或登录信息已过期，请登录后使用。");
            return;
        }

        // Only starts the chain: newReport returns before any check finishes, and the rest runs
        // from the callbacks.
        checkShipBlockStatus();

    }

    /**
     * 检查船舶合法状态
     */
    private void checkShipBlockStatus() {
        accountService.isBlockedShip(new ServiceObserver<ShipBlockedInfoVO>() {
            @Override
            public void onSuccess(Context context, ShipBlockedInfoVO result) {
                // A null result or a false flag both count as not blocked. The restore time is
                // formatted as yyyy/MM/dd HH:mm:ss, or left empty when it is null.
                if (result != null && result.getIsBlockedShip()) {
                    String message = String.format("当前船舶已被暂停使用过闸服务，将于 %s 后恢复正常过闸服务，本次过闸申报已终止。",
                            result.getExpiredTime() == null ? "" : TimeUtils.date2String(result.getExpiredTime(), "yyyy/MM/dd HH:mm:ss"));
                    alertDialogUtils.alert(message);

                } else {
                    // 检查船舶信用等级状态
                    checkShipCreditLevelStatus();
                }
            }

            @Override
            public void onFailed(Context context, String errorMessage) {
                // Ends the flow with the error text, and nothing retries the check.
                ToastUtils.showLong(errorMessage);
            }
        });
    }

    /**
     * 检查船舶信用等级状态
     */
    private void checkShipCreditLevelStatus() {
        creditService.getShipCreditInfo(new ServiceObserver<ShipCreditInfoVO>() {
            @Override
            public void onSuccess(Context context, ShipCreditInfoVO result) {
                // Only an explicit 0 refuses reporting, while a null result or a null flag lets
                // the flow continue.
                if (result != null
                        && result.getIsAppReportEnabled() != null
                        && result.getIsAppReportEnabled() == 0) {
                    String message = String.format("当前船舶信用等级为 “%s”，该等级不享受过闸远程申报、登记、缴费服务，请上岸进行人工审核登记。",
                            result.getCreditLevelShortName());
                    alertDialogUtils.alert(message);
                } else {
                    // 验证是否有未完成的申报
                    checkShipHasUnfinishedReport();
                }
            }

            @Override
            public void onFailed(Context context, String errorMessage) {
                ToastUtils.showLong(errorMessage);
            }
        });
    }

    /**
     * 验证是否有未完成的申报
     */
    private void checkShipHasUnfinishedReport() {
        reportService.hasUnfinishedReport(new ServiceObserver<Boolean>() {
            @Override
            public void onSuccess(Context context, Boolean result) {

                // True stops the flow with an alert, and false goes on to open the report screen.
                if (result) {
                    String message = "您有未完成的过闸申报，请勿重复申报。";
                    alertDialogUtils.alert(message);
                } else {
                    doReport();
                }
            }

            @Override
            public void onFailed(Context context, String errorMessage) {
                ToastUtils.showLong(errorMessage);
            }
        });
    }

    /**
     * 跳转新建申报业务
     */
    private void doReport() {
        // The stored login account decides the route: a flotilla account opens
        // NEW_FLOTILLA_REPORT_PAGE in the web page route, and every other account opens
        // /ui/report/new.
        AccountInfoBean accountInfoBean = accountService.loadLoginAccount();
        // 跳转选船队UI
        if (ServiceConstants.AccountShipClassFlag.FLOTILLA.equals(accountInfoBean.getIsFlotilla())) {
            ARouter.getInstance().build("/ui/web/common")
                    .withString("url", ReportPaths.NEW_FLOTILLA_REPORT_PAGE)
                    .navigation();
        }
        // 跳转大船UI
        else {
            ARouter.getInstance()
                    .build("/ui/report/new")
                    .navigation();
        }
    }
}
