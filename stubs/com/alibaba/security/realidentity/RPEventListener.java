// Stand-in for the face verification SDK (com.alibaba.security.realidentity), which is not
// rebuilt here: receives the end of a verification.
package com.alibaba.security.realidentity;

public abstract class RPEventListener {
    public abstract void onFinish(RPResult auditResult, String code, String message);
}
