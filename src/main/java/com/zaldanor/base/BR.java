/*
 * Fixed integer ids for the binding variables, from 0 to 9; the data binding mapper in this
 * package turns only id 0 back into the name _all.
 */
package com.zaldanor.base;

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
    public static final int images = 9;
}
