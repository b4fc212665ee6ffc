/*
 * Turns an index into a key by applying the key function to items[index]; an index outside the
 * list throws.
 */
package com.zaldanor.android.customerservicerobot.ui.views

internal class ItemKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return key(item)
    }
}
