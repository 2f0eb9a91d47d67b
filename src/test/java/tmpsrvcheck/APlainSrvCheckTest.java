package tmpsrvcheck;
import static org.junit.Assert.*;
import com.dorsarel.wanhangtong.testing.TestServer;
import org.junit.Test;
public class APlainSrvCheckTest {
    @Test public void a() throws Exception {
        TestServer.start();
        assertTrue(Http.post("login/", "loginName=ship01&password=123456", null).contains("\"success\":true"));
        String c = Http.lastCookie;
        assertTrue(Http.post("my/resetPassword/", "originalPassword=123456&newPassword=x", c).contains("\"success\":true"));
        assertTrue(Http.post("login/", "loginName=ship01&password=123456", null).contains("\"success\":false"));
    }
}
