/*
 * Adapts a plain function to a LiveData Observer, taking equality and hash from the wrapped
 * function so two adapters around the same function count as the same observer.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import androidx.lifecycle.Observer

import kotlin.Function

interface FunctionAdapter<out F : Function<*>?> {
    val functionDelegate: F
}

internal class ObserverFunctionAdapter(private val function: (t: Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter<(t: Any?) -> Unit> {

    override fun onChanged(t: Any?) {
        function(t)
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate, whatever its
     * class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter<*> &&
                functionDelegate == other.functionDelegate
    }

    override val functionDelegate: (t: Any?) -> Unit
        get() = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
