/*
 * Walks a lock report through its lifecycle as ship01, plus the lookups the report form needs. The
 * main test chains its steps: submit, confirm an unfinished report exists, read it back as the
 * latest and in detail, fetch its unpaid payment order, cancel it, then delete it. Each step reads
 * the server state left by the step before, so their order matters. All values come from the
 * reseeded seed.
 */
package com.dorsarel.wanhangtong.core.service.report;

import static com.dorsarel.wanhangtong.core.Calls.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.com.belreto.wht.web.api.result.report.SubmitReportResult;
import cn.com.belreto.wht.web.api.vo.common.CargoTypeVO;
import cn.com.belreto.wht.web.api.vo.common.ShipLockAppReportAttachmentConfigVO;
import cn.com.belreto.wht.web.api.vo.common.ShipLockSelectVO;
import cn.com.belreto.wht.web.api.vo.payment.PaymentOrderVO;
import cn.com.belreto.wht.web.api.vo.report.ReportDetailVO;
import cn.com.belreto.wht.web.api.vo.report.ReportListVO;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wanhangtong.core.Calls;
import com.dorsarel.wanhangtong.core.service.ServiceConstants;
import com.dorsarel.wanhangtong.core.service.common.ICargoTypeService;
import com.dorsarel.wanhangtong.core.service.common.IShipLockService;
import com.dorsarel.wanhangtong.core.service.pay.IPayService;
import com.dorsarel.wanhangtong.core.service.report.bean.NewReportBean;
import com.dorsarel.wanhangtong.testing.TestServer;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReportServiceTest {

    @Before
    public void setUp() {
        TestServer.start();
        Calls.login("ship01");
    }

    @Test
    public void listsShipLocksCargoTypesAndAttachmentRules() {
        IShipLockService shipLockService = ARouter.getInstance().navigation(IShipLockService.class);
        List<ShipLockSelectVO> locks = ok(shipLockService::listShipLocks);
        assertEquals("一号船闸", locks.get(0).getShipLockName());
        List<CargoTypeVO> cargoTypes = ok(ARouter.getInstance().navigation(ICargoTypeService.class)::listCargoTypes);
        assertEquals("0000", cargoTypes.get(0).getCargoTypeCode());
        // The attachment rule depends on the lock and the load state; for L001 when full, image
        // attachments are required.
        ShipLockAppReportAttachmentConfigVO config = ok(o -> shipLockService.getShipLockAppReportAttachmentConfig(
                "L001", ServiceConstants.ShipLoadState.FULL, o));
        assertTrue(config.isRequireAttachments());
        assertEquals("image", config.getRequiredAttachmentType());
    }

    @Test
    public void submitsShowsLatestDetailAndPaymentOrderThenCancelsAndDeletes() {
        IReportService reportService = ARouter.getInstance().navigation(IReportService.class);
        // Only the fields the submit path fills are set here; the ship name and the amount are
        // supplied by the server.
        NewReportBean report = new NewReportBean();
        report.setShipLockId("L001");
        report.setDirection(ServiceConstants.Direction.DOWN);
        report.setShipLoadState(ServiceConstants.ShipLoadState.EMPTY);
        report.setReservedFreeboard(0.8);
        report.setCargoTypeCode("0000");
        // submitReport is given a set-up Activity through withContext because it shows a mask
        // dialog there while the request runs.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SubmitReportResult submitted = ok(o -> reportService.withContext(activity).submitReport(report, o));
        // Every later step addresses the report by the id the server assigned here.
        String reportId = submitted.getData().getReportId();
        // This checks the latest dialog, so it assumes submitReport showed one; it must be
        // dismissed once onCompleted has run.
        assertFalse("mask hidden after the call", ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ok(reportService::hasUnfinishedReport));

        ReportListVO latest = ok(reportService::getLatestReport);
        assertEquals(reportId, latest.getReportId());
        ReportDetailVO detail = ok(o -> reportService.getReportDetail(reportId, o));
        assertEquals("皖航货001", detail.getShipName());
        // The DOWN direction set above comes back from the server as the number 2.
        assertEquals(2, detail.getDirection());
        // A delta of 0 demands that 0.8 comes back exactly as it was sent.
        assertEquals(0.8, detail.getReservedFreeboard(), 0);
        PaymentOrderVO order = ok(o -> ARouter.getInstance().navigation(IPayService.class).getUnpaidPaymentOrder(reportId, o));
        assertEquals(reportId, order.getReportId());
        // compareTo, so a scale such as 375.00 still equals 375.
        assertEquals(0, new BigDecimal("375").compareTo(order.getAmount()));

        // The report is cancelled before it is deleted, and only then does hasUnfinishedReport
        // turn false.
        assertTrue(ok(o -> reportService.cancelReport(reportId, o)));
        assertFalse(ok(reportService::hasUnfinishedReport));
        assertTrue(ok(o -> reportService.deleteReport(reportId, o)));
        // With no report left, getLatestReport succeeds and returns null data instead of failing.
        assertNull(ok(reportService::getLatestReport));
    }
}
