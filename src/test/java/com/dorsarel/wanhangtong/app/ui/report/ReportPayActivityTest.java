/*
 * Opens the pay screen from the pay button on the latest-report row and checks the amount, the
 * three pay methods and the taxpayer line. It also checks the two ways a payment result reaches
 * the screen: from the SDK's callback right after paying, and from a server query when the
 * activity resumes. The first test also confirms that destroying the activity after an unpaid
 * attempt leaves the transaction with result code 2 on the server.
 */
package com.dorsarel.wanhangtong.app.ui.report;

import static com.dorsarel.wanhangtong.app.ui.report.ReportHistoryActivityTest.nextStarted;
import static com.dorsarel.wanhangtong.app.ui.report.ReportHistoryActivityTest.openReportTab;
import static com.dorsarel.wanhangtong.app.ui.report.ReportHistoryActivityTest.row;
import static com.dorsarel.wanhangtong.core.Calls.idleUntil;
import static org.junit.Assert.assertEquals;



import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.main.fragment.ReportFragment;
import com.dorsarel.wanhangtong.core.Calls;
import com.dorsarel.wanhangtong.core.service.pay.IPayService;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ReportPayActivityTest {

    @Test
    public void payingEndsUnpaidAndLeavingCancelsTheTransaction() throws Exception {
        ActivityController<ReportPayActivity> controller = openPay();
        ReportPayActivity pay = controller.get();
        assertEquals("应缴金额：375.00 元", pay.payAmountTV.getText().toString());
        assertEquals(3, pay.payMethodsLL.getChildCount());
        // The taxpayer line is filled in after setup returns, so it is polled rather than asserted
        // directly.
        idleUntil(() -> "发票抬头：一号航运有限公司（91340100000000001X）".equals(pay.taxPayerTV.getText().toString()));

        // 工商银行通道：支付SDK的替身立即回报未支付，界面随即向服务端查询
        pay.payMethodsLL.getChildAt(1).performClick();
        pay.payBTN.performClick();
        idleUntil(() -> "支付结果：未支付".equals(pay.payResultTV.getText().toString()));

        // Read before destroy, because the later server query needs the number this activity
        // obtained.
        String transactionNumber = pay.transactionNumber;
        controller.pause().stop().destroy();
        IPayService payService = ARouter.getInstance().navigation(IPayService.class);
        // Polls the pay service until the transaction's result code becomes 2, because leaving the
        // screen changes it asynchronously.
        idleUntil(() -> Short.valueOf((short) 2).equals(Calls.<Short>call(o -> payService.queryTransactionResult(transactionNumber, o)).data));
    }

    @Test
    public void resultIsQueriedOnComingBackFromThePaymentSdk() throws Exception {
        ActivityController<ReportPayActivity> controller = openPay();
        ReportPayActivity pay = controller.get();
        // 兴业银行通道（默认）：支付SDK的替身不回报结果
        pay.payBTN.performClick();
        idleUntil(() -> pay.transactionNumber != null);
        // Without a callback from the SDK, no result text is shown yet.
        assertEquals("", pay.payResultTV.getText().toString());

        // Pause then resume mimics coming back from the payment app, which should make the screen
        // query the result itself.
        controller.pause().resume();
        idleUntil(() -> "支付结果：未支付".equals(pay.payResultTV.getText().toString()));
    }

    /** 从过闸申报页最近申报的缴费按钮打开缴费界面 */
    private static ActivityController<ReportPayActivity> openPay() throws Exception {
        ReportFragment fragment = openReportTab();
        row(fragment.getView(), R.id.rlv_latest_report, 0).findViewById(R.id.btn_report_pay).performClick();
        return Robolectric.buildActivity(ReportPayActivity.class, nextStarted()).setup();
    }
}
