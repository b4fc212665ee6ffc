package com.zaldanor.utils;

import android.app.Application;

/** Holds the application for the utilities that need a context. */
public final class UtilsApp {
    private static Application app;

    private UtilsApp() {
    }

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
