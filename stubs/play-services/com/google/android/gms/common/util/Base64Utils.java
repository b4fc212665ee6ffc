// Stand-in for Play services basement (com.google.android.gms.common.util), which can't be had here:
// Base64 decoding over the platform's android.util.Base64.
package com.google.android.gms.common.util;

import android.util.Base64;

public final class Base64Utils {
    private Base64Utils() {
    }

    /** Decodes standard Base64; null stays null. */
    public static byte[] decode(String encodedData) {
        return encodedData == null ? null : Base64.decode(encodedData, Base64.DEFAULT);
    }
}
