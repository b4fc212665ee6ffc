/*
 * Deprecated presenter contract whose two methods have empty default bodies, so implementers
 * compile without overriding them, and the calls do nothing unless overridden.
 */
package com.zaldanor.base.presenter

import com.mirivex.generatedAPI.api.model.Comment

@Deprecated(message = "This class has been deprecated, since comment api has not been supported. \n" +
    "This class will be removed or heavily modified")
interface IComment : IFragmentManager {

    fun showCommentInputDialog(itemId: Long?, toComment: Comment? = null) {
    }

    fun addComment(userId: Long?, itemId: Long?, commentId: Long?, imageList: List<String>?, message: String?) {
    }
}
