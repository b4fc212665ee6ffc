package com.zaldanor.android.ui.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * A WebView that works around the Android 5 WebView bug: created there from an application-configured
 * context, so an activity's locale or night mode does not crash it; it leaves its parent when destroyed.
 */
public class FixedWebView extends WebView {

    public FixedWebView(Context context) {
        this(context, null);
    }

    public FixedWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(fixedContext(context), attrs, defStyleAttr);
    }

    private static Context fixedContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    @Override
    public void destroy() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        super.destroy();
    }
}
