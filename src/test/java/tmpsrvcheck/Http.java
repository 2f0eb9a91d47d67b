package tmpsrvcheck;
import java.net.*; import java.io.*; import java.nio.charset.StandardCharsets;
public class Http {
    static String lastCookie;
    static String post(String path, String form, String cookie) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:18093/wht/" + path).openConnection();
        c.setDoOutput(true); c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        String sc = c.getHeaderField("Set-Cookie"); if (sc != null) lastCookie = sc.split(";")[0];
        String s = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        System.out.println(path + " -> " + s); return s;
    }
}
