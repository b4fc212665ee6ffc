/*
 * A mutable holder for one feedback item that nests through children; each field starts null
 * except eventName, which starts empty.
 */
package com.zaldanor.android.feedback

class ItemData {
    var name: String? = null
    var subName: String? = null
    var iconResId: Int? = null
    var type: ItemType? = null
    var children: List<ItemData>? = null
    var eventName = ""
    var outListener: (() -> Unit)? = null

}
