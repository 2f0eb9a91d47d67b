package tmpsrvcheck;
import org.robolectric.annotation.Implements;
@Implements(android.text.TextUtils.class)
public class ExtraShadow {}
