package com.zaldanor.utils.store;

import java.io.File;

import com.zaldanor.utils.UtilsApp;

/** The app's own directories. */
public final class PathUtils {
    private PathUtils() {
    }

    /** The app's internal data directory (/data/data/package). */
    public static String getInternalAppDataPath() {
        return UtilsApp.getApp().getApplicationInfo().dataDir;
    }

    /** The app's external cache directory, or its internal cache when there is no external storage. */
    public static String getExternalAppCachePath() {
        File dir = UtilsApp.getApp().getExternalCacheDir();
        if (dir == null) dir = UtilsApp.getApp().getCacheDir();
        return dir.getAbsolutePath();
    }
}
