package com.zaldanor.android.compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zaldanor.android.compose.color.GlColor
import com.zaldanor.android.compose.modifier.animateClick
import com.zaldanor.android.compose.ui.GlFilledButton
import com.zaldanor.android.compose.ui.GlText
import com.zaldanor.everlens.theme.initCustomColorScheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GlKitScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun kitScreenShowsItsTextAndAnswersClicks() {
        initCustomColorScheme()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MaterialTheme(colorScheme = GlComposeConfig.colorScheme(false)) {
                var taps by remember { mutableIntStateOf(0) }
                Column {
                    GlText(text = "Taps: $taps", color = GlColor.g9)
                    GlFilledButton(text = "Identify", onClick = { taps++ })
                    GlText(text = "Add ten", modifier = Modifier.animateClick { taps += 10 })
                }
            }
        }

        rule.onNodeWithText("Taps: 0").assertExists()
        rule.onNodeWithText("Identify").performClick()
        rule.onNodeWithText("Taps: 1").assertExists()
        rule.onNodeWithText("Add ten").performClick()
        rule.onNodeWithText("Taps: 11").assertExists()
    }
}
