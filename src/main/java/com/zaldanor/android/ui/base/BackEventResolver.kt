package com.zaldanor.android.ui.base

/** A page that may take the back key itself; true when it did (then the host does nothing more). */
interface BackEventResolver {
    fun resolveBackEvent(): Boolean
}
