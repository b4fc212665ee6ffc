/*
 * Wraps a one-argument function as a LiveData Observer and passes each changed value straight to
 * that function.
 */
package com.zaldanor.android.picturexx.splash.fragment.splash

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    /**
     * Compares by wrapped function, so a new wrapper around the same function equals an earlier
     * one, and hashCode agrees.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun hashCode(): kotlin.Int =
        getFunctionDelegate().hashCode()

    override fun onChanged(`value`: Any?) {
        function(`value`)
    }
}
