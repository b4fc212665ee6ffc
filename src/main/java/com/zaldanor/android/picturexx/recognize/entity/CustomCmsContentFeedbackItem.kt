/*
 * A CMS list item that shows a feedback block and passes a tap on its contact-us text to an
 * optional listener. create only forwards to the constructor, and render binds the click on the
 * inflated root view.
 */
package com.zaldanor.android.picturexx.recognize.entity

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.cmsui2.entity.ExtraData
import com.zaldanor.android.cmsui2.view.BaseCmsItemView
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R

class CustomCmsContentFeedbackItem(
    private val listener: ContactUsListener?,
    source: String
) : BaseCmsItemView(source) {
    interface ContactUsListener {
        fun onClick()
    }

    companion object {
        fun create(
            listener: ContactUsListener?,
            source: String
        ): CustomCmsContentFeedbackItem {
            return CustomCmsContentFeedbackItem(listener, source)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cms_custom_content_feedback_item
    }

    override fun render(
        context: Context,
        rootView: View,
        data: ExtraData
    ) {
        val baseViewHolder = BaseViewHolder(rootView)
        baseViewHolder.getView<TextView>(R.id.tv_cms_feedback_contact_us)
            ?.setSingleClickListener {
                listener?.onClick()
            }
    }
}
