/*
 * Robolectric test of invoice management for ship01 against the test server, on an 800dp-tall
 * screen. It goes from the settings screen into ManageInvoiceActivity, then adds a custom tax
 * payer, edits it and deletes it. After each step it checks both the list on screen and the
 * server's own list fetched through IInvoiceService. controller() picks up whatever activity the
 * previous click started, so each step needs the click before it to have started one.
 */
package com.dorsarel.wanhangtong.app.ui.invoice;

import static com.dorsarel.wanhangtong.core.Calls.idleUntil;
import static com.dorsarel.wanhangtong.core.Calls.ok;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.belreto.wht.web.api.vo.invoice.TaxPayerVO;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.setting.SettingActivity;
import com.dorsarel.wanhangtong.core.Calls;
import com.dorsarel.wanhangtong.core.service.invoice.IInvoiceService;
import com.dorsarel.wanhangtong.testing.TestServer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class ManageInvoiceActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
        // Each test runs with ship01 logged in, so the invoice screens have an account to load.
        Calls.login("ship01");
    }

    @Test
    public void customTaxPayerIsAddedChangedAndDeletedOnTheServer() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tv_setting_invoice).performClick();
        ActivityController<ManageInvoiceActivity> controller = controller(ManageInvoiceActivity.class);
        ManageInvoiceActivity manage = controller.get();
        RecyclerView customs = manage.customTaxPayersRLV;
        // Both lists come from the server asynchronously; ship01 starts with one custom and one
        // ship tax payer.
        idleUntil(() -> customs.getChildCount() == 1 && manage.shipTaxPayersRLV.getChildCount() == 1);
        assertEquals("默认开票信息：一号航运有限公司（普通发票）", manage.defaultTaxPayerTV.getText().toString());
        // The ship entry's edit and delete actions are hidden, unlike those of custom entries used
        // below.
        assertEquals(View.GONE, manage.shipTaxPayersRLV.getChildAt(0).findViewById(R.id.ll_tax_payer_actions).getVisibility());

        manage.findViewById(R.id.tv_head_action).performClick();
        NewInvoiceActivity add = controller(NewInvoiceActivity.class).get();
        // Saving with an empty name only sets the field error; nothing is sent and the form stays
        // open.
        add.findViewById(R.id.tv_head_action).performClick();
        assertEquals("请输入纳税人名称", add.taxPayerNameET.getError().toString());
        add.taxPayerNameET.setText("李四");
        add.taxPayerNumberET.setText("91340100MA0000001X");
        save(add);
        // Index 1 because the new entry follows the custom payer already on the server.
        assertEquals("李四", customTaxPayers().get(1).getTaxPayerName());

        // Pausing and resuming the management screen makes it load its list again, so the new
        // entry appears as a second row.
        controller.pause().resume();
        idleUntil(() -> customs.getChildCount() == 2);
        customs.getChildAt(1).findViewById(R.id.btn_tax_payer_edit).performClick();
        NewInvoiceActivity edit = controller(NewInvoiceActivity.class).get();
        assertEquals("91340100MA0000001X", edit.taxPayerNumberET.getText().toString());
        edit.taxPayerNameET.setText("李四五");
        save(edit);
        assertEquals("李四五", customTaxPayers().get(1).getTaxPayerName());

        controller.pause().resume();
        idleUntil(() -> customs.getChildCount() == 2
                && "李四五".equals(((TextView) customs.getChildAt(1).findViewById(R.id.tv_tax_payer_name)).getText().toString()));
        customs.getChildAt(1).findViewById(R.id.btn_tax_payer_delete).performClick();
        // The delete asks for confirmation; its positive button sends the delete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> customs.getChildCount() == 1);
        assertEquals(1, customTaxPayers().size());
    }

    /**
     * Taps the header action (save) and waits until the form finishes, which marks the save as
     * done before the server list is checked.
     */
    private static void save(NewInvoiceActivity newInvoice) {
        newInvoice.findViewById(R.id.tv_head_action).performClick();
        idleUntil(newInvoice::isFinishing);
    }

    /**
     * Reads the custom tax payers straight from the service obtained through ARouter, independent
     * of what the screen shows.
     */
    private static List<TaxPayerVO> customTaxPayers() {
        return ok(ARouter.getInstance().navigation(IInvoiceService.class)::listCustomTaxPayers);
    }

    /** 刚启动的界面 */
    private static <T extends Activity> ActivityController<T> controller(Class<T> type) {
        // peekNextStartedActivity leaves the intent in place for the wait; getNextStartedActivity
        // then consumes it, so the next call sees the following one. The activity is built from
        // that intent and fully set up.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(type, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    }
}
