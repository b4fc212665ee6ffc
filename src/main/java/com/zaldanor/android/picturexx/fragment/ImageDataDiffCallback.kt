/*
 * Compares image list items for the adapter's diff.
 */
package com.zaldanor.android.picturexx.fragment

import com.zaldanor.base.entity.BaseMultiEntity

class ImageDataDiffCallback(
    val data: ArrayList<BaseMultiEntity>,
    newData: MutableList<out BaseMultiEntity>) : BaseMultiEntity.BaseMultiDiffCallback(newData) {
    override fun areItemsTheSame(
        oldItem: BaseMultiEntity,
        newItem: BaseMultiEntity
    ): Boolean {
        // Two ImageEntity items must also have equal url. Any other pair is decided by the base
        // check alone.
        return super.areItemsTheSame(oldItem, newItem) && if (oldItem is CollectionDetailEditFragment.ImageEntity && newItem is CollectionDetailEditFragment.ImageEntity){
            oldItem.url == newItem.url
        }else{
            true
        }
    }
}
