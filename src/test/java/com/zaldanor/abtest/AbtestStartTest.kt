/*
 * Checks how A/B variables resolve after init under Robolectric. In one case a local HttpServer
 * serves the definitions, and the HOST system property points the app's requests at it. In the
 * other, HOST names a port this test serves nothing on, and definitions saved to the cache must
 * answer instead. Route handlers are registered before each test, and the held definitions are
 * cleared so only the server or the cache can supply values. Each test ends by stopping the server
 * and clearing HOST.
 */
package com.zaldanor.abtest

import com.sun.net.httpserver.HttpServer
import com.zaldanor.abtest.utils.ABTestingCacheManager
import com.zaldanor.abtest.utils.AbtestUtils
import com.zaldanor.abtesting.generatedAPI.kotlinAPI.config.GetAbtestingDefinitionsMessage
import com.zaldanor.android.core.route.abtest.AbtestGetVariableDataRequest
import com.zaldanor.android.core.route.abtest.AbtestGetVariableRequest
import com.zaldanor.android.core.route.abtest.AbtestGetVariableTestIdRequest
import com.zaldanor.android.core.route.abtest.AbtestInitRequest
import com.zaldanor.app.AppStart
import com.zaldanor.data.DataTestApplication
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.InetSocketAddress

/** A/B variables at app start: from the server's definitions, else from the cached ones. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DataTestApplication::class)
class AbtestStartTest {

    private var server: HttpServer? = null

    @Before
    fun setUp() {
        AppStart.registerRouteHandlers()
    }

    @After
    fun tearDown() {
        server?.stop(0)
        System.clearProperty("HOST")
    }

    /** A server that gives this user group 30 of "ask_review". */
    private fun startServer() {
        val body = """{"result":1,"response":{"abtesting_variables":[
            {"tag":"ask_review","test_id":"t1","group_id":30,"variable_data":"d30"}]}}"""
        // Port 0 lets the system pick a free loopback port, and backlog 0 takes the system
        // default; the bound port is read back below for HOST.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/v3/config/get_abtesting_definitions") { exchange ->
                val bytes = body.toByteArray()
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        System.setProperty("HOST", "http://127.0.0.1:" + server!!.address.port)
    }

    /**
     * Init resolves in the background, so this polls every 20 ms for up to 5 s. It returns a final
     * read even on timeout, so the assertion reports the value actually held.
     */
    private fun awaitVariable(tag: String, expected: Int): Int? {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            if (AbtestGetVariableRequest(tag).toResult() == expected) break
            Thread.sleep(20)
        }
        return AbtestGetVariableRequest(tag).toResult()
    }

    @Test
    fun variableResolvesFromTheServerDefinitionsAtStart() {
        startServer()
        // Without this, definitions held from an earlier test could satisfy the assertion.
        AbtestUtils.abtestingDefinitionsMessage = null
        InitAbtest().run()
        assertEquals(30, awaitVariable("ask_review", 30))
        assertEquals("d30", AbtestGetVariableDataRequest("ask_review", "30").toResult())
        assertEquals("t1", AbtestGetVariableTestIdRequest("ask_review", "30").toResult())
        assertEquals(null, AbtestGetVariableRequest("not_defined").toResult())
    }

    @Test
    fun cachedDefinitionsServeWhileTheServerIsDown() {
        System.setProperty("HOST", "http://127.0.0.1:9")
        val cached = GetAbtestingDefinitionsMessage(emptyMap(), "rockid").apply {
            updateWithJson(JSONObject("""{"abtesting_variables":[{"tag":"ask_review","group_id":7}]}"""))
        }
        ABTestingCacheManager.saveDefinitionsCache(cached)
        AbtestUtils.abtestingDefinitionsMessage = null
        AbtestInitRequest().post()
        assertEquals(7, awaitVariable("ask_review", 7))
        // Waiting after the cached value appears gives the failing request time to finish, and the
        // value must still be 7 afterwards.
        Thread.sleep(300)
        assertEquals(7, AbtestGetVariableRequest("ask_review").toResult())
    }
}
