/*
 * Drives the agreement route handlers against the terms version held in AppViewModel's client
 * config. Opening the terms page marks the current version as seen, and a newer version makes an
 * update due again. A second test checks the cookie control answer before and after a choice is
 * posted.
 */
package com.zaldanor.base.handler

import com.component.generatedAPI.kotlinAPI.user.ClientConfig
import com.component.generatedAPI.kotlinAPI.user.LegalConfig
import com.zaldanor.android.core.route.agreement.EnableCookieControlRequest
import com.zaldanor.android.core.route.agreement.IsCookieControlEnabledRequest
import com.zaldanor.android.core.route.agreement.NeedUpdateAgreementRequest
import com.zaldanor.android.core.route.agreement.OpenTermsOfUsePageRequest
import com.zaldanor.base.viewmodel.AppViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AgreementHandlersTest {

    /**
     * Only termsOfUseVersion changes between calls, and the privacy version stays at 1.
     */
    private fun serverNamesTermsVersion(version: Int) {
        AppViewModel.getInstance().setClientConfig(ClientConfig().apply {
            legalConfig = LegalConfig().apply { termsOfUseVersion = version; privacyPolicyVersion = 1 }
        })
    }

    @Test
    fun newerTermsAreDueUntilTheirPageIsOpened() {
        serverNamesTermsVersion(2)
        OpenTermsOfUsePageRequest(true).post()
        // Version 2 was just opened, so no update is due.
        assertFalse(NeedUpdateAgreementRequest().toResult()!!)

        serverNamesTermsVersion(3)
        // Raising the version to 3 makes the update due again until that page is opened.
        assertTrue(NeedUpdateAgreementRequest().toResult()!!)
        OpenTermsOfUsePageRequest(true).post()
        assertFalse(NeedUpdateAgreementRequest().toResult()!!)
    }

    @Test
    fun cookieControlIsUnsetUntilChosen() {
        // The answer is null, not false, while no choice has been made.
        assertNull(IsCookieControlEnabledRequest().toResult())
        EnableCookieControlRequest(true).post()
        assertEquals(true, IsCookieControlEnabledRequest().toResult())
    }
}
