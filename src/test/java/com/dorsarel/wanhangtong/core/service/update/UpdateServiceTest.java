package com.dorsarel.wanhangtong.core.service.update;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.core.Calls;
import com.dorsarel.wanhangtong.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {

    @Test
    public void updateCheckOffersTheServersNewerVersion() {
        TestServer.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateService.getInstance().initDialog(activity).checkUpdate(true, true);
        Calls.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView version = dialog.findViewById(R.id.tv_version);
        assertEquals("当前版本：v3.6.0    最新版本：v3.7.0", version.getText().toString());
    }
}
