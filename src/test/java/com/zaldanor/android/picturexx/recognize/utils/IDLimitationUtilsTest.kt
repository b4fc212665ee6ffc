package com.zaldanor.android.picturexx.recognize.utils

import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.utils.UtilsApp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The daily identification count behind the three-a-day limit. */
@RunWith(RobolectricTestRunner::class)
class IDLimitationUtilsTest {

    @Before
    fun setUp() {
        UtilsApp.init(ApplicationProvider.getApplicationContext())
        // The framework's date checks read Robolectric's clock: set it to the time the app reads.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    }

    @Test
    fun countsTodaysIdentificationsAndStartsAgainOnANewDay() {
        assertEquals(0, IDLimitationUtils.getTodayIDCount())
        repeat(3) { IDLimitationUtils.increaseTodayIDCount() }
        assertEquals(3, IDLimitationUtils.getTodayIDCount())

        // A count stored yesterday does not carry over.
        PersistData.set("key_id_limitation_time_stamp", System.currentTimeMillis() - 24 * 60 * 60 * 1000L)
        assertEquals(0, IDLimitationUtils.getTodayIDCount())
        IDLimitationUtils.increaseTodayIDCount()
        assertEquals(1, IDLimitationUtils.getTodayIDCount())
    }
}
