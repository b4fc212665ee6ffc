package com.zaldanor.utils.permission.callback;

/** The outcome of a permission request; the boolean answers tell whether the callback handled the case itself. */
public interface PermissionResultCallback {
    boolean onPermissionNotGranted(String... permissions);

    boolean showPermissionsRationale(String... permissions);

    void onGetAllPermissions();
}
