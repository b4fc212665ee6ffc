/*
 * Declares the outcomes of player setup: a failure reason, or the ready player and whether it was
 * restored.
 */
package com.zaldanor.mediaplayer.listener

import com.zaldanor.mediaplayer.IPlayer
import com.zaldanor.mediaplayer.enum_.InitializationResult

interface PlayerInitListener {
    fun initializationFailed(failedReason: InitializationResult)
    fun initializationSucceeded(player: IPlayer, wasRestored: Boolean)
}
