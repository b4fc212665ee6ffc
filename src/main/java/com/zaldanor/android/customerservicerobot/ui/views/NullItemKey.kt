/*
 * Key function that returns null for every item, whatever it is.
 */
package com.zaldanor.android.customerservicerobot.ui.views

internal object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
