/*
 * Tells the list adapter how to match old and new other-name entries when the list is replaced.
 */
package com.zaldanor.android.picturexx.fragment

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.zaldanor.android.picturexx.entity.CollectionOtherNameEntity

class CollectionOtherNameDiffCallback(
    val oldList: List<CollectionOtherNameEntity>,
    newList: List<CollectionOtherNameEntity>
) : BaseQuickDiffCallback<CollectionOtherNameEntity>(newList) {
    override fun areItemsTheSame(
        oldItem: CollectionOtherNameEntity,
        newItem: CollectionOtherNameEntity
    ): Boolean {
        // Uses reference identity, so a rebuilt entry with the same id and name still counts as a
        // different item.
        return oldItem === newItem
    }

    override fun areContentsTheSame(
        oldItem: CollectionOtherNameEntity,
        newItem: CollectionOtherNameEntity
    ): Boolean {
        return oldItem.id == newItem.id && oldItem.name == newItem.name
    }
}
