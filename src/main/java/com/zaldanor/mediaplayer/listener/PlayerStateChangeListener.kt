/*
 * Declares the callbacks a player fires as playback starts, pauses, buffers, loads or ends.
 */
package com.zaldanor.mediaplayer.listener

interface PlayerStateChangeListener {
    fun onVideoEnded()

    fun onStart()

    fun onPause()

    fun onLoading()

    fun onLoaded()
}
