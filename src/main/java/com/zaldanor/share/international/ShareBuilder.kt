/*
 * Collects share text, an optional Uri and a platform key through chained setters, then build
 * turns the key into one IShare built with the context and those values. The setters only store
 * state, so they can be called in any order before build, and each build call makes a new object.
 * An unknown key gives null.
 */
package com.zaldanor.share.international

import android.content.Context
import android.net.Uri

class ShareBuilder(
    val context: Context
) {
    private var shareText = ""
    private var uri : Uri? = null

    /**
     * The default is FACEBOOK, so calling build without setPlatform returns a FaceBook share.
     */
    private var platform = "FACEBOOK"

    fun build(): IShare? {
        val share: IShare? =
            when (platform) {
                "APP_MESSAGE" -> {
                    Message(context, shareText, uri)
                }
                "FACEBOOK_STORY" -> {
                    FaceBookStory(context, shareText, uri)
                }
                "FACEBOOK" -> {
                    FaceBook(context, shareText, uri)
                }
                "FACEBOOK_MESSENGER" -> {
                    Messenger(context, shareText, uri)
                }
                "EMAIL" -> {
                    // Email gets the text only, and any Uri that was set is dropped.
                    Email(context, shareText)
                }
                "MORE" -> {
                    ShareMore(context, shareText, uri)
                }
                "LINE" -> {
                    Line(context, shareText, uri)
                }
                "TWITTER" -> {
                    Twitter(context, shareText, uri)
                }
                "INSTAGRAM" -> {
                    // Instagram needs a Uri, so without one this key gives null. The !! is needed
                    // because uri is a mutable property that the null check cannot smart-cast.
                    if (uri != null) Instagram(context, uri!!) else null
                }
                "WHATS_APP" -> {
                    WhatsApp(context, shareText, uri)
                }
                else -> {
                    // Matching is exact and case-sensitive, so a key such as "facebook" ends up
                    // here.
                    null
                }
            }
        return share
    }

    fun setText(text: String): ShareBuilder {
        this.shareText = text
        return this
    }

    fun setUri(uri: Uri?): ShareBuilder {
        this.uri = uri
        return this
    }

    fun setPlatform(platform: String): ShareBuilder {
        this.platform = platform
        return this
    }

}
