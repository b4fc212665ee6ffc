/*
 * Creates a Tracker that rememberSaveable restores through Tracker.saver, so `from` is applied
 * only when the Tracker is first created.
 */
@file:JvmName("TrackerKt")

package com.zaldanor.android.compose.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun rememberSavableTracker(
    pageName: String,
    from: String
): Tracker {
    return rememberSaveable(saver = Tracker.saver){
        Tracker(pageName).apply {
            this.from = from
        }
    }
}
