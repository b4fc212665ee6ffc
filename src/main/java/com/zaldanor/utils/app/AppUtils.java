package com.zaldanor.utils.app;

import android.os.Build;

public final class AppUtils {
    private AppUtils() {
    }

    /** True on Android 5.0 (Lollipop) and later. */
    public static boolean isLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
