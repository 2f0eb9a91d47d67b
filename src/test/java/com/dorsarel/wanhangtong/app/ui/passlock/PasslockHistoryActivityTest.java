/*
 * Opens the passage history from home button 5 as ship01 and checks the finished passages and
 * their invoices. The list, the invoice dialog and the toast all fill after their requests answer,
 * so each is waited for with idleUntil rather than a single idle. The second row's invoice button
 * opens an AlertDialog whose view is the invoice list, titled with the order id. The first row has
 * no invoice and raises a toast instead.
 */
package com.dorsarel.wanhangtong.app.ui.passlock;

import static com.dorsarel.wanhangtong.app.ui.main.fragment.Screens.openFromHome;
import static com.dorsarel.wanhangtong.core.Calls.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasslockHistoryActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void listsFinishedPassagesAndAPassagesInvoices() {
        PasslockHistoryActivity history = openFromHome("ship01", 5, PasslockHistoryActivity.class);
        RecyclerView list = history.passlockHistoryRLV;
        // Three finished passages are expected, so the wait ends once three rows are laid out.
        idleUntil(() -> list.getChildCount() == 3);
        // 按完成时间倒序
        assertEquals("一号船闸 下行 375.00元", text(list.getChildAt(0), R.id.tv_passlock_info));
        assertEquals(View.GONE, history.loadMoreTV.getVisibility());

        list.getChildAt(1).findViewById(R.id.btn_passlock_view_invoice).performClick();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's content view is itself the invoice RecyclerView, so it is cast directly.
        RecyclerView invoices = (RecyclerView) shadowOf(dialog).getView();
        // The dialog can show before its list fills, so the wait is on the list's child count.
        idleUntil(() -> invoices.getChildCount() == 1);
        assertEquals("PO202512050102", String.valueOf(shadowOf(dialog).getTitle()));
        assertEquals("00000102", text(invoices.getChildAt(0), R.id.tv_invoice_number));
        assertEquals("一号航运有限公司", text(invoices.getChildAt(0), R.id.tv_invoice_name));

        list.getChildAt(0).findViewById(R.id.btn_passlock_view_invoice).performClick();
        // ToastUtils 把文字放在自己的视图里
        idleUntil(() -> "该过闸记录暂无发票。".equals(text(ShadowToast.getLatestToast().getView(), android.R.id.message)));
    }


    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
