/*
 * Identifies the input origin: back camera, front camera or album.
 */
package com.zaldanor.android.coreflow

enum class DataSource {
    BACK_CAMERA, FRONT_CAMERA, ALBUM
}
