/*
 * Renders a name card as a CMS list item whose correction row is always hidden. render wraps the
 * root view in a BaseViewHolder, hides cl_correct_name, and passes the listener, CmsName and extra
 * name to the WidgetNameCardView in the layout.
 */
package com.zaldanor.android.picturexx.entity

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseViewHolder
import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.zaldanor.android.cmsui2.entity.ExtraData
import com.zaldanor.android.cmsui2.view.BaseCmsItemView
import com.zaldanor.android.picturexx.R
import com.zaldanor.android.picturexx.widget.WidgetNameCardView
import io.noties.markwon.Markwon

class CustomNewNameCardItem(
    private val cmsName: CmsName?,
    private val nameCardListeners: WidgetNameCardView.NameCardListeners? = null,
    private val extraName: String? = null,
    private val markwon: Markwon? = null,
    source: String
) : BaseCmsItemView(source) {

    override fun getLayoutId() = R.layout.cms_custom_new_name_card

    override fun render(context: Context, rootView: View, data: ExtraData) {
        val holder = BaseViewHolder(rootView)
        // Hidden on every render, regardless of data, because no constructor flag controls it in
        // this item.
        holder.getView<ConstraintLayout>(R.id.cl_correct_name).isVisible = false
        holder.getView<WidgetNameCardView>(R.id.name_card_view)
            .setListener(nameCardListeners)
            .updateUI(cmsName, extraName)
    }
}
