package com.zaldanor.android.picturexx.settings.entity

/** A group of questions on the FAQ pages, under its [categoryName]. */
data class QACategory(val categoryName: String, val qaList: List<QuestionAndAnswer>)
