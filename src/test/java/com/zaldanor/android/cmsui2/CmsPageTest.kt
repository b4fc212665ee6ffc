/*
 * Tests a web item of the CMS view under Robolectric. The item is built by CmsFactory and added to
 * a CmsView set as an activity's content. Page messages go in through the JavaScript interface
 * registered as "App", followed by a drain of the main looper, and a click listener records what
 * the item forwards. Image and page messages arrive as typed parameters; logEvent messages and
 * text that is not JSON are not forwarded.
 */
package com.zaldanor.android.cmsui2

import android.view.View
import android.app.Activity
import com.zaldanor.android.cms.listener.ClickListener
import com.zaldanor.android.cmsui2.model.JsData
import com.zaldanor.android.cmsui2.model.JsImgParam
import com.zaldanor.android.cmsui2.model.JsPageParam
import com.zaldanor.android.cmsui2.view.CmsView
import com.zaldanor.android.cmsui2.view.child.WebViewItemView
import com.zaldanor.android.cmsui2.widget.webview.CmsJsbFixedWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CmsPageTest {

    private fun sendMessage(webView: CmsJsbFixedWebView, message: String) {
        // Robolectric's shadow returns the object registered under "App", and reflection calls its
        // sendMessage. Idling the main looper afterwards runs any posted work, so the listener has
        // been called before the test checks.
        val app = shadowOf(webView).getJavascriptInterface("App")
        app.javaClass.getMethod("sendMessage", String::class.java).apply { isAccessible = true }.invoke(app, message)
        ShadowLooper.idleMainLooper()
    }

    private fun quartzWebItem(cmsView: CmsView) =
        CmsFactory.createWebView(cmsView.context, "http://localhost/cms/quartz.html", false, false, "detail", mutableMapOf("uid" to "q1"))!!
            .also { cmsView.addItem(it) }

    /**
     * Records each forwarded JsData in arrival order, so list indexes match the order of sending.
     */
    private fun clicksOf(item: WebViewItemView) = mutableListOf<JsData>().also { received ->
        item.setOnWebViewItemClick(object : ClickListener<JsData> {
            override fun onClick(view: View, data: JsData) { received.add(data) }
        })
    }

    @Test
    fun webItemLoadsItsPageAndHandsThePageMessagesToTheClickListener() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val cmsView = CmsView(controller.get()).also { controller.get().setContentView(it) }
        val entity = quartzWebItem(cmsView)

        // The entity the factory built must be the very instance the view hands back for its type.
        assertSame(entity, cmsView.getItemByType(21))
        val item = entity.item as WebViewItemView
        val webView = item.webView!!
        assertEquals("http://localhost/cms/quartz.html", shadowOf(webView).lastLoadedUrl)

        val received = clicksOf(item)
        sendMessage(webView, """{"type":"image","parameter":{"url":"http://localhost/a.jpg","author":"Ann"}}""")
        sendMessage(webView, """{"type":"page","parameter":{"isUid":true,"uid":"calcite"}}""")
        // log events go to the log only; a message that is no JSON is dropped
        sendMessage(webView, """{"type":"logEvent","parameter":{"eventName":"cms_h5_expand"}}""")
        sendMessage(webView, "not json")

        // Four messages were sent; only the image and page messages reach the listener.
        assertEquals(2, received.size)
        assertTrue(received[0].isImage)
        assertEquals("Ann", (received[0].parameter as JsImgParam).author)
        val page = received[1].parameter as JsPageParam
        assertTrue(page.isUid)
        assertEquals("calcite", page.uid)
        // The page message only reaches the listener; it adds no item of type 1001 to the view.
        assertNull(cmsView.getItemByType(1001))
        controller.destroy()
    }

    @Test
    fun anExpandLogEventWithEmptyContentLeavesThePageWorking() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val cmsView = CmsView(controller.get()).also { controller.get().setContentView(it) }
        val entity = quartzWebItem(cmsView)
        val item = entity.item as WebViewItemView
        val webView = item.webView!!
        val received = clicksOf(item)

        // An expand log event whose content is an empty div must not stop later messages, so the
        // page message sent next still arrives alone.
        sendMessage(webView, """{"type":"logEvent","parameter":{"eventName":"cms_h5_expand","parameters":{"name":"quartz","content":"<div></div>"}}}""")
        sendMessage(webView, """{"type":"page","parameter":{"isUid":true,"uid":"calcite"}}""")

        assertEquals(1, received.size)
        assertEquals("calcite", (received[0].parameter as JsPageParam).uid)
        controller.destroy()
    }
}
