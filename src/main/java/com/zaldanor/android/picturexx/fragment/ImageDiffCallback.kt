/*
 * Compares image list items for diffing: they must match under the base rule, and two ImageEntity
 * items must also share a URL.
 */
package com.zaldanor.android.picturexx.fragment

import com.zaldanor.base.entity.BaseMultiEntity

internal class ImageDiffCallback(oldList: ArrayList<BaseMultiEntity>) :
        BaseMultiEntity.BaseMultiDiffCallback(oldList) {
    override fun areItemsTheSame(oldItem: BaseMultiEntity, newItem: BaseMultiEntity) =
            super.areItemsTheSame(oldItem, newItem)
                    && if (oldItem is CollectionDetailEditDialogFragment.ImageEntity && newItem is CollectionDetailEditDialogFragment.ImageEntity) {
                oldItem.url == newItem.url
            } else {
                // Other item pairings rely on the base check alone.
                true
            }
}
