/*
 * Declares a callback told whether the player entered or left full screen.
 */
package com.zaldanor.mediaplayer.listener

fun interface OnFullScreenListener {
    fun onFullScreen(isFullScreen: Boolean)
}
