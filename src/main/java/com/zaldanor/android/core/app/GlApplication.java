package com.zaldanor.android.core.app;

import android.app.Application;

import com.google.gson.JsonObject;

/** Base of the app's Application: hands its build config to {@link AppContext} when it starts. */
public abstract class GlApplication extends Application {

    /** The app's build config as JSON (field name to value), read through AppContext.getConfig. */
    public abstract JsonObject getBuildConfig();

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this, getBuildConfig());
    }
}
