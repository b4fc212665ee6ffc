/*
 * Models a load as not yet started, in progress with a progress value, or finished.
 */
package com.zaldanor.android.compose.ui

sealed class LoadingState {
    object Initializing : LoadingState()
    object Finished : LoadingState()

    data class Loading(val progress: Float) : LoadingState()
}
