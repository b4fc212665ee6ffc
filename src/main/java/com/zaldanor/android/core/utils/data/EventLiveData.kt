/*
 * Counts setValue calls and wraps each observer so that it skips any value stored before it
 * subscribed. The map links each caller's observer to its wrapper so that removal can find the
 * wrapper.
 */
package com.zaldanor.android.core.utils.data

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** Live data for events: an observer gets only the values set after it started observing. */
class EventLiveData<T> : MutableLiveData<T>() {
    private var version = 0
    private val wrappers = mutableMapOf<Observer<in T>, Observer<T>>()

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val startVersion = version
        // Example: an observer subscribes at version 3. LiveData replays the held value, but 3 is
        // not above 3, so it is dropped; the next setValue makes the version 4, and that value is
        // delivered.
        val wrapper = Observer<T> { if (version > startVersion) observer.onChanged(it) }
        wrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        if (wrapper != null) return super.removeObserver(wrapper)
        // LiveData removes by wrapper when the owner is destroyed, so here the map entry is found
        // by its value instead of its key.
        wrappers.values.removeAll { it === observer }
        super.removeObserver(observer)
    }
}
