/*
 * Parses a tagged CMS text field into a description and a list of image URLs.
 */
package com.zaldanor.android.picturexx.caches

data class RealFakeFieldInfo(private val unused: Int = 0) {
    lateinit var tag: String
    lateinit var desc: String
    lateinit var imageList: List<String>

    // obj holds "###"-separated parts: an optional description, then "|||"-separated image URLs
    constructor(tag: String, obj: String) : this() {
        this.tag = tag
        // Dropping empty parts means a leading ### before the URLs is ignored.
        val list = obj.split("###").filter { it.isNotEmpty() }
        if (list.isEmpty()) {
            desc = ""
            imageList = mutableListOf()
        } else {
            // A first part starting with http, in any case, becomes the URL list and later parts
            // are dropped; otherwise Cat###u1|||u2 gives desc Cat and images u1, u2.
            if (list.first().startsWith("http", true)) {
                desc = ""
                imageList = list.first().split("|||").toMutableList()
            } else {
                desc = list.first()
                imageList = list.getOrNull(1)?.split("|||")?.toMutableList() ?: mutableListOf()
            }
        }
    }
}
