package com.zaldanor.data

import com.google.gson.JsonObject
import com.zaldanor.android.core.app.GlApplication
import com.zaldanor.utils.UtilsApp

/**
 * An application that starts AppContext and UtilsApp as the app's own does. Its build config
 * names the search host only, a local port that a test may replace (SearchRepository.build).
 */
class DataTestApplication : GlApplication() {
    override fun getBuildConfig(): JsonObject = JsonObject().apply {
        addProperty("CMS_SEARCH_HOST", "http://127.0.0.1:9")
    }

    override fun onCreate() {
        super.onCreate()
        UtilsApp.init(this)
    }
}
