/*
 * Renders the description block of the first onboarding page: a large, light-weight paragraph with
 * up to two substrings recoloured orange, and a small grey hint line beneath it. All four strings
 * come from resources on each composition. The highlight ranges are found by searching the body
 * text, then everything is laid out in a full-width column aligned to the top. The function
 * extends AnimatedVisibilityScope, but its body uses nothing from that scope.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.composables.asDp
import com.zaldanor.android.picturexx.splash.composables.asString

@Composable
internal fun AnimatedVisibilityScope.OnboardingPage1Lambda8 () {
    val text = asString(R.string.onboarding_page1_desc_content)
    val highlightText = asString(R.string.onboarding_page1_desc_content_highlight)
    val highlightText2 = asString(R.string.onboarding_page1_desc_content_highlight2)
    val hintText = asString(R.string.onboarding_page1_desc_hint)

    val textColor = Color.Black
    val highlightColor = Color(0xFFF3871A)
    val infoTextColor = Color(0xFF999999)

    val annotatedString = buildAnnotatedString {
        append(text)
        // indexOf finds only the first match and returns -1 when the text is absent, so a
        // translation without the phrase simply stays uncoloured; e.g. body "Save your best
        // photos" with highlight "best" gives index 10 and the span 10 until 14.
        var index = text.indexOf(highlightText)
        if (index != -1) {
            addStyle(SpanStyle(color = highlightColor), index, index + highlightText.length)
        }
        // The second phrase is searched from the start again, independently of the first, so the
        // two spans may overlap without harm since both use the same colour.
        index = text.indexOf(highlightText2)
        if (index != -1) {
            addStyle(SpanStyle(color = highlightColor), index, index + highlightText2.length)
        }
    }
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Black is only the base colour; the orange SpanStyle ranges override it where they apply.
        Text(
            text = annotatedString,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            color = textColor,
            fontSize = 28.sp,
            fontWeight = FontWeight.Light,
            lineHeight = 32.sp,
        )
        Text(
            text = hintText,
            modifier = Modifier.padding(top = asDp(R.dimen.x10)).fillMaxWidth().wrapContentHeight(),
            color = infoTextColor,
            fontSize = 12.sp,
            lineHeight = 18.sp,
        )
    }
}
