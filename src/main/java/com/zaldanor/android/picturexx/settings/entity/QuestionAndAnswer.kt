package com.zaldanor.android.picturexx.settings.entity

/** One question of the FAQ pages; [appInvisible] ones are kept out of the app's list. */
data class QuestionAndAnswer(val question: String, val answer: String, val appInvisible: Boolean = false)
