/*
 * Every method reads through UtilsApp.getApp(), so UtilsApp.init must run first; before that,
 * getApp() returns null and each call fails with a NullPointerException. Colors and drawables go
 * through ContextCompat, which reads them in a way that works across old and new API levels.
 */
package com.zaldanor.utils.app;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.zaldanor.utils.UtilsApp;

/** The app's resources, read through the application context. */
public final class ResUtils {
    private ResUtils() {
    }

    public static String getString(int id) {
        return UtilsApp.getApp().getString(id);
    }

    /**
     * formatArgs fill the string's format specifiers, as String.format does.
     */
    public static String getString(int id, Object... formatArgs) {
        return UtilsApp.getApp().getString(id, formatArgs);
    }

    public static String[] getStringArray(int id) {
        return UtilsApp.getApp().getResources().getStringArray(id);
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(UtilsApp.getApp(), id);
    }

    public static float getDimension(int id) {
        return UtilsApp.getApp().getResources().getDimension(id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(UtilsApp.getApp(), id);
    }

    public static AssetManager getAssets() {
        return UtilsApp.getApp().getAssets();
    }
}
