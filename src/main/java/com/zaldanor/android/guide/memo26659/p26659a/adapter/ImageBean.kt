/*
 * A plain mutable record for one row: show flag, number text, image resource id and content text.
 */
package com.zaldanor.android.guide.memo26659.p26659a.adapter

class ImageBean {
    var number: String
    var resId: Int = 0
    var content: String
    var show: Boolean = false

    constructor(show: Boolean, number: String, resId: Int, content: String) {
        this.number = number
        this.resId = resId
        this.content = content
        this.show = show
    }
}
