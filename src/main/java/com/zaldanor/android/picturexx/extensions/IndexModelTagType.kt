/*
 * Lists the kinds of tag field, with Other covering any unmatched key.
 */
package com.zaldanor.android.picturexx.extensions

enum class IndexModelTagType(value: Int) {
    Gemstone(0),
    TumbledStone(1),
    Other(2)
}
