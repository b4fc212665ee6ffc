/*
 * Holds a composable block, run inside an AnimatedVisibilityScope, that lays out a full-width
 * column with a large headline over a smaller description, both start-aligned.
 */
package com.zaldanor.android.picturexx.splash.composables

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
import androidx.compose.ui.unit.sp
import com.zaldanor.android.picturexx.splash.R

internal object OnboardingPage3Lambda1 {
  /**
   * The column takes horizontal padding from R.dimen.x48 on both sides and wraps its height, so
   * the two texts stack from the top.
   */
  val content: @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        modifier=Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal=asDp(R.dimen.x48)),verticalArrangement=Arrangement.Top,horizontalAlignment=Alignment.Start
        ) {
			Text(
						text=asString(R.string.onboarding_personal_geology_tutor),modifier=Modifier.fillMaxWidth().wrapContentHeight(),fontSize=38.sp
		)
			// The description is set apart from the headline by top padding from R.dimen.x40, and
			// is drawn at 18sp against the headline's 38sp.
			Text(
						text=asString(R.string.onboarding_personal_geology_tutor_description),modifier=Modifier.padding(top=asDp(R.dimen.x40)).fillMaxWidth().wrapContentHeight(),fontSize=18.sp
		)
		}
  }
}
