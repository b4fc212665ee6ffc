/*
 * Holds one feedback entry, which Gson serializes from its private fields or getMap flattens into
 * string pairs.
 */
package com.zaldanor.android.picturexx.recognize.vm

class FeedBackData(
    private val layoutName: String?,
    private val comment: String?,
    private val type: String,
    private val uid: String,
    private val value: String?
) {

    /**
     * Null or empty layoutName, comment and value are left out, while type and uid are always put.
     */
    fun getMap(): Map<String, String> {
        val map = HashMap<String, String>()
        if (!layoutName.isNullOrEmpty()) {
            map["layoutName"] = layoutName
        }
        if (!comment.isNullOrEmpty()) {
            map["comment"] = comment
        }
        map["type"] = type
        map["uid"] = uid
        if (!value.isNullOrEmpty()) {
            map["value"] = value
        }
        return map
    }
}
