// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which can't be had here:
// it sends nothing; it gives this installation an id of its own (kept in the app's preferences) and
// this process a session id (the time the session began, in seconds).
package com.google.firebase.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final SharedPreferences preferences;
    private final long sessionId = System.currentTimeMillis() / 1000;

    private FirebaseAnalytics(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("firebase_analytics", Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(context);
        }
        return instance;
    }

    public Task<String> getAppInstanceId() {
        String id = preferences.getString("app_instance_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("app_instance_id", id).apply();
        }
        return Tasks.forResult(id);
    }

    public Task<Long> getSessionId() {
        return Tasks.forResult(sessionId);
    }
}
