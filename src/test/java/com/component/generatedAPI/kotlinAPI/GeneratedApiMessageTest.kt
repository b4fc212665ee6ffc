/*
 * Checks generated request messages under Robolectric. One decodes a recognize response into typed
 * fields, then checks the request parameters and file part built from its constructor. The other
 * feeds a response lacking a required key and expects ParameterCheckFailException with no response
 * time recorded.
 */
package com.component.generatedAPI.kotlinAPI

import com.component.generatedAPI.kotlinAPI.enums.CmsFormat
import com.component.generatedAPI.kotlinAPI.recognize.RecognizeMessage
import com.component.generatedAPI.kotlinAPI.wish.GetWishListMessage
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.PhotoFrom
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GeneratedApiMessageTest {

    /**
     * Each test builds a fresh message, so decoded state never carries over. The arguments are
     * positional, so any reordering of the generated constructor breaks this call.
     */
    private fun recognizeMessage() = RecognizeMessage(
        LanguageCode.English, "US", CmsFormat.MARKDOWN, File("rock.jpg"), null, null, null, null, null,
        PhotoFrom.ALBUM, null, true, null, null, null, null, null, null
    )

    @Test
    fun recognizeDecodesServerResponse() {
        val message = recognizeMessage()
        message.updateWithJson(
            JSONObject(
                """{"item_id": 42, "item_ids": [42, 43], "probabilities": [0.8, 0.2],
                   "cms_names": [{"uid": "quartz", "name": {"uid": "quartz", "preferred_name": "Quartz",
                       "latin_name": "Quartz", "common_names": ["Rock crystal"]},
                       "main_image": {"type": 2, "image_url": "http://img/q.jpg"}}],
                   "user_similar_image_groups": [], "engine_versions": []}"""
            )
        )
        assertEquals(42L, message.itemId)
        assertEquals(listOf(42L, 43L), message.itemIds)
        assertEquals("Quartz", message.cmsNames[0].name.preferredName)
        assertEquals(listOf("Rock crystal"), message.cmsNames[0].name.commonNames)
        assertEquals("http://img/q.jpg", message.cmsNames[0].mainImage?.imageUrl)
        // A delta of 0.0 demands exact equality; it holds because the JSON text 0.2 parses to the
        // same double as the literal.
        assertEquals(0.2, message.probabilities[1], 0.0)
        // An empty array in the response decodes to an empty map. A key missing from the response,
        // as for the custom config, stays null.
        assertEquals(emptyMap<String, Any>(), message.engineVersions)
        assertNull(message.customConfigMap)
        assertNotNull(message.getResponseAt())
        // the request side: snake_case keys, enums as their codes, booleans as 1/0, the image as a part
        assertEquals(LanguageCode.English.value, message.params["language_code"])
        assertEquals(1, message.params["wifi"])
        assertEquals(File("rock.jpg"), message.files["image"])
    }

    @Test
    fun responseWithoutRequiredKeyFails() {
        val message = GetWishListMessage(LanguageCode.English, "US")
        try {
            message.updateWithJson(JSONObject("""{"result": 1}"""))
            fail("a response without wishes must not decode")
        } catch (e: ParameterCheckFailException) {
            assertTrue(e.message!!.contains("wishes"))
        }
        // The failed decode must not have recorded a response time.
        assertNull(message.getResponseAt())
    }
}
