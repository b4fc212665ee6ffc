package com.zaldanor.android.core.utils.data

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersistDataTest {
    data class Info(val isVip: Boolean = false, val sku: String? = null)

    @Test
    fun storedValuesComeBackWithTheirTypes() {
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
}
