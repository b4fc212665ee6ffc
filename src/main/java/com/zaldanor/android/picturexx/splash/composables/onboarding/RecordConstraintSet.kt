/*
 * Snapshots the layout scope's constraint container as a RawConstraintSet. The first snapshot
 * seeds both the start and end states, and every later snapshot is offered to a channel.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class RecordConstraintSet(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val current = RawConstraintSet(scope.containerObject.clone())
        // If either state is still null, both are set to the same snapshot.
        if (start.value == null || end.value == null) {
            start.value = current
            end.value = start.value
        } else {
            // trySend never suspends. If the channel cannot accept the value, that snapshot is
            // lost and the failed result is ignored.
            channel.trySend(current)
        }
    }
}
