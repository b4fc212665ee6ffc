package com.zaldanor.utils.permission.callback;

/** Called once the permissions a request code names are granted. */
public interface OnGetPermissionCallback {
    void onGetPermission();
}
