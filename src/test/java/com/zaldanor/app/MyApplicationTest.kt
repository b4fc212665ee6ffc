/*
 * Checks that starting MyApplication under Robolectric wires up its singletons, build config
 * values, route handlers and default uncaught exception handler.
 */
package com.zaldanor.app

import androidx.test.core.app.ApplicationProvider
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.utils.PersistDataReadRequest
import com.zaldanor.android.core.route.utils.PersistDataWriteRequest
import com.zaldanor.utils.UtilsApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {

    @Test
    fun applicationStartsWithItsConfigHandlersAndCrashRecorder() {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        assertSame(app, UtilsApp.getApp())
        assertSame(app, AppContext.peekContext())
        // Both values come from the app's build config, and the second check covers only the
        // scheme and host prefix.
        assertEquals("27064", AppContext.getConfig("LOGIN_UI_DEFAULT_MEMO"))
        assertTrue(AppContext.getConfig("HOST").startsWith("http://localhost"))
        // handlers were registered on the start path
        PersistDataWriteRequest("start_test_key", "kept").post()
        // The read returns what the write just stored under the same key, so both persist handlers
        // must be registered.
        assertEquals("kept", PersistDataReadRequest("start_test_key").toResult())
        // onCreate ran to its end: the crash recorder is installed
        assertTrue(Thread.getDefaultUncaughtExceptionHandler()!!.javaClass.name.startsWith(CrashHelperName))
    }

    private companion object {
        /**
         * Compared as a name prefix, so any class whose name begins with this one also passes.
         */
        const val CrashHelperName = "com.zaldanor.utils.stability.CrashHelper"
    }
}
