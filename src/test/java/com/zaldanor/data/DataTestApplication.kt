package com.zaldanor.data

import com.google.gson.JsonObject
import com.zaldanor.android.core.app.GlApplication

/** An application that starts AppContext with an empty build config. */
class DataTestApplication : GlApplication() {
    override fun getBuildConfig(): JsonObject = JsonObject()
}
