// Stand-in for Firebase Crashlytics, which can't be had here: the session controller that the
// first-commit CrashlyticsController$$ExternalSyntheticLambda1 calls back. It keeps the current
// session id and its custom keys, and logs them locally; nothing is sent.
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;
import java.util.LinkedHashMap;
import java.util.Map;

public class CrashlyticsController {
    private static final String TAG = "FirebaseCrashlytics";

    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private String currentSessionId;

    /** Opens a session under this id through the controller's session lambda. */
    public void openSession(String sessionId) {
        new CrashlyticsController$$ExternalSyntheticLambda1(this, sessionId).run();
    }

    /** The body of openSession's lambda: the session id becomes the current one, with no keys yet. */
    public synchronized void _lambda$openSession$1$com_google_firebase_crashlytics_internal_common_CrashlyticsController(String sessionId) {
        currentSessionId = sessionId;
        customKeys.clear();
        Log.d(TAG, "Opening a new session with ID " + sessionId);
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
        Log.d(TAG, "Session " + currentSessionId + ": custom key " + key + " = " + value);
    }

    public synchronized String getCurrentSessionId() {
        return currentSessionId;
    }
}
