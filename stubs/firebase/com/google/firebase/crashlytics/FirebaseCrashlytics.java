// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which can't be had
// here: it keeps the custom keys of the running session and logs them locally; it sends nothing.
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import java.util.UUID;

public class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    private final CrashlyticsController controller;

    private FirebaseCrashlytics(CrashlyticsController controller) {
        this.controller = controller;
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            CrashlyticsController controller = new CrashlyticsController();
            controller.openSession(UUID.randomUUID().toString().replace("-", ""));
            instance = new FirebaseCrashlytics(controller);
        }
        return instance;
    }

    public void setCustomKey(String key, String value) {
        controller.setCustomKey(key, value);
    }
}
