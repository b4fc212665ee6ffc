/*
 * Checks that an EventLiveData observer removed with removeObserver gets none of the values set
 * after its removal. The owner is a hand-made LifecycleOwner that is put straight into RESUMED.
 * That keeps the observer active, so setValue delivers at once on the Robolectric main thread.
 */
package com.zaldanor.android.core.utils.data

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventLiveDataTest {

    @Test
    fun anObserverThatWasRemovedGetsNoMoreEvents() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        // LiveData delivers only to observers whose owner is at least STARTED, so without this
        // even "first" would not arrive.
        owner.registry.currentState = Lifecycle.State.RESUMED
        val events = EventLiveData<String>()
        val received = mutableListOf<String>()
        val observer = Observer<String> { received.add(it) }

        events.observe(owner, observer)
        events.setValue("first")
        events.removeObserver(observer)
        events.setValue("second")

        assertEquals(listOf("first"), received)
    }
}
