/*
 * Checks lookups against the application's merged resources. Ids from several modules' R classes
 * must resolve to the same strings and dimensions. A Spanish configuration must switch translated
 * text while untranslated text falls back to the default. Format strings must take the arguments
 * their callers pass.
 */
package com.zaldanor.android.picturexx

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppResourcesTest {
    /**
     * Resources of the test application context, used by both tests; the Spanish variant is built
     * from a copy of its configuration.
     */
    private val res = ApplicationProvider.getApplicationContext<Context>().resources

    @Test
    fun everyRPackageResolvesToTheSameResources() {
        // a committed R id (fwk.languages) and the generated R of two other packages name one value
        assertEquals("OK", res.getString(com.zaldanor.android.fwk.languages.R.string.text_ok))
        // Comparing the ids, not only the text, shows that both R classes point at one merged
        // entry.
        assertEquals(com.zaldanor.android.fwk.languages.R.string.text_ok, com.zaldanor.base.R.string.text_ok)
        assertEquals("January", res.getString(com.zaldanor.android.picturexx.search.R.string.text_jan))
        assertEquals(
            res.getDimensionPixelSize(com.zaldanor.android.resolution.R.dimen.x48),
            res.getDimensionPixelSize(com.zaldanor.android.feedback.R.dimen.x48)
        )
        assertEquals(12, res.getStringArray(R.array.month_string_array).size)
        // a language setting gives that language's text, and English where no translation exists
        val es = android.content.res.Configuration(res.configuration).apply { setLocale(java.util.Locale("es")) }
        val esRes = ApplicationProvider.getApplicationContext<Context>().createConfigurationContext(es).resources
        assertEquals("Cancelar", esRes.getString(com.zaldanor.android.fwk.languages.R.string.text_cancel))
        // This key has no Spanish text, so both lookups are expected to give the same default
        // string.
        assertEquals(res.getString(R.string.text_some_likes), esRes.getString(R.string.text_some_likes))
    }

    @Test
    fun formatStringTakesItsCallersArguments() {
        // CommunityAdapter: getString(R.string.text_some_likes, collectNum)
        assertEquals(true, res.getString(R.string.text_some_likes, 12).contains("12"))
        // LoginUiUtils: getString(R.string.lg_memo27064_text_by_tapping, termsOfUse, privacyPolicy)
        val text = res.getString(com.zaldanor.loginPolicy.memo27064.R.string.lg_memo27064_text_by_tapping, "Terms", "Privacy")
        assertEquals(true, text.contains("Terms") && text.contains("Privacy"))
    }
}
