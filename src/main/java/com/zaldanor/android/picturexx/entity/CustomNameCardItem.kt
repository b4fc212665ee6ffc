/*
 * Renders a name card as a CMS list item and lets the caller replace the displayed name
 * afterwards. render wraps the root view in a BaseViewHolder, sets visibility of the correction
 * controls from the constructor flags, passes the listener, CmsName and extra name to
 * WidgetNameCardView, and then applies the custom name. It keeps a reference to the card view so
 * that setCustomName can update it later.
 */
package com.zaldanor.android.picturexx.entity

import android.content.Context
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseViewHolder
import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.zaldanor.android.cmsui2.entity.ExtraData
import com.zaldanor.android.cmsui2.view.BaseCmsItemView
import com.zaldanor.android.picturexx.R
import com.zaldanor.android.picturexx.widget.WidgetNameCardView

class CustomNameCardItem(
    private val cmsName: CmsName?,
    private val showResultChangeButton: Boolean = false,
    private val showBottomResultChangeButton: Boolean = false,
    private val nameCardListeners: WidgetNameCardView.NameCardListeners? = null,
    private val extraName: String? = null,
    private val customName: String? = null,
    source: String,
) : BaseCmsItemView(source) {

    /**
     * Set on each render, so it points at the most recently bound view; it stays null until the
     * first render.
     */
    private var nameCardView: WidgetNameCardView? = null

    override fun render(context: Context, rootView: View, data: ExtraData) {
        val holder = BaseViewHolder(rootView)
        val nameCardView = holder.getView<WidgetNameCardView>(R.id.name_card_view)
        this.nameCardView = nameCardView
        holder.getView<CardView>(R.id.cl_correct_name)
            .isVisible = showBottomResultChangeButton
        holder.setGone(R.id.iv_name_card_edit_name, showResultChangeButton)
        nameCardView.setListener(nameCardListeners)
            .updateUI(cmsName, extraName)
        nameCardView.setCustomName(customName)
    }

    /**
     * Unlike render, this also hides the correct-name button on every call; calls made before
     * render do nothing because nameCardView is still null.
     */
    fun setCustomName(customName: String?) {
        nameCardView?.let {
            it.setCustomName(customName)
            it.setCorrectNameButtonVisible(false)
        }
    }

    override fun getLayoutId() = R.layout.cms_custom_name_card
}
