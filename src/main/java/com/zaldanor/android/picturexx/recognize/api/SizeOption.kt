/*
 * Enumerates size choices in declared order, from Non through SuperHuge.
 */
package com.zaldanor.android.picturexx.recognize.api

enum class SizeOption {

    Non,

    Small,

    Middle,

    Large,

    SuperHuge,

}
