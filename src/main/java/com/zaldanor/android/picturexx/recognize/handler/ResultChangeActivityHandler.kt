/*
 * Answers the route whose URL getUrl returns. It acts only when the request is an
 * OpenResultChangeActivityRequest and the current context is a ThemedActivity, and does nothing
 * otherwise. When it acts, it opens ResultChangeActivity with the item id, the source and the
 * request id as extras.
 */
package com.zaldanor.android.picturexx.recognize.handler

import android.content.Intent

import androidx.core.os.bundleOf

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.RouteableActivity
import com.zaldanor.android.picturexx.recognize.ResultChangeActivity
import com.zaldanor.android.ui.base.ThemedActivity
import com.zaldanor.base.routers.OpenResultChangeActivityRequest
import com.zaldanor.base.routers.UrlRouter

class ResultChangeActivityHandler : RouteHandler<String> {

    override fun getUrl(): String {
        return UrlRouter.URL_OPEN_RESULT_CHANGE_ACTIVITY
    }

    override fun post(request: RouteRequest<String>) {
        if (request !is OpenResultChangeActivityRequest) {
            return
        }

        if (AppContext.peekContext() !is ThemedActivity) {
            return
        }
        val context = AppContext.peekContext()
        val activity = context as? ThemedActivity ?: return

        val intent = Intent(activity, ResultChangeActivity::class.java)
        // These keys are what ResultChangeActivity has to read, so renaming a key here means
        // renaming it where the extras are read as well.
        val bundle = bundleOf(
            "param_itemId" to request.itemId,
            "param_from" to request.from,
            RouteableActivity.REQUEST_ID to request.id,
        )
        intent.putExtras(bundle)
        // A non-null requestCode starts the activity for a result, and the caller's activity then
        // gets a result back. The run branch runs only when requestCode is null, because let
        // returns non-null Unit.
        request.requestCode?.let { requestCode ->
            activity.startActivityForResult(intent, requestCode)
        } ?: run {
            activity.startActivity(intent)
        }
    }
}
