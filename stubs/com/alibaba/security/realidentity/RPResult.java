// Stand-in for the face verification SDK (com.alibaba.security.realidentity), which is not
// rebuilt here: the outcomes a verification can end with.
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_PASS,
    AUDIT_FAIL,
    AUDIT_NOT
}
