// Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which can't be had here: ads never fill.
// What every load of the stand-in comes to: a NO_FILL error, reported on the main thread.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

public final class NoFill implements MaxError {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoFill() {
    }

    /** Reports the no-fill of a load to its listener later on the main thread, as the SDK does. */
    public static void report(Runnable toListener) {
        MAIN.post(toListener);
    }

    public static MaxError error() {
        return new NoFill();
    }

    @Override
    public int getCode() {
        return MaxErrorCode.NO_FILL;
    }

    @Override
    public String getMessage() {
        return "No fill";
    }

    @Override
    public Object getWaterfall() {
        return null;
    }

    @Override
    public String toString() {
        return "MaxError{code=" + getCode() + ", message=\"" + getMessage() + "\"}";
    }
}
