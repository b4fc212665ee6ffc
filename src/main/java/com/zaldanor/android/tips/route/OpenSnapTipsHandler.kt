/*
 * Opens the snap-tips page for a route request by finding its activity class by name at runtime.
 * post checks the request type and its required fields. It then splits the page name into a memo
 * prefix and a shifted last character and passes them to openActivity. openActivity looks up the
 * activity class by reflection and falls back to a configured default memo when that lookup fails.
 * It then starts the activity with extras under the companion keys, for a result only when the
 * current context is an AppCompatActivity.
 */
package com.zaldanor.android.tips.route

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.core.route.snaptips.SnapTipsOpenRequest
import com.zaldanor.android.core.route.snaptips.UrlSnapTips

class OpenSnapTipsHandler : RouteHandler<String> {
    companion object {
        const val ARG_PAGE_FROM = "arg_page_from"
        const val ARG_PAGE_TYPE = "arg_page_type"
        const val ARG_TARGET_POSITION_X = "arg_target_position_x"
        const val ARG_TARGET_POSITION_Y = "arg_target_position_y"
        const val REQUEST_ID = "REQUEST_ID"
    }

    override fun getUrl(): String {
        return UrlSnapTips.URL_SNAP_TIPS
    }

    override fun post(request: RouteRequest<String>) {
        if (request is SnapTipsOpenRequest) {
            val snapTipsOpenRequest = request as SnapTipsOpenRequest
            // Requests without a page name or page origin are dropped with no response, while
            // missing target coordinates default to 0.
            val pageName = snapTipsOpenRequest.pageName ?: return
            val pageFrom = snapTipsOpenRequest.pageFrom ?: return
            val x = snapTipsOpenRequest.targetPositionX ?: 0
            val y = snapTipsOpenRequest.targetPositionY ?: 0
            // Page names shorter than five characters are ignored, so "Ab12!" is the shortest
            // accepted form: memo "Ab12" and index '1', since '!' is 33 and 33 plus 16 is 49.
            if (pageName.length >= 5) {
                val tipsPageName = pageName.substring(0, pageName.length - 1)
                // The last character of the page name is shifted by 16 to get the page index character
                val memoIndexCharByte: Int = pageName.last().code + 16
                val memoIndexChar: Char = memoIndexCharByte.toChar()
                openActivity(
                    request.id,
                    tipsPageName,
                    memoIndexChar.toString(),
                    pageFrom,
                    snapTipsOpenRequest.pageType,
                    snapTipsOpenRequest.requestCode,
                    x,
                    y
                )
            }
        }
    }

    /**
     * Opens the snap tips activity for the given memo and page index, falling back to the
     * configured default memo when that activity class cannot be found.
     */
    private fun openActivity(
        requestId: String?,
        memo: String,
        pageIndex: String,
        pageFrom: String?,
        pageType: Int,
        requestCode: Int,
        targetPositionX: Int,
        targetPositionY: Int
    ) {
        var defaultMemo: String = AppContext.getConfig(
            "SNAP_TIPS_DEFAULT_MEMO"
        )
        val defaultMemoIndex: String = AppContext.getConfig(
            "SNAP_TIPS_DEFAULT_MEMO_INDEX"
        )
        // Only the first character of the configured index is used; it is reported unshifted and
        // then shifted by 16 before the fallback lookup.
        var defaultMemoIndexCharByte = defaultMemoIndex.first().code
        val pageClass: Class<*> = try {
            // For example, memo "Ab12" with index "3" resolves to
            // com.zaldanor.android.tips.memoAb12.activity.SnapTipsAb123Activity.
            val className = "com.zaldanor.android.tips.memo$memo.activity.SnapTips${memo}${pageIndex}Activity"
            Class.forName(className)
        } catch (e: Exception) {
            try {
                // The response carries the default memo plus the unshifted index character and is
                // sent before the fallback class is looked up.
                Router.onResponse(requestId, (defaultMemo + defaultMemoIndexCharByte.toChar()))
                defaultMemoIndexCharByte += 16
                val className =
                    "com.zaldanor.android.tips.memo$defaultMemo.activity.SnapTips${defaultMemo}${defaultMemoIndexCharByte.toChar()}Activity"
                Class.forName(className)
            } catch (e: Exception) {
                // If neither class exists, nothing is started and no further response is sent.
                return
            }
        }
        val intent = Intent(AppContext.peekContext(), pageClass)
        intent.putExtras(
            bundleOf(
                ARG_PAGE_FROM to pageFrom,
                ARG_PAGE_TYPE to pageType,
                ARG_TARGET_POSITION_X to targetPositionX,
                ARG_TARGET_POSITION_Y to targetPositionY
            )
        )
        // The request id is added outside the bundle, under REQUEST_ID, and may be null.
        intent.putExtra(REQUEST_ID, requestId)

        val context = AppContext.peekContext()
        // Only an activity context can deliver a result for requestCode; any other context needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (context is AppCompatActivity) {
            context.startActivityForResult(intent, requestCode)
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
