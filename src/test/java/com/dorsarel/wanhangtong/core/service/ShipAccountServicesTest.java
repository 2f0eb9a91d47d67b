/*
 * Checks the account-level services of a logged-in ship user against the in-JVM server: credit,
 * ID-auth status, unrated lock orders, block state, announcements, the schedule queue, tax payers,
 * repayments and face verification. Each test starts with the server reseeded and a fresh ship01
 * login. Every service is looked up by its interface through ARouter. Each call goes through
 * Calls.ok or Calls.call, which pump the main looper until the observer's onCompleted has run. The
 * expected values are the seed data, so a test breaks if the seed changes.
 */
package com.dorsarel.wanhangtong.core.service;

import static com.dorsarel.wanhangtong.core.Calls.call;
import static com.dorsarel.wanhangtong.core.Calls.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.com.belreto.wht.web.api.result.repayment.GetRepaymentHistoryResult;
import cn.com.belreto.wht.web.api.result.schd.GetScheduleSortingResult;
import cn.com.belreto.wht.web.api.vo.credit.ShipCreditInfoVO;
import cn.com.belreto.wht.web.api.vo.invoice.TaxPayerVO;
import cn.com.belreto.wht.web.api.vo.my.ShipBlockedInfoVO;
import cn.com.belreto.wht.web.api.vo.repayment.RepaymentDetailVO;
import cn.com.belreto.wht.web.api.vo.repayment.RepaymentOrderVO;
import cn.com.belreto.wht.web.api.vo.schd.ScheduleItemSortingVO;
import cn.com.belreto.wht.web.api.vo.security.FaceAuthVerifyResultVO;
import cn.com.belreto.wht.web.api.vo.security.FaceAuthVerifyTokenVO;
import cn.com.belreto.wht.web.api.vo.setting.IdAuthStatusVO;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wanhangtong.core.Calls;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;
import com.dorsarel.wanhangtong.core.service.common.IAnnounceService;
import com.dorsarel.wanhangtong.core.service.common.bean.AnnouncementBean;
import com.dorsarel.wanhangtong.core.service.credit.ICreditService;
import com.dorsarel.wanhangtong.core.service.invoice.IInvoiceService;
import com.dorsarel.wanhangtong.core.service.invoice.bean.DefaultTaxPayerBean;
import com.dorsarel.wanhangtong.core.service.passlock.IPasslockRatingService;
import com.dorsarel.wanhangtong.core.service.pay.IRepaymentService;
import com.dorsarel.wanhangtong.core.service.schedule.IScheduleService;
import com.dorsarel.wanhangtong.core.service.security.IFaceAuthService;
import com.dorsarel.wanhangtong.core.service.setting.IAccountManageService;
import com.dorsarel.wanhangtong.testing.TestServer;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric gives each test its own Application and a shadowed main looper, which Calls idles to
 * deliver the observer callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class ShipAccountServicesTest {

    @Before
    public void setUp() {
        // Reseeding has to come before the login, so the login and every later read run against
        // the seed data.
        TestServer.start();
        Calls.login("ship01");
    }

    private static <T> T service(Class<T> type) {
        // Passing ARouter an interface class returns the provider registered for it, so each test
        // reaches the app's real service implementation.
        return ARouter.getInstance().navigation(type);
    }

    @Test
    public void readsCreditIdAuthUnratedCountAndBlockState() {
        // A method reference fits Consumer<ServiceObserver<T>> because these service methods take
        // only the observer; service(...) is evaluated once, when the reference is made.
        ShipCreditInfoVO credit = ok(service(ICreditService.class)::getShipCreditInfo);
        assertEquals("A", credit.getCreditLevelShortName());
        // Boxing 96 selects assertEquals(Object, Object); a bare int compared with an Integer
        // would be ambiguous between the long and the Object overloads.
        assertEquals(Integer.valueOf(96), credit.getCreditScore());
        IdAuthStatusVO idAuth = ok(service(IAccountManageService.class)::checkIdAuthStatus);
        assertFalse(idAuth.getForceAuth());
        assertFalse(idAuth.getShipBoaterFaceImageRegisted());
        Integer unrated = ok(service(IPasslockRatingService.class)::countUnratedPasslockOrderRating);
        assertEquals(Integer.valueOf(2), unrated);
        ShipBlockedInfoVO blocked = ok(service(IAccountService.class)::isBlockedShip);
        assertFalse(blocked.getIsBlockedShip());
    }

    @Test
    public void listsAnnouncementsPinnedFirstWithTheirDates() {
        List<AnnouncementBean> announcements = ok(service(IAnnounceService.class)::listLatestAnnouncements);
        // Three announcements are in the seed; the one pinned to the top must come back at index
        // 0.
        assertEquals(3, announcements.size());
        assertEquals("N001", announcements.get(0).getAnnouncementId());
        assertTrue(announcements.get(0).getIsTop());
        // The explicit +08:00 offset fixes the instant, so the comparison does not depend on the
        // JVM's default time zone.
        assertEquals(Date.from(OffsetDateTime.parse("2026-01-02T09:00:00+08:00").toInstant()),
                announcements.get(0).getPublishTime());
    }

    @Test
    public void sortsTheWaitingQueue() {
        // A second login switches the session to the flotilla account, whose queue is read here
        // instead of ship01's.
        Calls.login("flotilla01");
        GetScheduleSortingResult sorting = ok(service(IScheduleService.class)::getScheduleSortingInfo);
        assertEquals("Q003", sorting.getScheduleItem().getId());
        // The sort index is 1-based: Q003 is third in the list below and reports 3.
        assertEquals(3, sorting.getScheduleItem().getSortIndex());
        // Only the ids are compared, so the order the server returns is checked and the other
        // fields are not.
        assertEquals(List.of("Q001", "Q005", "Q003", "Q004", "Q002"),
                sorting.getSortingList().stream().map(ScheduleItemSortingVO::getId).collect(Collectors.toList()));
    }

    @Test
    public void readsTaxPayersAndRepayments() {
        IInvoiceService invoiceService = service(IInvoiceService.class);
        List<TaxPayerVO> taxPayers = ok(invoiceService::listShipTaxPayers);
        assertEquals("T001", taxPayers.get(0).getTaxPayerId());
        DefaultTaxPayerBean defaultTaxPayer = ok(invoiceService::getShipDefaultTaxPayer);
        assertEquals("T001", defaultTaxPayer.getTaxPayer().getTaxPayerId());

        IRepaymentService repaymentService = service(IRepaymentService.class);
        GetRepaymentHistoryResult history = ok(o -> repaymentService.getRepaymentHistory(0, 10, o));
        assertEquals(List.of("RP001", "RP002"),
                history.getData().stream().map(RepaymentOrderVO::getPaymentOrderId).collect(Collectors.toList()));
        RepaymentDetailVO detail = ok(o -> repaymentService.getRepaymentDetail("P0103", "RP001", (short) 1, o));
        // compareTo ignores scale (125.00 equals 125), where BigDecimal.equals would fail on a
        // different scale.
        assertEquals(0, detail.getAmount().compareTo(new BigDecimal("125")));
        // Calls.call is used instead of ok because this request is expected to fail; the server's
        // message arrives in failed and data stays null.
        Calls.Outcome<RepaymentOrderVO> paid = call(o -> repaymentService.getUnpaidRepaymentOrder("P0101", "RP002", (short) 1, o));
        assertEquals("没有待缴费的补缴订单", paid.failed);
    }

    @Test
    public void faceVerificationGivesATokenAndAnUnverifiedResult() {
        IFaceAuthService faceAuthService = service(IFaceAuthService.class);
        FaceAuthVerifyTokenVO token = ok(o -> faceAuthService.getVerifyToken("A001", (short) 2, o));
        assertFalse(token.getVerifyToken().isEmpty());
        // The result lookup uses the bizId from the token call, so it only works after
        // getVerifyToken has succeeded.
        FaceAuthVerifyResultVO result = ok(o -> faceAuthService.getVerifyResult((short) 2, token.getBizId(), o));
        assertEquals(Integer.valueOf(-1), result.getVerifyStatus());
    }
}
