/*
 * Drives the web page screen under Robolectric, from request to loaded page. Posting a
 * WebViewOpenRequest from a plain host activity starts ContainerActivity, which is then built from
 * the recorded intent and holds a single WebViewFragment. The first test checks the loaded URL and
 * toolbar title, registers a route handler, and calls the fragment's script bridge directly. The
 * second test asks the page's WebViewClient which links leave the page.
 */
package com.zaldanor.android.web

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.core.route.webview.JsInterfaceRequest
import com.zaldanor.android.core.route.webview.WebViewOpenRequest
import com.zaldanor.android.ui.base.ContainerActivity
import com.zaldanor.android.ui.base.FixedWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewPageTest {

    /** What a page's script asks through the bridge; it answers with the parameter it got. */
    class EchoHandler : RouteHandler<String> {
        override fun getUrl() = "echo"

        /**
         * The cast assumes the request came through the script bridge, so with parameter quartz
         * the answer is echo:quartz.
         */
        override fun execute(request: RouteRequest<String>): String =
            "echo:" + (request as JsInterfaceRequest).parameter
    }

    @Test
    fun aPageOpenedByRequestShowsInTheContainerAndAnswersItsScript() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        WebViewOpenRequest("https://example.org/copyright", "Copyright").post()
        // Robolectric records started activities rather than launching them, so the container is
        // built by hand from this intent.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        // single() throws if the container holds no fragment or holds more than one.
        val page = activity.supportFragmentManager.fragments.single() as WebViewFragment
        val webView = page.requireView().findViewById<FixedWebView>(R.id.webView)
        assertEquals("https://example.org/copyright", shadowOf(webView).lastLoadedUrl)
        assertEquals("Copyright", page.requireView().findViewById<Toolbar>(R.id.toolbar).title)

        Router.register(EchoHandler())
        // getJavascriptInterface returns the object the fragment added under the name App.
        val bridge = shadowOf(webView).getJavascriptInterface("App") as WebViewFragment.JSInterface
        assertEquals("echo:quartz", bridge.sendMessageSync("""{"action": "echo", "parameter": "quartz"}"""))
        // Text that is not JSON gives null rather than an exception.
        assertTrue(bridge.sendMessageSync("not json") == null)
    }

    @Test
    fun aLinkToAnotherHostOpensOutsideThePage() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        WebViewOpenRequest("https://example.org/copyright", "Copyright").post()
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val page = activity.supportFragmentManager.fragments.single() as WebViewFragment
        val webView = page.requireView().findViewById<FixedWebView>(R.id.webView)
        val client = shadowOf(webView).webViewClient

        assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.org/licence"))
        // A true result means the WebView does not load the link itself, and the test then finds
        // it started as an outside activity with that URL as its data.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://elsewhere.example/author"))
        assertEquals("https://elsewhere.example/author", shadowOf(activity).nextStartedActivity.dataString)
    }
}
