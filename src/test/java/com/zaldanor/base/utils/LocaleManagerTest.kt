package com.zaldanor.base.utils

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import com.zaldanor.android.ui.base.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LocaleManagerTest {

    @Test
    fun chosenLanguageChangesTheTextResourcesGive() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        LocaleManager.init(app)
        val manager = LocaleManager.getInstance()
        manager.setNewLocale(app, Locale.forLanguageTag("es"))

        assertEquals("es", manager.language)
        assertEquals("Cancelar", manager.setLocale(app).getString(android.R.string.cancel))

        // A screen opened afterwards speaks the chosen language too.
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, Intent()).get()
        assertEquals("Cancelar", activity.getString(android.R.string.cancel))

        manager.setNewLocale(app, Locale.ENGLISH)
        assertEquals("Cancel", manager.setLocale(app).getString(android.R.string.cancel))
    }
}
