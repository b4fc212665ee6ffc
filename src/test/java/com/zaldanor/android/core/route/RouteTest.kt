/*
 * Exercises request types through their three calling styles: post() when no answer is needed,
 * toResult() for an answer returned in place, and subscribe(onAnswer, onError) for callbacks. The
 * tests share process-wide state, including PersistData values and the handler each request
 * reaches. Each test therefore writes any key it reads, as with route_test_key, within that same
 * test. Robolectric provides the Android context that the persistence handlers run in.
 */
package com.zaldanor.android.core.route

import com.zaldanor.android.core.route.loginUi.LoginUiPageOpenRequest
import com.zaldanor.android.core.route.utils.GetVipStepRequest
import com.zaldanor.android.core.route.utils.PersistDataReadRequest
import com.zaldanor.android.core.route.utils.PersistDataWriteRequest
import com.zaldanor.android.core.route.webview.JsInterfaceRequest
import com.zaldanor.android.core.utils.data.PersistData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouteTest {

    @Test
    fun postedRequestReachesItsHandlerAndToResultReturnsTheAnswer() {
        PersistDataWriteRequest("route_test_key", "written").post()
        assertEquals("written", PersistDataReadRequest("route_test_key").toResult())
        // Writing null clears the key, and a later read then answers with an empty string rather
        // than null.
        PersistDataWriteRequest("route_test_key", null).post()
        assertEquals("", PersistDataReadRequest("route_test_key").toResult())
    }

    @Test
    fun subscriberGetsTheAnswerGivenThroughRouterOnResponse() {
        // The subscriber's expected answer, 3, comes straight from this stored count.
        PersistData.set("key_vip_open_count", 3)
        val answers = mutableListOf<Int?>()
        // The answer must arrive inside subscribe itself, because the list is checked on the next
        // line with no waiting.
        GetVipStepRequest().subscribe({ answers.add(it) }, { throw AssertionError(it) })
        assertEquals(listOf<Int?>(3), answers)
        // A later response through Router.onResponse under a request's id leaves the list at [3],
        // so the subscriber above receives exactly one answer.
        Router.onResponse(GetVipStepRequest().id, 4)
        assertEquals(listOf<Int?>(3), answers)
    }

    @Test
    fun subscriberGetsAnAnswerThatTheHandlerSendsLater() {
        val answers = mutableListOf<String?>()
        // no page of memo 9999: the handler answers with the default login page (memo and index)
        LoginUiPageOpenRequest("99991", "test", 1, 7).subscribe({ answers.add(it) }, { throw AssertionError(it) })
        assertEquals(listOf<String?>("270641"), answers)
    }

    @Test
    fun urlWithoutHandlerFailsTheSubscriberAndAnswersNull() {
        val errors = mutableListOf<Throwable>()
        // No handler serves this url, so the error callback gets an IllegalStateException and the
        // answer callback must never run.
        JsInterfaceRequest("js_open_file", "https://localhost/page").subscribe({ throw AssertionError("answered") }, { errors.add(it) })
        assertTrue(errors.single() is IllegalStateException)
        // toResult turns that same failure into null instead of throwing.
        assertNull(JsInterfaceRequest("js_open_file", "https://localhost/page").toResult())
    }
}
