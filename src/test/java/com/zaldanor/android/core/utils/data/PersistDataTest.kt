/*
 * Covers two persistence paths. The first is PersistData's string conversion, which must return
 * each value equal to the original and of the exact same runtime class. The second is
 * PersistDataV2, where setting a key to null must remove it from both the preferences file and
 * later reads.
 */
package com.zaldanor.android.core.utils.data

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zaldanor.utils.UtilsApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersistDataTest {
    /**
     * The defaults give the data class a no-argument form, and data class equality lets
     * assertEquals compare the round-tripped copy field by field.
     */
    data class Info(val isVip: Boolean = false, val sku: String? = null)

    @Test
    fun storedValuesComeBackWithTheirTypes() {
        /**
         * Int next to Long and Double next to Float make the class check fail for any conversion
         * that widens or narrows a number.
         */
        val values = listOf<Any>(
            "text", 7, 7L, true, 0.5, 1.5f,
            linkedMapOf("a" to 1, "b" to 2),
            Info(isVip = false, sku = "rock_sub_week")
        )
        for (value in values) {
            val back = PersistData.convertFromString(PersistData.convertToString(value))
            assertEquals(value, back)
            assertEquals(value.javaClass, back!!.javaClass)
        }
    }

    @Test
    fun aValueSetAndThenClearedIsNotLeftOnDisk() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // PersistDataV2 works with the application context that UtilsApp.init provides, so this
        // comes before the first write.
        UtilsApp.init(context)
        PersistDataV2["draft_note"] = "first"
        PersistDataV2["draft_note"] = null
        // Gives any write still queued in the background time to land.
        Thread.sleep(500)

        // Reads the backing preferences file directly, so the check sees the stored state and not
        // only what PersistDataV2.get returns.
        val stored = context.getSharedPreferences("persistDataV2_a", Context.MODE_PRIVATE)
        assertNull(stored.getString("draft_note", null))
        assertNull(PersistDataV2.get<String>("draft_note"))
    }
}
