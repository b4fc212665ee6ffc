package com.zaldanor.data

import com.google.gson.JsonObject
import com.zaldanor.android.core.app.GlApplication
import com.zaldanor.utils.UtilsApp

/** An application that starts AppContext and UtilsApp as the app's own does, with an empty build config. */
class DataTestApplication : GlApplication() {
    override fun getBuildConfig(): JsonObject = JsonObject()

    override fun onCreate() {
        super.onCreate()
        UtilsApp.init(this)
    }
}
