package com.zaldanor.android.cms.base

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.cmsui2.view.BaseCmsItemView

/**
 * The older form of a CMS page item: it renders through a view holder over its item view. It is
 * a [BaseCmsItemView], so the page's CmsView shows it like the others.
 */
abstract class BaseItem(source: String?) : BaseCmsItemView(source) {

    abstract fun render(context: Context, helper: BaseViewHolder, data: ExtraData)

    override fun render(context: Context, rootView: View, data: ExtraData) {
        render(context, BaseViewHolder(rootView), data)
    }
}
