/*
 * Grid adapter for feedback attachments. ImageEntity rows show a picture with a close button, and
 * AddEntity rows show the add-images cell.
 */
package com.zaldanor.android.picturexx.settings.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.base.entity.BaseMultiEntity

class FeedbackImageAdapter : BaseMultiItemQuickAdapter<BaseMultiEntity, BaseViewHolder>(null) {
    init {
        // Types 0 and 1 match the codes that ImageEntity and AddEntity pass to BaseMultiEntity.
        addItemType(0, R.layout.list_item_vip_support_image)
        addItemType(1, R.layout.list_item_vip_support_add_image)
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultiEntity) {
        val view: View = helper.itemView
        if (item is ImageEntity) {
            Glide.with(view)
                .load(item.url.imageUri)
                .thumbnail(0.1f)
                .into(helper.getView<View>(R.id.iv) as ImageView)
            // Taps on the close icon and on the image both reach the adapter's child-click
            // listener, which tells them apart by view id.
            helper.addOnClickListener(R.id.iv_close, R.id.iv)
        } else if (item is AddEntity) {
            helper.addOnClickListener(R.id.cl_add_images)
        }
    }

    /**
     * Uses three columns unless the caller passes another span count.
     */
    fun getGridLayoutManager(context: Context, spanCount: Int = 3): GridLayoutManager =
        GridLayoutManager(context, spanCount)
}
