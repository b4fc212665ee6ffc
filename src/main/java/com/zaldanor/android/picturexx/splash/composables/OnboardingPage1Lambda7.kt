/*
 * Builds the first page's brand block: an image above a tagline, stacked in a column only as tall
 * as its children. The column fills the width and centres its children horizontally. The tagline
 * also fills the width, so TextAlign.Center centres each wrapped line rather than just the text
 * box. A top padding from the x20 dimension separates the tagline from the image, and 2sp letter
 * spacing widens its dark grey 14sp characters.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zaldanor.android.picturexx.splash.R

internal val OnboardingPage1Lambda7: @Composable AnimatedVisibilityScope.() -> Unit = {
  Column(
    Modifier
        .fillMaxWidth()
        .wrapContentHeight(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Image(
      painter = asPainter(id = R.drawable.onboarding_rock_app_name),
      contentDescription = "Rock App Name"
    )
    Text(
      text = asString(id = R.string.onboarding_page1_make_rock_speak),
      modifier = Modifier
          .padding(top = asDp(id = R.dimen.x20))
          .fillMaxWidth()
          .wrapContentHeight(),
      color = Color(0xFF333333),
      fontSize = 14.sp,
      letterSpacing = 2.sp,
      textAlign = TextAlign.Center
    )
  }
}
