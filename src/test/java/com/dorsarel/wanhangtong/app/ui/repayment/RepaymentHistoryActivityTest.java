/*
 * Opens the repayment history from home button 6 as ship01 and checks its two orders: the unpaid
 * one first, then the paid one with its pay button hidden. The detail button shows an AlertDialog
 * listing the order's fields. The pay button starts ReportPayActivity with the unpaid order as
 * JSON in the "unpaidPaymentOrderJson" extra. Every asynchronous step is waited for with
 * idleUntil.
 */
package com.dorsarel.wanhangtong.app.ui.repayment;

import static com.dorsarel.wanhangtong.app.ui.main.fragment.Screens.openFromHome;
import static com.dorsarel.wanhangtong.core.Calls.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.belreto.wht.web.api.vo.payment.PaymentOrderVO;

import com.google.gson.Gson;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.testing.TestServer;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RepaymentHistoryActivityTest {
    /**
     * Set in setUp; its shadow records the activities started, including the payment screen.
     */
    private Application app;

    @Before
    public void setUp() {
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void showsRepaymentOrdersWithDetailAndPaysTheUnpaidOne() {
        RepaymentHistoryActivity history = openFromHome("ship01", 6, RepaymentHistoryActivity.class);
        RecyclerView list = history.repaymentHistoryRLV;
        idleUntil(() -> list.getChildCount() == 2);
        View unpaid = list.getChildAt(0);
        assertEquals("补缴订单：RP001", text(unpaid, R.id.tv_repayment_info));
        assertEquals("未支付", text(unpaid, R.id.tv_repayment_order_status));
        assertEquals("已支付", text(list.getChildAt(1), R.id.tv_repayment_order_status));
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.btn_repayment_pay).getVisibility());

        unpaid.findViewById(R.id.btn_repayment_detail).performClick();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        String detail = String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // Compared by prefix, so lines after the status are not checked; the detail string is the
        // failure message.
        assertTrue(detail, detail.startsWith("船舶：皖航货001\n类型：过闸补缴\n金额：125.00元\n补缴原因：实际载货吨位超出申报吨位\n状态：未支付"));

        // 缴费在申报缴费界面进行
        unpaid.findViewById(R.id.btn_repayment_pay).performClick();
        // A one-element array lets the lambda keep the intent it pops. getNextStartedActivity
        // consumes the intent, so the first non-null value must be stored rather than read again.
        Intent[] pay = new Intent[1];
        idleUntil(() -> (pay[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("com.dorsarel.wanhangtong.app.ui.report.ReportPayActivity", pay[0].getComponent().getClassName());
        PaymentOrderVO order = new Gson().fromJson(pay[0].getStringExtra("unpaidPaymentOrderJson"), PaymentOrderVO.class);
        assertEquals("RP001", order.getPaymentOrderId());
        // compareTo is used because BigDecimal.equals also compares scale, so 125 and 125.00 would
        // differ.
        assertEquals(0, new BigDecimal("125").compareTo(order.getAmount()));
    }


    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
