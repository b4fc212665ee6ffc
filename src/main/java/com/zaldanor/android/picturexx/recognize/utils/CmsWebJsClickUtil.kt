package com.zaldanor.android.picturexx.recognize.utils

import android.util.Log
import com.component.generatedAPI.kotlinAPI.cms.CmsImage
import com.component.generatedAPI.kotlinAPI.cms.Copyright
import com.component.generatedAPI.kotlinAPI.enums.CmsTagValueType
import com.zaldanor.android.cmsui2.model.JsData
import com.zaldanor.android.cmsui2.model.JsImgParam
import com.zaldanor.android.cmsui2.model.JsPageParam
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.webview.WebViewOpenRequest
import com.zaldanor.android.picturexx.recognize.fragment.GalleryDetailFragment
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.routers.SOURCE
import com.zaldanor.utils.stability.LogUtils
import org.json.JSONObject

class CmsWebJsClickUtil {


    companion object {

        fun imageClick(data: String) {
            try {
                // A malformed string throws here and lands in the catch, which logs only in debug
                // mode and otherwise drops the click; missing keys read as empty strings through
                // optString.
                val jsonObject = JSONObject(data)
                val url = jsonObject.optString("url", "")
                val author = jsonObject.optString("author", "")
                val authorLink = jsonObject.optString("authorLink", "")
                val license = jsonObject.optString("license", "")
                val certLink = jsonObject.optString("certLink", "")
                val detailUrl = jsonObject.optString("detailUrl", "")

                val cmsImage = CmsImage()
                cmsImage.type = CmsTagValueType.CmsTagValueImage
                cmsImage.imageUrl = url ?: ""

                val copyRight = Copyright()
                copyRight.author = author
                copyRight.certUrl = certLink
                copyRight.license = license
                copyRight.authorlink = authorLink
                copyRight.detailUrl = detailUrl

                cmsImage.imageCopyright = copyRight

                // A one-element list with index 0 makes the gallery show only this image.
                GalleryDetailFragment.open(arrayListOf(cmsImage), 0)
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
            }
        }

        fun imageClick(t: JsData) {
            // Any other parameter type, or null, ends the click silently.
            val parameter = t.parameter as? JsImgParam ?: return
            val cmsImage = CmsImage()
            cmsImage.type = CmsTagValueType.CmsTagValueImage
            cmsImage.imageUrl = parameter.url ?: ""

            val copyRight = Copyright()
            copyRight.author = parameter.author
            copyRight.certUrl = parameter.certLink
            copyRight.license = parameter.license
            copyRight.authorlink = parameter.authorLink
            copyRight.detailUrl = parameter.detailUrl

            cmsImage.imageCopyright = copyRight

            GalleryDetailFragment.open(arrayListOf(cmsImage), 0)
        }

        fun linkClick(t: JsData) {
            val parameter = t.parameter as? JsPageParam ?: return
            // The uid branch wins over the sub-page and common-link flags, so when isUid is set
            // but uid is null nothing opens.
            if (parameter.isUid) {
                val uid = parameter.uid
                if (uid != null) {
                    OpenDetailActivityRequest(null, uid, null, SOURCE.INDEXMODEL, null, false, true).post()
                }
            } else if (parameter.isSubPage || parameter.isCommonLink) {
                val url = parameter.url
                if (url != null) {
                    // The web view title falls back from name to title to an empty string.
                    WebViewOpenRequest(url, parameter.name ?: parameter.title ?: "").post()
                }
            }
        }
    }
}
