package com.zaldanor.android.livebus;

public final class R {
    private R() {
    }
}
