/*
 * Route handler that checks an open-detail request's id fields against the rules for its source
 * and, if they pass, launches DetailActivity with the request's fields. Each source case either
 * logs an error and returns early or falls through to the single start call. Sources matched only
 * by else skip validation entirely. No result is produced, so a rejected request leaves only a log
 * line.
 */
package com.zaldanor.android.picturexx.recognize.handler

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.recognize.DetailActivity
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.routers.SOURCE
import com.zaldanor.base.routers.UrlRouter
import com.zaldanor.utils.stability.LogUtils

class DetailActivityHandler : RouteHandler<Boolean> {
    override fun getUrl(): String {
        return UrlRouter.URL_OPEN_DETAIL_ACTIVITY
    }

    override fun post(request: RouteRequest<Boolean>) {
        request.let {
            if (it is OpenDetailActivityRequest) {
                // Which of itemId, uid and otherId must be set or must be absent depends on
                // source. For example, WISH with uid, otherId and itemId all set is rejected,
                // while HISTORY accepts only itemId.
                when (it.source) {
                    SOURCE.COLLECTION -> {
                        // Collection accepts either identifier: uid alone or itemId alone is
                        // enough, so the request fails here only when both are null.
                        if (it.itemId == null && it.uid == null) {
                            LogUtils.e("For Collection, you must provide a valid item id or uid")
                            return
                        }
                        if (it.otherId == null) {
                            LogUtils.e("For Collection, you must provide a valid collection id (Integer)")
                            return
                        }
                    }
                    SOURCE.WISH -> {
                        if (it.uid == null) {
                            LogUtils.e("For Wish, you must provide a valid uid")
                            return
                        }
                        if (it.otherId == null) {
                            LogUtils.e("For Wish, you must provide a valid wish id (Integer)")
                            return
                        }
                        if (it.itemId != null) {
                            LogUtils.e("For Wish, you must not provide a itemId")
                            return
                        }
                    }
                    SOURCE.HISTORY -> {
                        if (it.itemId == null) {
                            LogUtils.e("For History, you must provide a valid item id")
                            return
                        }
                        if (it.uid != null || it.otherId != null) {
                            LogUtils.e("For History, you must not provide a uid or a other id")
                            return
                        }
                    }
                    // CMSNAME and NAMECARD apply identical rules: uid is required, and itemId and
                    // otherId are both forbidden.
                    SOURCE.CMSNAME -> {
                        if (it.uid == null) {
                            LogUtils.e("For CMSNAME, you must provide a valid uid")
                            return
                        }
                        if (it.itemId != null || it.otherId != null) {
                            LogUtils.e("For CMSNAME, you must nor provide a itemId or an other id")
                            return
                        }
                    }
                    SOURCE.NAMECARD -> {
                        if (it.uid == null) {
                            LogUtils.e("For NAMECARD, you must provide a valid uid")
                            return
                        }
                        if (it.itemId != null || it.otherId != null) {
                            LogUtils.e("For NAMECARD, you must nor provide a itemId or an other id")
                            return
                        }
                    }
                    else -> {}
                }
                // The result of AppContext.peekContext() is passed without the type check the core
                // activity handler makes. addedTime, showEmptyHeader, showCmsMember and id are
                // passed through unvalidated.
                DetailActivity.start(
                    AppContext.peekContext(),  it.itemId, it.uid, it.otherId,  it.source,
                    it.addedTime, it.showEmptyHeader, it.showCmsMember, it.id
                )
            }
        }
    }
}
