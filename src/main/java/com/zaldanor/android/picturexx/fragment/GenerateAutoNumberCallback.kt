/*
 * Invokes the callback once with the given auto number and does nothing else.
 */
package com.zaldanor.android.picturexx.fragment

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.generateAutoNumberCallback(callback: (autoNumber: String) -> Unit, autoNumber: String) {
    callback.invoke(autoNumber)
}
