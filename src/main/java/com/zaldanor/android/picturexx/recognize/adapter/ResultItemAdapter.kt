/*
 * A multi-item quick adapter whose convert binds nothing, so rows show only their inflated
 * layouts.
 */
package com.zaldanor.android.picturexx.recognize.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

class ResultItemAdapter(data: List<MultiItemEntity>?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {

    }
}
