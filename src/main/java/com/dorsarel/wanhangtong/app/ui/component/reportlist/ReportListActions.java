/*
 * Runs the delete, pay and cancel actions offered on a report list entry. Delete and cancel first
 * ask for confirmation, then call the report service under the mask dialog and show the outcome.
 * In onCompleted they run the reload callback and then hide the mask. Pay fetches the unpaid
 * payment order and opens the payment page with it; it does not reload. Each action does nothing
 * for a null entry.
 */
package com.dorsarel.wanhangtong.app.ui.component.reportlist;

import android.content.Context;

import cn.com.belreto.wht.web.api.vo.payment.PaymentOrderVO;
import cn.com.belreto.wht.web.api.vo.report.ReportListVO;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.pay.IPayService;
import com.dorsarel.wanhangtong.core.service.report.IReportService;
import com.dorsarel.wanhangtong.utils.AlertDialogUtils;
import com.dorsarel.wanhangtong.utils.MaskDialogUtils;

/**
 * 申报记录条目上的删除、缴费、取消申报（过闸申报页的最近申报、申报记录页）。
 * 删除或取消结束后调用 reload 重新加载记录。
 */
public class ReportListActions {

    /**
     * Both services are looked up once, through ARouter's service navigation, when the instance is
     * built.
     */
    private final IReportService reportService = ARouter.getInstance().navigation(IReportService.class);
    private final IPayService payService = ARouter.getInstance().navigation(IPayService.class);

    private final AlertDialogUtils alertDialogUtils;
    private final MaskDialogUtils maskDialogUtils;
    private final Runnable reload;

    public ReportListActions(AlertDialogUtils alertDialogUtils, MaskDialogUtils maskDialogUtils, Runnable reload) {
        this.alertDialogUtils = alertDialogUtils;
        this.maskDialogUtils = maskDialogUtils;
        this.reload = reload;
    }

    /**
     * 删除申报记录
     *
     * @param reportListVO
     */
    public void deleteReport(ReportListVO reportListVO) {
        if (reportListVO != null) {
            // The mask and the request start only inside the confirm callback, so nothing is sent
            // until the user confirms.
            alertDialogUtils.dangerConfirm().confirm("确定删除该申报记录？", (v)-> {
                maskDialogUtils.showMask();
                reportService.deleteReport(reportListVO.getReportId(), new ServiceObserver<Boolean>() {
                    @Override
                    public void onSuccess(Context context, Boolean result) {
                        // A null or false result counts as failure; only Boolean.TRUE shows the
                        // success alert.
                        if (Boolean.TRUE.equals(result)) {
                            alertDialogUtils.alert("申报记录删除成功。");
                        } else {
                            ToastUtils.showLong("申报记录删除失败。");
                        }
                    }

                    @Override
                    public void onFailed(Context context, String errorMessage) {
                        ToastUtils.showLong("申报记录删除失败。" + errorMessage);
                    }

                    @Override
                    public void onCompleted(Context context) {
                        // Reload sits here rather than in onSuccess, so it does not depend on the
                        // result value. It runs before the mask is hidden.
                        reload.run();
                        maskDialogUtils.hideMask();
                    }
                });
            });

        }
    }

    /**
     * 申报缴费
     *
     * @param reportListVO
     */
    public void showReportPay(ReportListVO reportListVO) {
        if (reportListVO != null) {
            // Paying has no confirmation. This observer has no onCompleted, so the mask is hidden
            // in both onSuccess and onFailed.
            maskDialogUtils.showMask();
            payService.getUnpaidPaymentOrder(reportListVO.getReportId(), new ServiceObserver<PaymentOrderVO>() {
                @Override
                public void onSuccess(Context context, PaymentOrderVO result) {
                    maskDialogUtils.hideMask();
                    if (result != null) {

                        // The report id is taken from the payment order, not from the list entry.
                        // The whole order is passed to the page as Gson JSON under
                        // unpaidPaymentOrderJson.
                        ARouter.getInstance().build("/ui/report/pay")
                                .withString("reportId", result.getReportId())
                                .withString("unpaidPaymentOrderJson", new Gson().toJson(result))
                                .navigation();
                    } else {
                        ToastUtils.showLong("未获取到待支付信息，请稍后再试。");
                    }
                }

                @Override
                public void onFailed(Context context, String errorMessage) {
                    maskDialogUtils.hideMask();
                    ToastUtils.showLong("获取待支付信息失败，请稍后再试。");
                }

            });
        }
    }

    /**
     * 取消申报
     *
     * @param reportListVO
     */
    public void cancelReport(ReportListVO reportListVO) {
        if (reportListVO != null) {
            // Same flow as deleteReport: confirm, mask, request, then alert or toast, then reload
            // and hide the mask.
            alertDialogUtils.dangerConfirm().confirm("确定取消本次申报？", (v)-> {
                maskDialogUtils.showMask();
                reportService.cancelReport(reportListVO.getReportId(), new ServiceObserver<Boolean>() {
                    @Override
                    public void onSuccess(Context context, Boolean result) {
                        // Only Boolean.TRUE counts as cancelled; null or false shows the failure
                        // toast.
                        if (Boolean.TRUE.equals(result)) {
                            alertDialogUtils.alert("申报已取消。");
                        } else {
                            ToastUtils.showLong("取消申报失败，请稍后重试。");
                        }
                    }

                    @Override
                    public void onFailed(Context context, String errorMessage) {
                        ToastUtils.showLong("取消申报失败。" + errorMessage);
                    }

                    @Override
                    public void onCompleted(Context context) {
                        reload.run();
                        maskDialogUtils.hideMask();
                    }
                });
            });

        }
    }
}
