package com.zaldanor.android.international.firebase;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int push_icon = 2131232113;

        private drawable() {
        }
    }
}
