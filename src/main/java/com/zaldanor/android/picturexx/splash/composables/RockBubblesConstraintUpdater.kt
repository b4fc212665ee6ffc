/*
 * On each invocation, snapshots the layout's constraints, seeding the start and end states once,
 * then passing later snapshots through a channel.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class RockBubblesConstraintUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        // The first set initializes both states; later sets are sent to the channel.
        if (start.value == null || end.value == null) {
            start.value = set
            // Both states hold the same first snapshot, so they begin identical.
            end.value = start.value
        } else {
            // trySend never suspends, and its result is ignored, so a full or closed channel drops
            // this snapshot.
            channel.trySend(set)
        }
    }
}
