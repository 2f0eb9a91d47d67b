package com.dorsarel.wanhangtong.testing;

import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * On a device, ARouter.init lists the class names in the APK's dex files that start with
 * "com.alibaba.android.arouter.routes" (ClassUtils.getFileNameByPackageName). Robolectric has no
 * dex files (ARouter logs "Scan map file in dex files made error." and finds 0 tables), so this
 * shadow lists that package on the JVM class path instead. Everything else in ARouter.init runs
 * unchanged: it loads every ARouter$$Root$$*, ARouter$$Providers$$* and ARouter$$Interceptors$$*
 * it is given, arouter-api's own tables included.
 */
@Implements(ClassUtils.class)
public class ShadowARouterClassUtils {

    @Implementation
    protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        String dir = packageName.replace('.', '/');
        Set<String> names = new TreeSet<>();
        for (URL url : Collections.list(ShadowARouterClassUtils.class.getClassLoader().getResources(dir))) {
            if (url.getProtocol().equals("file")) {            // a class directory (target/classes)
                try (Stream<Path> files = Files.list(Paths.get(url.toURI()))) {
                    files.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".class"))
                            .forEach(n -> names.add(packageName + "." + n.substring(0, n.length() - 6)));
                }
            } else if (url.getProtocol().equals("jar")) {      // a jar on the class path
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    jar.stream().map(e -> e.getName())
                            .filter(n -> n.startsWith(dir + "/") && n.endsWith(".class") && n.indexOf('/', dir.length() + 1) < 0)
                            .forEach(n -> names.add(n.substring(0, n.length() - 6).replace('/', '.')));
                }
            }
        }
        return names;
    }
}
