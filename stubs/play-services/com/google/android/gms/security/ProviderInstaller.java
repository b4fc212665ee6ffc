// Stand-in for Play services' ProviderInstaller, which can't be had here: there is no Play services
// security provider to install, so it logs locally that the platform's providers stay in use.
package com.google.android.gms.security;

import android.content.Context;
import android.util.Log;

public final class ProviderInstaller {
    private ProviderInstaller() {
    }

    public static void installIfNeeded(Context context) {
        Log.d("ProviderInstaller", "No Play services provider here; the platform security providers stay in use");
    }
}
