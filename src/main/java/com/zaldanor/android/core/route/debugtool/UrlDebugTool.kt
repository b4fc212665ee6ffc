package com.zaldanor.android.core.route.debugtool

/** Urls of the debugtool routes. */
object UrlDebugTool {
    const val URL_ENABLE_DEBUG_TOOL = "debugtool/enable_debug_tool"
}
