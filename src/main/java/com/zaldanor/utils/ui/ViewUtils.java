/*
 * Works out pixel sizes from the application's display metrics, and opens or closes the soft
 * keyboard through the system input method service. The visibility check compares the decor view's
 * visible frame with its root height.
 */
package com.zaldanor.utils.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zaldanor.utils.UtilsApp;

/** Screen sizes, dp conversion and the soft keyboard. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel, e.g. 10dp
        // at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * UtilsApp.getApp().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static int getScreenWidth() {
        return UtilsApp.getApp().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return UtilsApp.getApp().getResources().getDisplayMetrics().heightPixels;
    }

    public static void showSoftInput(View view) {
        if (view == null) return;
        view.requestFocus();
        inputMethodManager().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(View view) {
        if (view == null) return;
        inputMethodManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view's window token still lets the keyboard be hidden.
        if (view == null) view = activity.getWindow().getDecorView();
        hideSoftInput(view);
    }

    /** True when the window content is pushed up by more than a fifth of the screen (the keyboard). */
    public static boolean isSoftInputVisible(Activity activity) {
        if (activity == null) return false;
        View decorView = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        // For example, a root 2000 px high with a visible bottom of 1400 hides 600 px; on a 2000
        // px screen the limit is 400, so this returns true.
        int hidden = decorView.getRootView().getHeight() - visible.bottom;
        return hidden > getScreenHeight() / 5;
    }

    private static InputMethodManager inputMethodManager() {
        return (InputMethodManager) UtilsApp.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
