/*
 * Checks LocaleManager's chosen language in two ways. The resources it returns, and those of a
 * newly built activity, must give a translated platform string. AppViewModel must also report the
 * chosen language while an open screen keeps English. The first test ends on English, and the
 * second restores English in a finally block.
 */
package com.zaldanor.base.utils

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import com.zaldanor.android.ui.base.ContainerActivity
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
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
        // setLocale's result gives the platform cancel string in the chosen language, which is
        // Cancelar for Spanish.
        assertEquals("Cancelar", manager.setLocale(app).getString(android.R.string.cancel))

        // A screen opened afterwards speaks the chosen language too.
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, Intent()).get()
        // The activity is built without setup(), yet its resources already give the Spanish
        // string.
        assertEquals("Cancelar", activity.getString(android.R.string.cancel))

        manager.setNewLocale(app, Locale.ENGLISH)
        // Switching back to English also leaves English for the next test.
        assertEquals("Cancel", manager.setLocale(app).getString(android.R.string.cancel))
    }

    @Test
    fun theServerIsToldTheLanguageJustChosen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the screen in front keeps the configuration it was built with, in English
        val screen = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        LocaleManager.getInstance().setNewLocale(app, Locale.FRENCH)
        // Forces the front screen's configuration to English, so the French result can only come
        // from LocaleManager's choice.
        screen.resources.configuration.setLocale(Locale.ENGLISH)
        AppViewModel.getInstance().updateLocale()
        // The finally block restores English in both LocaleManager and AppViewModel, so a failed
        // assertion does not leave French behind for later tests.
        try {
            assertEquals(LanguageCode.French, AppViewModel.getInstance().languageCode)
        } finally {
            LocaleManager.getInstance().setNewLocale(app, Locale.ENGLISH)
            AppViewModel.getInstance().updateLocale()
        }
    }
}
