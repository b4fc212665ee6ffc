package com.zaldanor.android.core.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The running app as the code reaches it from anywhere: its context (the top activity while one
 * is alive), its config (the build config the application supplies), its debug flag and version.
 */
public final class AppContext {
    /** Both call forms are used: the field and {@link #isDebugMode()}. */
    public static boolean isDebugMode;
    /** Both call forms are used: the field and {@link #getVersionName()}. */
    public static String versionName = "";

    private static Application application;
    private static JsonObject config = new JsonObject();
    private static final List<Activity> activities = new ArrayList<>();

    private AppContext() {
    }

    static void init(Application app, JsonObject buildConfig) {
        application = app;
        // A new application has no activities yet (a test host starts one application per test).
        synchronized (activities) {
            activities.clear();
        }
        config = buildConfig == null ? new JsonObject() : buildConfig;
        isDebugMode = "true".equalsIgnoreCase(getConfig("DEBUG"));
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            versionName = info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            versionName = "";
        }
        if (versionName.isEmpty()) versionName = getConfig("VERSION_NAME");
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                synchronized (activities) {
                    activities.add(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // the resumed activity is the one on top
                synchronized (activities) {
                    activities.remove(activity);
                    activities.add(activity);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (activities) {
                    activities.remove(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static boolean isDebugMode() {
        return isDebugMode;
    }

    public static String getVersionName() {
        return versionName;
    }

    /** The top activity that is still alive, else the application. */
    public static Context peekContext() {
        synchronized (activities) {
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity activity = activities.get(i);
                if (!activity.isFinishing()) return activity;
            }
        }
        return application;
    }

    /** The build config value of that name as text; "" when there is none. */
    public static String getConfig(String name) {
        JsonElement value = config.get(name);
        if (value == null || value.isJsonNull()) return "";
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }
}
