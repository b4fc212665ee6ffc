/*
 * Binds the rows of a list that mixes saved collection entries, wishlist entries and recognition
 * history entries. Each BaseMultiEntity carries an itemType and a payload in item; init maps the
 * three type constants to layouts, and convert sends each row to the matching set method, which
 * binds only when the payload has the expected database entity class. All three share one Markwon
 * instance for formula text, hide optional sections whose field is null or empty, and register the
 * row container and its "more" icon as child-click targets.
 */
package com.zaldanor.android.picturexx.splash.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.cms.common.CmsMarkdown
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.base.entity.BaseMultiEntity
import com.zaldanor.base.ext.setSpannableEllipsize
import com.zaldanor.data.database.entity.CollectionDBEntity
import com.zaldanor.data.database.entity.SimpleItemDBEntity
import com.zaldanor.data.database.entity.WishItemDBEntity
import com.zaldanor.utils.app.ResUtils
import io.noties.markwon.Markwon

class MeDataListAdapter: BaseMultiItemQuickAdapter<BaseMultiEntity, BaseViewHolder>(listOf()) {

    /**
     * Built once in init and reused for every row's formula, so no renderer is created per bind.
     */
    private var markwon: Markwon

    init {
        addItemType(TYPE_COLLECTION_ITEM, R.layout.item_me_collection_item)
        // Wishlist and history rows inflate the same layout, which is why setWishListItem and
        // setHistoryItem look up the same view ids.
        addItemType(TYPE_WISHLIST_ITEM, R.layout.item_me_history_item)
        addItemType(TYPE_HISTORY_ITEM, R.layout.item_me_history_item)
        markwon = CmsMarkdown.create(null)
    }

    /**
     * Called by the base adapter for each bound position; the layout it gets was chosen by the
     * addItemType entry for that entity's itemType.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultiEntity) {
        // A type outside the three constants matches no branch, and nothing is bound for that row.
        when (item.itemType) {
            TYPE_COLLECTION_ITEM -> {
                // collection
                setCollectionItem(helper, item)
            }
            TYPE_WISHLIST_ITEM -> {
                // wishlist
                setWishListItem(helper, item)
            }
            TYPE_HISTORY_ITEM -> {
                // history
                setHistoryItem(helper, item)
            }
        }
    }

    /**
     * 设置收藏历史记录节点
     */
    private fun setCollectionItem(helper: BaseViewHolder, item: BaseMultiEntity) {
        // helper.run and itemView.apply put addOnClickListener and the item view's context in
        // scope for the body below.
        helper.run {
            itemView.apply {
                val collectionData = item.item
                // Any other payload class leaves the row unbound.
                if (collectionData is CollectionDBEntity) {
                    val tvName = helper.getView<TextView>(R.id.tv_me_collection_name)
                    val ivPicture = helper.getView<ImageView>(R.id.iv_me_collection_picture)
                    val tvNumber = helper.getView<TextView>(R.id.tv_me_collection_number)
                    val llNumberContainer = helper.getView<LinearLayout>(R.id.ll_number_container)
                    val tvOrigin = helper.getView<TextView>(R.id.tv_me_collection_origin)
                    val ivLocation = helper.getView<ImageView>(R.id.iv_location_icon)
                    val llFormulaContainer = helper.getView<LinearLayout>(R.id.ll_me_collection_formula_container)
                    val tvFormula = helper.getView<TextView>(R.id.tv_me_collection_formula)
                    val tvDesc = helper.getView<TextView>(R.id.tv_me_collection_desc)

                    // picture
                    val picture = collectionData.imageUrl?.firstOrNull()
                    // The placeholder is shown until Glide has loaded the picture into the view.
                    Glide.with(context).load(picture).placeholder(R.drawable.default_picture_square).into(ivPicture)
                    // name
                    tvName.text = collectionData.name ?: ""
                    // number
                    if (!collectionData.number.isNullOrEmpty()) {
                        tvNumber.text = ResUtils.getString(R.string.text_number_short) + collectionData.number
                        llNumberContainer.visibility = View.VISIBLE
                    } else {
                        llNumberContainer.visibility = View.GONE
                    }
                    // origin
                    if (!collectionData.locality.isNullOrEmpty()) {
                        tvOrigin.text = collectionData.locality
                        ivLocation.setImageResource(R.drawable.icon_distribution_location)
                    } else {
                        tvOrigin.text = ResUtils.getString(R.string.text_unknown)
                        ivLocation.setImageResource(R.drawable.icon_distribution_location_unknown)
                    }
                    // formula
                    if (!collectionData.formula.isNullOrEmpty()) {
                        llFormulaContainer.visibility = View.VISIBLE
                        CmsMarkdown.setText(markwon, tvFormula, collectionData.formula)
                        tvFormula.setSpannableEllipsize()
                    } else {
                        llFormulaContainer.visibility = View.GONE
                    }
                    // desc
                    if (!collectionData.typeDescription.isNullOrEmpty()) {
                        tvDesc.visibility = View.VISIBLE
                        tvDesc.text = collectionData.typeDescription
                    } else {
                        tvDesc.visibility = View.GONE
                    }
                    // Clicks on the whole row and on its "more" icon reach the adapter's
                    // child-click listener, which tells them apart by view id.
                    addOnClickListener(R.id.ll_collection_item_container, R.id.iv_me_collection_more)
                }
            }
        }
    }

