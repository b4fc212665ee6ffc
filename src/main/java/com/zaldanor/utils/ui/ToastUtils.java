/*
 * Shows toasts from any thread. Every public method funnels into show, which makes the toast at
 * once on the main looper and otherwise posts it to a Handler bound to that looper. Resource text
 * is looked up on the caller's thread, before any post.
 */
package com.zaldanor.utils.ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zaldanor.utils.UtilsApp;

/** Toasts from any thread (shown on the main thread). */
public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        show(UtilsApp.getApp().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLong(int resId) {
        show(UtilsApp.getApp().getText(resId), Toast.LENGTH_LONG);
    }

    public static void showSuccess(int resId) {
        showShort(resId);
    }

    public static void showError(int resId) {
        showShort(resId);
    }

    private static void show(CharSequence text, int duration) {
        // A background thread with no looper gets null here, so it also takes the posting branch.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(UtilsApp.getApp(), text, duration).show();
        } else {
            MAIN.post(() -> Toast.makeText(UtilsApp.getApp(), text, duration).show());
        }
    }
}
