/*
 * Shows a card with an add-to-wish button and an add-to-collection button. A wish click goes to
 * OnWishClickListener along with this item, and a collection click goes straight to the
 * View.OnClickListener given at construction. render keeps the item's root view, so selectWish and
 * wishSelected can find the wish ImageView later. Until render has run, selectWish does nothing
 * and wishSelected returns false.
 */
package com.zaldanor.android.picturexx.entity

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.cms.base.BaseItem
import com.zaldanor.android.cms.base.ExtraData
import com.zaldanor.android.picturexx.R

/**
 * Card with add-to-wish and add-to-collection buttons
 */
class CustomAddCardItem(pageFrom: String, wishOnclickListener: OnWishClickListener, private val collectionOnclickListener: View.OnClickListener) : BaseItem(pageFrom) {

    /**
     * Nullable so the safe call in the click handler skips the callback when it is null.
     */
    private var listener: OnWishClickListener? = wishOnclickListener
    /**
     * Item view from the most recent render call, or null before any render.
     */
    private var view: View? = null

    override fun getLayoutId(): Int {
        return R.layout.cmd_add_card
    }

    override fun render(context: Context, helper: BaseViewHolder, data: ExtraData) {
        view = helper.itemView
        val addWish = helper.itemView.findViewById<View>(R.id.add_wish)
        val addCollection = helper.itemView.findViewById<View>(R.id.add_collection)

        addWish.setOnClickListener {
            // Passes this card so the handler can call selectWish or wishSelected on the same
            // item.
            listener?.onWishClick(it, this)
        }
        addCollection.setOnClickListener(collectionOnclickListener)
    }

    fun selectWish(select: Boolean) {
        view?.let {
            it.findViewById<ImageView>(R.id.add_wish).isSelected = select
        }
    }

    /**
     * Returns false when the card has not been rendered or the layout has no add_wish view.
     */
    fun wishSelected(): Boolean {
        view?.let {
            it.findViewById<ImageView>(R.id.add_wish)?.let {
                return it.isSelected
            }
        }
        return false
    }

    interface OnWishClickListener {
        fun onWishClick(view: View, cardItem: CustomAddCardItem)
    }

    companion object {

        fun create(
            pageFrom: String,
            wishOnclickListener: OnWishClickListener,
            collectionOnclickListener: View.OnClickListener
        ): CustomAddCardItem {
            return CustomAddCardItem(pageFrom, wishOnclickListener, collectionOnclickListener)
        }
    }
}
