/*
 * Renders a CMS item for the no-match case with two buttons that forward taps to an optional
 * listener. render binds btn_change_result and btn_retake through a BaseViewHolder, and
 * getLayoutId supplies the layout they come from.
 */
package com.zaldanor.android.picturexx.entity

import android.content.Context
import android.view.View
import android.widget.Button
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.cmsui2.entity.ExtraData
import com.zaldanor.android.cmsui2.view.BaseCmsItemView
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.R

class CustomNoMatchItem(
    pageFrom: String,
    private val listener: NoMatchListener?
) : BaseCmsItemView(pageFrom) {
    /**
     * Every method has an empty default body, so implementers override only what they need.
     */
    interface NoMatchListener {
        // 纠错
        fun resultChangeListener() {}
        fun suggestNameListener() {}
        fun retakeListener() {}
    }
    /**
     * With a null listener, the buttons are still bound but their taps do nothing.
     */
    override fun render(context: Context, rootView: View, data: ExtraData) {
        val holder = BaseViewHolder(rootView)
        holder.getView<Button>(R.id.btn_change_result).setSingleClickListener {
            listener?.resultChangeListener()
        }
        holder.getView<Button>(R.id.btn_retake).setSingleClickListener {
            listener?.retakeListener()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cms_custom_no_match
    }

}
