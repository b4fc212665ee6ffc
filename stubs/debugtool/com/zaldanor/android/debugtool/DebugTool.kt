// Stand-in for the maker's debug tool (an in-app inspector module, outside code that can't be had
// here): it is only switched on and off, through EnableDebugToolRequest from the settings' debug
// switch, and keeps whether it is on.
package com.zaldanor.android.debugtool

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.debugtool.EnableDebugToolRequest
import com.zaldanor.android.core.route.debugtool.UrlDebugTool

object DebugTool {
    var isEnabled = false
}

class EnableDebugToolHandler : RouteHandler<Boolean> {

    override fun getUrl(): String = UrlDebugTool.URL_ENABLE_DEBUG_TOOL

    override fun execute(request: RouteRequest<Boolean>): Boolean? {
        if (request is EnableDebugToolRequest) DebugTool.isEnabled = request.enable
        return DebugTool.isEnabled
    }
}