    /**
     * 设置历史记录节点
     */
    private fun setHistoryItem(helper: BaseViewHolder, item: BaseMultiEntity) {
        helper.run {
            itemView.apply {
                val imageRecognitionData = item.item
                // Payloads that are not SimpleItemDBEntity leave the row unbound.
                if (imageRecognitionData is SimpleItemDBEntity) {
                    val ivPicture = helper.getView<ImageView>(R.id.iv_me_history_picture)
                    val tvName = helper.getView<TextView>(R.id.tv_me_history_name)
                    val tvDesc = helper.getView<TextView>(R.id.tv_me_history_desc)
                    val llFormulaContainer = helper.getView<LinearLayout>(R.id.ll_me_history_formula_container)
                    val tvFormula = helper.getView<TextView>(R.id.tv_me_history_formula)

                    // picture: first usable url of original, image, thumbnail, icon
                    var imageUrl = ""
                    // Each URL must be non-empty and must not be the text "null" in any letter
                    // case; e.g. originalUrl "NULL", imageUrl "" and thumbnailUrl "t.jpg" give
                    // "t.jpg". When all four fail, imageUrl stays the empty string.
                    if (!imageRecognitionData.itemImage.originalUrl.isNullOrEmpty() && !imageRecognitionData.itemImage.originalUrl.equals("null", true)) {
                        imageUrl = imageRecognitionData.itemImage.originalUrl.toString()
                    } else if (!imageRecognitionData.itemImage.imageUrl.isNullOrEmpty() && !imageRecognitionData.itemImage.imageUrl.equals("null", true)) {
                        imageUrl = imageRecognitionData.itemImage.imageUrl.toString()
                    } else if (!imageRecognitionData.itemImage.thumbnailUrl.isNullOrEmpty() && !imageRecognitionData.itemImage.thumbnailUrl.equals("null", true)) {
                        imageUrl = imageRecognitionData.itemImage.thumbnailUrl.toString()
                    } else if (!imageRecognitionData.itemImage.iconUrl.isNullOrEmpty() && !imageRecognitionData.itemImage.iconUrl.equals("null", true)) {
                        imageUrl = imageRecognitionData.itemImage.iconUrl.toString()
                    }
                    Glide.with(context).load(imageUrl).placeholder(R.drawable.default_picture_square).into(ivPicture)
                    // name
                    tvName.text = imageRecognitionData.name
                    // desc
                    if (!imageRecognitionData.typeDescription.isNullOrEmpty()) {
                        tvDesc.visibility = View.VISIBLE
                        tvDesc.text = imageRecognitionData.typeDescription
                    } else {
                        tvDesc.visibility = View.GONE
                    }
                    // formula
                    if (!imageRecognitionData.formula.isNullOrEmpty()) {
                        llFormulaContainer.visibility = View.VISIBLE
                        CmsMarkdown.setText(markwon, tvFormula, imageRecognitionData.formula)
                        tvFormula.setSpannableEllipsize()
                    } else {
                        llFormulaContainer.visibility = View.GONE
                    }
                    addOnClickListener(R.id.ll_history_item_container, R.id.iv_me_history_more)
                }
            }
        }
    }

    /**
     * 设置心愿单记录节点
     */
    private fun setWishListItem(helper: BaseViewHolder, item: BaseMultiEntity) {
        helper.run {
            itemView.apply {
                val imageRecognitionData = item.item
                // Only WishItemDBEntity payloads are bound, using the view ids of the shared
                // history layout.
                if (imageRecognitionData is WishItemDBEntity) {
                    val ivPicture = helper.getView<ImageView>(R.id.iv_me_history_picture)
                    val tvName = helper.getView<TextView>(R.id.tv_me_history_name)
                    val tvDesc = helper.getView<TextView>(R.id.tv_me_history_desc)
                    val llFormulaContainer = helper.getView<LinearLayout>(R.id.ll_me_history_formula_container)
                    val tvFormula = helper.getView<TextView>(R.id.tv_me_history_formula)

                    // picture
                    val imageUrl = imageRecognitionData.originalImageUrl
                    Glide.with(context).load(imageUrl).placeholder(R.drawable.default_picture_square).into(ivPicture)
                    // name
                    tvName.text = imageRecognitionData.name
                    // desc
                    if (!imageRecognitionData.typeDescription.isNullOrEmpty()) {
                        tvDesc.visibility = View.VISIBLE
                        tvDesc.text = imageRecognitionData.typeDescription
                    } else {
                        tvDesc.visibility = View.GONE
                    }
                    // formula
                    if (!imageRecognitionData.formula.isNullOrEmpty()) {
                        llFormulaContainer.visibility = View.VISIBLE
                        CmsMarkdown.setText(markwon, tvFormula, imageRecognitionData.formula)
                        tvFormula.setSpannableEllipsize()
                    } else {
                        llFormulaContainer.visibility = View.GONE
                    }
                    addOnClickListener(R.id.ll_history_item_container, R.id.iv_me_history_more)
                }
            }
        }
    }

    companion object {
        /**
         * These values must equal the itemType carried by each BaseMultiEntity, since both the
         * layout map in init and the dispatch in convert key on them.
         */
        const val TYPE_COLLECTION_ITEM = 0
        const val TYPE_WISHLIST_ITEM = 2
        const val TYPE_HISTORY_ITEM = 4
    }
}
