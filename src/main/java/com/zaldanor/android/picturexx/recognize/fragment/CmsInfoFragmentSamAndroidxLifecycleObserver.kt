/*
 * Wraps a Kotlin function as an androidx Observer that forwards each value, including null, to
 * that function.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CmsInfoFragmentSamAndroidxLifecycleObserver<T>(
    private val function: Function1<T?, Unit?>,
) : Observer<T?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and the hash code both come from the wrapped function, so two wrappers around the
     * same function compare equal.
     */
    override fun equals(other: Any?): Boolean {
        val thisFunction: Function<*> = getFunctionDelegate()
        return (other is Observer<*> && other is FunctionAdapter &&
                (thisFunction == other.getFunctionDelegate()))
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun onChanged(p0: T?) {
        function.invoke(p0)
    }
}
