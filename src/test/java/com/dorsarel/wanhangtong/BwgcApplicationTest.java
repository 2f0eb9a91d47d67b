/*
 * Boots the application under Robolectric, then checks that its static instance is the running
 * application and that the server constants hold the expected local URL and port.
 */
package com.dorsarel.wanhangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.dorsarel.wanhangtong.constant.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BwgcApplicationTest {

    @Test
    public void bootsAndBuildsTheServerUrlFromTheManifest() {
        assertSame(RuntimeEnvironment.getApplication(), BwgcApplication.me());
        assertEquals("http://127.0.0.1:18093/wht/", Constants.WHT_PROJECT_URL);
        // The port also appears in the URL above, so these two checks change together.
        assertEquals(18093, Constants.WHT_SERVER_PORT);
    }
}
