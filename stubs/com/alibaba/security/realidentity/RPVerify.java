// Stand-in for the face verification SDK (com.alibaba.security.realidentity), which is not
// rebuilt here. It never verifies a face: every verification ends at once as not verified.
package com.alibaba.security.realidentity;

import android.content.Context;

public class RPVerify {
    public static void startByNative(Context context, String verifyToken, RPEventListener listener) {
        listener.onFinish(RPResult.AUDIT_NOT, "-1", "人脸认证服务不可用");
    }
}
