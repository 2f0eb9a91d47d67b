package com.dorsarel.wanhangtong.app.ui.passlock;

import static com.dorsarel.wanhangtong.core.Calls.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.core.Calls;
import com.dorsarel.wanhangtong.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasslockHistoryActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
        Calls.login("ship01");
    }

    @Test
    public void listsFinishedPassagesAndAPassagesInvoices() {
        ARouter.getInstance().build("/ui/passlock/history").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PasslockHistoryActivity history = Robolectric.buildActivity(PasslockHistoryActivity.class, intent).setup().get();
        RecyclerView list = history.passlockHistoryRLV;
        idleUntil(() -> list.getChildCount() == 3);
        // 按完成时间倒序
        assertEquals("一号船闸 下行 375.00元", text(list.getChildAt(0), R.id.tv_passlock_info));
        assertEquals(View.GONE, history.loadMoreTV.getVisibility());

        list.getChildAt(1).findViewById(R.id.btn_passlock_view_invoice).performClick();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        RecyclerView invoices = (RecyclerView) shadowOf(dialog).getView();
        idleUntil(() -> invoices.getChildCount() == 1);
        assertEquals("PO202512050102", String.valueOf(shadowOf(dialog).getTitle()));
        assertEquals("00000102", text(invoices.getChildAt(0), R.id.tv_invoice_number));
        assertEquals("一号航运有限公司", text(invoices.getChildAt(0), R.id.tv_invoice_name));

        list.getChildAt(0).findViewById(R.id.btn_passlock_view_invoice).performClick();
        for (int i = 0; i < 200; i++) { shadowOf(android.os.Looper.getMainLooper()).idle(); try { Thread.sleep(10); } catch (Exception e) {} }
        System.out.println("TOAST=" + ShadowToast.getLatestToast().getView() + "/" + ShadowToast.getTextOfLatestToast() + " shown=" + ShadowToast.shownToastCount() + " row0=" + text(list.getChildAt(0), R.id.tv_passlock_info));
        idleUntil(() -> "该过闸记录暂无发票。".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
