/*
 * Integer ids name the bindable properties, so a binding learns which one changed; _all means
 * every property, and the rest number alphabetically from 1.
 */
package com.zaldanor.android.picturexx.recognize;

public class BR {
    public static final int _all = 0;

    public static final int colorSelectedListener = 1;

    public static final int hintResource = 2;

    public static final int isJewelry = 3;

    public static final int languageCode = 4;

    public static final int listener = 5;

    public static final int onClaritySelectedListener = 6;

    public static final int sku = 7;

    public static final int video = 8;
}
