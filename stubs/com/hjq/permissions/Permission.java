// Stand-in for the XXPermissions library (com.hjq.permissions), which no registry here serves: the
// permission names.
package com.hjq.permissions;

import android.Manifest;

/**
 * Stand-in for the XXPermissions library's permission names (stubs/).
 */
public final class Permission {
    public static final String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

    private Permission() {
    }
}
