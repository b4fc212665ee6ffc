/*
 * Group identifiers kept as compile-time string constants in a companion object, so they are read
 * as GroupType.RECOGNIZED and so on, with no instance needed.
 */
package com.zaldanor.android.feedback

class GroupType {
    companion object {
        const val RECOGNIZED = "recognized"
        const val RECOGNIZED_DISLIKE = "recognizedDislike"
        const val ARTICLE = "article"
        const val ARTICLE_VIDEO = "articleVideo"
        const val DISEASE_RESULT = "diseaseResult"
        const val DISEASE_RESULT_DISLIKE = "diseaseResultDislike"
        const val DISEASE_ARTICLE = "diseaseArticle"
        const val DISEASE_ARTICLE_DISLIKE = "diseaseArticleDislike"
    }
}
