/*
 * Shows an FAQ as one flat list in which each category title row is followed by its question rows.
 * The companion convert flattens the category model into typed entities, and init maps each type
 * to a layout. The instance convert binds each row by type and wires a tap on the question to
 * expand or collapse the answer.
 */
package com.zaldanor.android.picturexx.settings.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.entity.QACategory
import com.zaldanor.android.picturexx.settings.entity.QuestionAndAnswer
import com.zaldanor.base.entity.BaseMultiEntity

class FaqAndHelpAdapter(val context: Context) : BaseMultiItemQuickAdapter<BaseMultiEntity, BaseViewHolder>(null) {

    companion object {

        /**
         * Type codes stored in each entity. They must match the keys registered in init for the
         * adapter to pick a layout.
         */
        private const val TYPE_CATEGORY_TITLE = 0

        private const val TYPE_QA_ITEM = 1

        /**
         * Every category yields a title row even when all its items are hidden, and items flagged
         * appInvisible are dropped. For example, category A with q1 and hidden q2, followed by B
         * with q3, gives [A, q1, B, q3].
         */
        fun convert(faqs: List<QACategory>): List<BaseMultiEntity> {
            val list = mutableListOf<BaseMultiEntity>()
            faqs.forEach { category ->
                list.add(BaseMultiEntity(TYPE_CATEGORY_TITLE, category.categoryName))
                category.qaList.forEach { qa ->
                    if (!qa.appInvisible) {
                        list.add(BaseMultiEntity(TYPE_QA_ITEM, qa))
                    }
                }
            }
            return list
        }
    }

    init {
        addItemType(TYPE_CATEGORY_TITLE, R.layout.layout_faq_and_help_category)
        addItemType(TYPE_QA_ITEM, R.layout.layout_faq_and_help_question_answer)
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultiEntity?) {
        if (item == null) {
            return
        }
        // An entity whose payload has the wrong class for its type is skipped, leaving the
        // recycled view as it was.
        when (item.itemType) {
            TYPE_CATEGORY_TITLE -> {
                (item.item as? String)?.let { categoryTitle ->
                    helper.getView<TextView>(R.id.tv_category_title).text = categoryTitle
                }
            }

            TYPE_QA_ITEM -> {
                (item.item as? QuestionAndAnswer)?.let { qa ->
                    val questionView = helper.getView<TextView>(R.id.tv_faq_question)
                    val answerView = helper.getView<TextView>(R.id.tv_faq_answer)
                    val indicatorView = helper.getView<ImageView>(R.id.iv_faq_indicator)
                    questionView.text = qa.question
                    answerView.text = qa.answer
                    // Every bind starts collapsed, so a recycled row never shows another
                    // question's expanded answer. Expanded state is lost when the row scrolls
                    // away.
                    answerView.visibility = View.GONE
                    if (answerView.visibility == View.VISIBLE) {
                        indicatorView.setImageResource(R.drawable.icon_faq_minus)
                    } else {
                        indicatorView.setImageResource(R.drawable.icon_faq_plus)
                    }

                    helper.getView<LinearLayout>(R.id.ll_faq_question)?.setSingleClickListener {
                        // Only VISIBLE and GONE toggle; an INVISIBLE answer is left unchanged.
                        when(answerView.visibility) {
                            View.VISIBLE -> {
                                indicatorView.setImageResource(R.drawable.icon_faq_plus)
                                answerView.visibility = View.GONE
                            }
                            View.GONE -> {
                                indicatorView.setImageResource(R.drawable.icon_faq_minus)
                                answerView.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }
}
