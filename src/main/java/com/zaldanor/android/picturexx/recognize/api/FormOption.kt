/*
 * Enumerates form choices; Non comes first, so its ordinal is zero.
 */
package com.zaldanor.android.picturexx.recognize.api

enum class FormOption {

    Non,

    Ornament,

    Raw,

    LooseGemstone,

    Jewelry,

}
