package com.zaldanor.utils.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zaldanor.android.ui.base.RuntimePermissionActivity;
import com.zaldanor.utils.permission.callback.OnGetPermissionCallback;
import com.zaldanor.utils.permission.callback.PermissionResultCallback;

/**
 * Runtime permissions by request code: 0xff01 the photo library (saving and picking images),
 * 0xff03 the device location.
 */
public final class PermissionUtils {
    public static final int CODE_STORAGE = 0xff01;
    public static final int CODE_LOCATION = 0xff03;

    private PermissionUtils() {
    }

    /** The permissions a request code stands for (none for an unknown code). */
    public static String[] permissionsOf(int requestCode) {
        switch (requestCode) {
            case CODE_STORAGE:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                }
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            case CODE_LOCATION:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            default:
                return new String[0];
        }
    }

    public static boolean hasPermissions(Context context, int requestCode) {
        if (context == null) return false;
        for (String permission : permissionsOf(requestCode)) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Asks for the code's permissions; the callback runs once they are all granted. */
    public static void checkPermission(RuntimePermissionActivity activity, int requestCode, OnGetPermissionCallback callback) {
        activity.requestRuntimePermissions(permissionsOf(requestCode), requestCode, denied -> {
            if (denied.isEmpty()) callback.onGetPermission();
        });
    }

    /** Asks for the code's permissions and reports every outcome to the callback. */
    public static void checkPermissions(RuntimePermissionActivity activity, PermissionResultCallback callback, int requestCode) {
        activity.requestRuntimePermissions(permissionsOf(requestCode), requestCode, denied -> {
            if (denied.isEmpty()) {
                callback.onGetAllPermissions();
                return;
            }
            String[] deniedPermissions = denied.toArray(new String[0]);
            boolean rationale = false;
            for (String permission : deniedPermissions) {
                rationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
            if (rationale) {
                callback.showPermissionsRationale(deniedPermissions);
            } else {
                callback.onPermissionNotGranted(deniedPermissions);
            }
        });
    }
}
