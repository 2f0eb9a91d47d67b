/*
 * Checks that the public information page (MainActivity page 3) loads its web page with JsCommon
 * bound under the name "JsCommon", and reloads once on resume. The WebView is the first child of
 * the fragment's container and is read through its Robolectric shadow, which records the last URL,
 * the bound interfaces and the reload count.
 */
package com.dorsarel.wanhangtong.app.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.dorsarel.wanhangtong.app.ui.main.MainActivity;
import com.dorsarel.wanhangtong.jsinterface.JsCommon;
import com.dorsarel.wanhangtong.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PublicInformationFragmentTest {

    @Test
    public void loadsThePublicPageWithJsCommonAndReloadsOnResume() {
        TestServer.start();
        ActivityController<MainActivity> main = Screens.start(3);
        PublicInformationFragment publicInformation = Screens.page(main.get(), PublicInformationFragment.class);
        ShadowWebView web = shadowOf((WebView) publicInformation.webViewLL.getChildAt(0));
        assertEquals("http://127.0.0.1:18093/wht/pubinfo/page/main/", web.getLastLoadedUrl());
        assertTrue(web.getJavascriptInterface("JsCommon") instanceof JsCommon);

        // Reloads are counted from this point, since setup may already have caused some; only the
        // one extra reload from pause then resume is asserted.
        int reloads = web.getReloadInvocations();
        main.pause().resume();
        assertEquals(reloads + 1, web.getReloadInvocations());
    }
}
