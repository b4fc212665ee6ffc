/*
 * Tag kinds derived from a field key, each with a number.
 */
package com.zaldanor.base.ext

enum class IndexModelTagType(value: Int) {
    Gemstone(0),
    TumbledStone(1),
    Other(2);
}
