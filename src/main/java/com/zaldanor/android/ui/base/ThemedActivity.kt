package com.zaldanor.android.ui.base

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.zaldanor.base.utils.LocaleManager

/** The root of the app's activities: its resources speak the language the user chose. */
open class ThemedActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.getInstance()?.setLocale(newBase) ?: newBase)
    }
}
