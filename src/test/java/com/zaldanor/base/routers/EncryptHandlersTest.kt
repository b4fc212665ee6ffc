/*
 * Checks that text passed through the encrypt route comes back unchanged from the decrypt route.
 */
package com.zaldanor.base.routers

import com.zaldanor.android.core.route.encrypt.DecryptRequest
import com.zaldanor.android.core.route.encrypt.EncryptRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EncryptHandlersTest {

    @Test
    fun decryptGivesBackTheEncryptedText() {
        val data = EncryptRequest("quartz 42", null).toResult()!!
        // The decrypt result is bytes, turned back into a String with the default charset.
        assertEquals("quartz 42", String(DecryptRequest(data, null).toResult()!!))
    }
}
