/*
 * Binds a RecyclerView list that mixes saved collection entries, wish items and history items,
 * plus an "add" cell for each of the three kinds, into a layout per kind. The init block registers
 * one layout per type constant, and the base multi-item adapter picks a layout by each entity's
 * itemType before calling convert. convert casts the wrapped item to the database entity its type
 * expects, loads an image with Glide, fills text views and registers child click ids. Clicks are
 * then handled by the owner through the base adapter's child-click listener rather than here.
 */
package com.zaldanor.android.picturexx.splash.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.base.entity.BaseMultiEntity
import com.zaldanor.data.database.entity.CollectionDBEntity
import com.zaldanor.data.database.entity.SimpleItemDBEntity
import com.zaldanor.data.database.entity.WishItemDBEntity
import com.zaldanor.utils.app.ResUtils

/**
 * Starts with an empty list; rows are supplied later through the base adapter.
 */
class MeDataListOldAdapter :
    BaseMultiItemQuickAdapter<BaseMultiEntity, BaseViewHolder>(emptyList()) {

    /**
     * These ids must match the itemType values the entities report; a type with no layout
     * registered in init has nothing to inflate.
     */
    companion object {
        const val TYPE_COLLECTION_ITEM = 0
        const val TYPE_COLLECTION_ADD = 1
        const val TYPE_WISHLIST_ITEM = 2
        const val TYPE_WISHLIST_ADD = 3
        const val TYPE_HISTORY_ITEM = 4
        const val TYPE_HISTORY_ADD = 5
    }

    /**
     * Wish list and history rows share the item_me_history_* layouts, so both of their convert
     * branches address the same view ids.
     */
    init {
        addItemType(TYPE_COLLECTION_ITEM, R.layout.item_me_collection_item_old)
        addItemType(TYPE_COLLECTION_ADD, R.layout.item_me_collection_add)
        addItemType(TYPE_WISHLIST_ITEM, R.layout.item_me_history_item_old)
        addItemType(TYPE_WISHLIST_ADD, R.layout.item_me_history_add)
        addItemType(TYPE_HISTORY_ITEM, R.layout.item_me_history_item_old)
        addItemType(TYPE_HISTORY_ADD, R.layout.item_me_history_add)
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultiEntity) {
        when (item.itemType) {
            TYPE_COLLECTION_ITEM -> {
                val holder = helper.itemView
                // A payload of another class leaves the row unbound, so its views keep whatever
                // they held before.
                val entity = (item.item as? CollectionDBEntity) ?: return
                // Only the first URL in imageUrl is loaded; a null or empty list passes null to
                // load.
                Glide
                    .with(holder.context)
                    .load(entity.imageUrl?.firstOrNull())
                    .placeholder(R.drawable.default_picture_square)
                    .into(holder.findViewById<ImageView>(R.id.iv_me_collection_picture))
                holder.findViewById<TextView>(R.id.tv_me_collection_name).text = entity.name ?: ""
                // The short number label is prepended, so a number "12" shows as that label
                // followed by 12. Visibility is set in both branches because rows are reused, and
                // INVISIBLE keeps the row's space.
                if (!entity.number.isNullOrEmpty()) {
                    holder.findViewById<TextView>(R.id.tv_me_collection_number).text =
                        ResUtils.getString(R.string.text_number_short) + entity.number
                    holder.findViewById<TextView>(R.id.tv_me_collection_number).visibility =
                        View.VISIBLE
                } else {
                    holder.findViewById<TextView>(R.id.tv_me_collection_number).visibility =
                        View.INVISIBLE
                }
                // Same pattern as the number: the origin text is shown only when locality has
                // content, otherwise hidden while keeping its space.
                if (!entity.locality.isNullOrEmpty()) {
                    holder.findViewById<TextView>(R.id.tv_me_collection_origin).text =
                        entity.locality
                    holder.findViewById<TextView>(R.id.tv_me_collection_origin).visibility =
                        View.VISIBLE
                } else {
                    holder.findViewById<TextView>(R.id.tv_me_collection_origin).visibility =
                        View.INVISIBLE
                }
                // The owner tells picture, delete and more apart by view id in the child-click
                // callback.
                helper.addOnClickListener(
                    R.id.iv_me_collection_picture,
                    R.id.iv_me_collection_delete,
                    R.id.iv_me_collection_more
                )
            }
            TYPE_COLLECTION_ADD -> {
                helper.addOnClickListener(R.id.cl_me_collection_add)
            }
            TYPE_WISHLIST_ITEM -> {
                val holder = helper.itemView
                val entity = (item.item as? WishItemDBEntity) ?: return
                Glide
                    .with(holder.context)
                    .load(entity.originalImageUrl)
                    .placeholder(R.drawable.default_picture_square)
                    .into(holder.findViewById<ImageView>(R.id.iv_me_history_picture))
                // Unlike the collection name, this assigns name as is, with no fallback.
                holder.findViewById<TextView>(R.id.tv_me_history_name).text = entity.name
                helper.addOnClickListener(
                    R.id.iv_me_history_picture,
                    R.id.iv_me_history_delete,
                    R.id.iv_me_history_more
                )
            }
            TYPE_WISHLIST_ADD -> {
                helper.addOnClickListener(R.id.cl_me_history_add)
            }
            TYPE_HISTORY_ITEM -> {
                // Stays empty if none of the four URLs below qualifies.
                var imageUrl = ""
                val holder = helper.itemView
                val entity = (item.item as? SimpleItemDBEntity) ?: return
                val itemImage = entity.itemImage
                // Take the first image URL that is neither empty nor the literal "null"
                if (!itemImage.originalUrl.isNullOrEmpty() && itemImage.originalUrl.equals(
                        "null",
                        true
                    ).not()
                ) {
                    imageUrl = itemImage.originalUrl.toString()
                } else if (!itemImage.imageUrl.isNullOrEmpty() && itemImage.imageUrl.equals(
                        "null",
                        true
                    ).not()
                ) {
                    // Reached when originalUrl is null, empty or "null" in any letter case, such
                    // as "NULL", since equals is called with ignoreCase true.
                    imageUrl = itemImage.imageUrl
                } else if (!itemImage.thumbnailUrl.isNullOrEmpty() && itemImage.thumbnailUrl.equals(
                        "null",
                        true
                    ).not()
                ) {
                    imageUrl = itemImage.thumbnailUrl
                } else if (!itemImage.iconUrl.isNullOrEmpty() && itemImage.iconUrl.equals(
                        "null",
                        true
                    ).not()
                ) {
                    imageUrl = itemImage.iconUrl
                }
                // Preference order is originalUrl, imageUrl, thumbnailUrl, iconUrl; the first that
                // passes is the one loaded.
                Glide
                    .with(holder.context)
                    .load(imageUrl)
                    .placeholder(R.drawable.default_picture_square)
                    .into(holder.findViewById<ImageView>(R.id.iv_me_history_picture))
                holder.findViewById<TextView>(R.id.tv_me_history_name).text = entity.name
                helper.addOnClickListener(
                    R.id.iv_me_history_picture,
                    R.id.iv_me_history_delete,
                    R.id.iv_me_history_more,
                )
            }
            // Uses the same view id as the wish list add cell, so a click handler can only tell
            // the two apart by position or item.
            TYPE_HISTORY_ADD -> {
                helper.addOnClickListener(R.id.cl_me_history_add)
            }
            else -> Unit
        }
    }
}
