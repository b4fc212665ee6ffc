/*
 * Tests UI kit composables hosted in ComposeBaseActivity subclasses under Robolectric. The first
 * screen keeps a tap counter in remembered state: a filled button adds 1 and a text with
 * animateClick adds 10. The second screen shows ImageSelectMenu visible from the start, and the
 * test expects an activity to have been started.
 */
package com.zaldanor.android.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zaldanor.android.compose.base.activity.ComposeBaseActivity
import com.zaldanor.android.compose.color.GlColor
import com.zaldanor.android.compose.modifier.animateClick
import com.zaldanor.android.compose.ui.GlFilledButton
import com.zaldanor.android.compose.ui.GlText
import com.zaldanor.android.compose.ui.ImageSelectMenu
import com.zaldanor.android.picturexx.ui.components.state.rememberVisibleSate
import com.zaldanor.everlens.theme.initCustomColorScheme
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GlKitScreenTest {
    /**
     * An empty compose rule launches nothing itself; it finds the compose content of the activity
     * the test builds with Robolectric.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    class KitScreen : ComposeBaseActivity() {
        override val logPageName: String = "kitscreen"

        @Composable
        override fun ComposeContent() {
            // Remembered int state survives recomposition and triggers one on each change, so the
            // text shows the new count.
            var taps by remember { mutableIntStateOf(0) }
            Column {
                GlText(text = "Taps: $taps", color = GlColor.g9)
                GlFilledButton(text = "Identify", onClick = { taps++ })
                GlText(text = "Add ten", modifier = Modifier.animateClick { taps += 10 })
            }
        }
    }

    @Test
    fun kitScreenShowsItsTextAndAnswersClicks() {
        initCustomColorScheme()
        Robolectric.buildActivity(KitScreen::class.java).setup()

        rule.onNodeWithText("Taps: 0").assertExists()
        rule.onNodeWithText("Identify").performClick()
        rule.onNodeWithText("Taps: 1").assertExists()
        rule.onNodeWithText("Add ten").performClick()
        // Starting from 0, the button adds 1 and the text adds 10, giving 11.
        rule.onNodeWithText("Taps: 11").assertExists()
    }

    class PickerScreen : ComposeBaseActivity() {
        override val logPageName: String = "pickerscreen"

        @Composable
        override fun ComposeContent() {
            ImageSelectMenu(rememberVisibleSate(true), maxImageCount = 1, visibleCapture = false) { _, _ -> }
        }
    }

    @Test
    fun aPickerAskedForAtFirstSightOpens() {
        initCustomColorScheme()
        val activity = Robolectric.buildActivity(PickerScreen::class.java).setup().get()
        // Waiting for idle lets composition and its effects run before the test checks for a
        // started activity.
        rule.waitForIdle()

        // A menu that is visible on first composition must have launched an activity without any
        // click.
        assertNotNull(shadowOf(activity).nextStartedActivity)
    }
}
