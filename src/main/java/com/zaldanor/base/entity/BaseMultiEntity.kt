/*
 * Pairs a view type with an optional payload, compares by both, and supplies a diff callback for
 * adapter updates.
 */
package com.zaldanor.base.entity

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.chad.library.adapter.base.entity.MultiItemEntity

open class BaseMultiEntity(override val itemType: Int, val item: Any? = null) :
    MultiItemEntity {

    override fun equals(other: Any?): Boolean {
        return other is BaseMultiEntity
                && itemType == other.itemType
                && item == other.item
    }

    override fun hashCode(): Int {
        // Kept consistent with equals; itemType 2 with a null item gives (62 + 0) * 31 = 1922.
        return ((31 * itemType) + (item?.hashCode() ?: 0)) * 31
    }

    open class BaseMultiDiffCallback(dataList: List<BaseMultiEntity>) :
        BaseQuickDiffCallback<BaseMultiEntity>(
            dataList
        ) {
        override fun areItemsTheSame(
            oldItem: BaseMultiEntity,
            newItem: BaseMultiEntity
        ): Boolean {
            // Rows match on itemType alone, so a payload change shows up through
            // areContentsTheSame, which uses equals.
            return oldItem.itemType == newItem.itemType
        }

        override fun areContentsTheSame(
            oldItem: BaseMultiEntity,
            newItem: BaseMultiEntity
        ): Boolean {
            return oldItem == newItem
        }
    }
}
