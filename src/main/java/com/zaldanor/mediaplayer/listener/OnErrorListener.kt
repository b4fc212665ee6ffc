/*
 * Declares a single-method callback through which a player reports an Error.
 */
package com.zaldanor.mediaplayer.listener

import com.zaldanor.mediaplayer.enum_.Error

fun interface OnErrorListener {
    fun onError(error: Error)
}
