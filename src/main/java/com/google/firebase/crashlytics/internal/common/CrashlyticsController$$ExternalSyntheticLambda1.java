/*
 * Holds a controller and a session id so that running this task later passes that same id to one
 * method on the controller.
 */
package com.google.firebase.crashlytics.internal.common;

public final class CrashlyticsController$$ExternalSyntheticLambda1 implements Runnable {
    public final CrashlyticsController controller;
    public final String sessionId;

    public CrashlyticsController$$ExternalSyntheticLambda1(CrashlyticsController controller, String sessionId) {
        this.controller = controller;
        this.sessionId = sessionId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both fields are final and set only in the constructor, so every run call passes the id
        // given at construction.
        this.controller._lambda$openSession$1$com_google_firebase_crashlytics_internal_common_CrashlyticsController(this.sessionId);
    }
}
