/*
 * Receives the result of the item-detail request for a CmsDetailFragment. On success it fills the
 * view model with the item's first CMS name, a detail image built from the item's image URL and
 * the item itself, then calls doAfterFetchData. On failure it stops and disables pull-to-refresh,
 * then finishes the fragment.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.component.generatedAPI.kotlinAPI.item.GetItemDetailMessage
import com.zaldanor.android.core.ext.finish
import com.zaldanor.base.ext.toCmsImage
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.utils.stability.LogUtils

class ItemDetailResponseHandler(private val fragment: CmsDetailFragment) :
    DefaultResponseHandler<GetItemDetailMessage>() {
    override fun success(data: GetItemDetailMessage?) {
        super.success(data)
        data ?: return
        LogUtils.d("GetItemDetailMessage Requested successfully!")
        // An item with no CMS names leaves cmsName null.
        fragment.vm.cmsName = (
            if (data.item.cmsNames.isNotEmpty()) data.item.cmsNames.first() else null
        )
        // Prefer the original image, fall back to the regular image url
        fragment.vm.detailImage = (data.item.itemImage.run {
            // Null or empty URLs are skipped. For example, a null originalUrl with a non-empty
            // imageUrl selects imageUrl, and when both are empty an empty string goes to
            // toCmsImage.
            when {
                originalUrl.isNullOrEmpty().not() -> originalUrl
                imageUrl.isNullOrEmpty().not() -> imageUrl
                else -> ""
            }
        }?.toCmsImage()
        )
        fragment.vm.itemDetail = data.item
        fragment.doAfterFetchData()
    }

    override fun error(e: Throwable?) {
        super.error(e)
        LogUtils.e("GetItemDetailMessage Requested Failed!", e?.message)
        fragment.binding.srl.apply {
            isRefreshing = false
            isEnabled = false
        }
        fragment.finish()
    }
}
