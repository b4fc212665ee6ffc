package com.zaldanor.android.picturexx.settings;

/**
 * Property ids for this module's bindings. Its layouts bind no variables, so only _all is here.
 */
public class BR {
    public static final int _all = 0;
}
