/*
 * Builds one onboarding card from the name3 and desc3 strings and the species3 drawable, each
 * fetched on composition through asString and asPainter. A full-size column paints the base color.
 * A tinted caption band sized to its content sits on top, and a weighted image fills the height
 * below it.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.composables.asDp
import com.zaldanor.android.picturexx.splash.composables.asPainter
import com.zaldanor.android.picturexx.splash.composables.asString

internal object ComposableSingletonsOnboardingPage5Kt4 {

  // Card content: a centered caption block above an illustration that takes the remaining height
  @Composable
  operator fun invoke(cardScope: ColumnScope) {
    val modifier = Modifier.fillMaxSize().background(Color(4294567619L))
    Column(modifier = modifier) {
      // wrapContentHeight makes the band only as tall as the vertical asDp(R.dimen.x24) padding
      // plus its texts. The color is applied first so that padding is tinted too.
      val modifier2 = Modifier.fillMaxWidth().wrapContentHeight()
          .background(Color(4294496654L))
          .padding(vertical = asDp(R.dimen.x24))
      Column(modifier = modifier2, verticalArrangement = Arrangement.Center) {
        val nameString = asString(R.string.onboarding_discover_species_name3)
        val modifier3 = Modifier.fillMaxWidth().wrapContentHeight()
        // With maxLines = 1 and minLines = 1, the title always takes exactly one line, so the
        // band's height never depends on the name's length.
        Text(
            text = nameString,
            modifier = modifier3,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 1,
            minLines = 1
        )
        Spacer(Modifier.height(7.dp))
        val descString = asString(R.string.onboarding_discover_species_desc3)
        val modifier4 = Modifier.fillMaxWidth().wrapContentHeight()
        // The description has no line limit. A longer text makes the band taller and leaves less
        // height for the image.
        Text(
            text = descString,
            modifier = modifier4,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
      }
      val painter = asPainter(R.drawable.onboarding_discover_species3)
      val fillWidth = ContentScale.FillWidth
      val center = Alignment.Center
      // weight(1f) gives the image all of the outer Column's height not used by the band. The 24dp
      // padding is then taken out of that share on every side.
      val modifier5 = Modifier.fillMaxWidth().weight(1.0f).padding(24.dp)
      // FillWidth scales the image to the inset width while keeping its proportions, and
      // Alignment.Center centers the result in the weighted box.
      Image(
          painter = painter,
          contentDescription = "",
          modifier = modifier5,
          alignment = center,
          contentScale = fillWidth
      )
    }
  }
}
