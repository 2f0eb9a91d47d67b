// Stand-in for the XXPermissions library (com.hjq.permissions), which no registry here serves: the
// request callback.
package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for the XXPermissions library's request callback (stubs/).
 */
public interface OnPermissionCallback {
    /**
     * @param all 申请的权限是否全部授予
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param never 是否有权限被永久拒绝
     */
    void onDenied(List<String> permissions, boolean never);
}
