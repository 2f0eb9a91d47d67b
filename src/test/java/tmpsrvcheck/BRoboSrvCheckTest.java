package tmpsrvcheck;
import static org.junit.Assert.*;
import com.dorsarel.wanhangtong.testing.TestServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
public class BRoboSrvCheckTest {
    @RunWith(RobolectricTestRunner.class)
    public static class One {
        @Test public void b() throws Exception {
            TestServer.start();
            System.out.println("LOADER " + TestServer.class.getClassLoader());
            assertTrue(Http.post("login/", "loginName=ship01&password=123456", null).contains("\"success\":true"));
            assertTrue(Http.post("my/resetPassword/", "originalPassword=123456&newPassword=x", Http.lastCookie).contains("\"success\":true"));
        }
    }
    @RunWith(RobolectricTestRunner.class)
    @org.robolectric.annotation.Config(shadows = {ExtraShadow.class})
    public static class Two {
        @Test public void c() throws Exception {
            TestServer.start();
            System.out.println("LOADER " + TestServer.class.getClassLoader());
            assertTrue(Http.post("login/", "loginName=ship01&password=123456", null).contains("\"success\":true"));
        }
    }
}
