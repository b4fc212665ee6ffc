/*
 * Receives the result of the CMS-name request for a CmsDetailFragment. On success it stores the
 * name and its main image in the fragment's view model, then continues with doAfterFetchData. On
 * failure it stops and disables pull-to-refresh, then finishes the fragment.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.component.generatedAPI.kotlinAPI.cms.GetCmsNameMessage
import com.zaldanor.android.core.ext.finish
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.utils.stability.LogUtils

class CmsNameResponseHandler(private val fragment: CmsDetailFragment) :
    DefaultResponseHandler<GetCmsNameMessage>() {
    override fun success(data: GetCmsNameMessage?) {
        super.success(data)
        LogUtils.d("GetCmsNameMessage Requested Successfully!")
        // A null payload returns after the success log, so the view model stays untouched and
        // doAfterFetchData is not called.
        data ?: return
        fragment.vm.cmsName = data.cmsName
        fragment.vm.detailImage = data.cmsName.mainImage
        fragment.doAfterFetchData()
    }

    override fun error(e: Throwable?) {
        super.error(e)
        LogUtils.e("GetCmsNameMessage Requested Failed!", e?.message)
        fragment.binding.srl.apply {
            isRefreshing = false
            isEnabled = false
        }
        fragment.finish()
    }
}
