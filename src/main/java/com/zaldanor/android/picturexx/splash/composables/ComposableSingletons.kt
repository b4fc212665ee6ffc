/*
 * Holds composable lambdas grouped into one nested object per onboarding page, each created once
 * when its object is initialized. The page 6 group supplies animated content stacking two
 * comment-card rows, and a full-size render of that page with a no-op continue action. The page 5
 * group re-exposes four top-level lambdas and adds a layout with a text header above an image that
 * fills the remaining height.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.animation.AnimatedVisibilityScope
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

object ComposableSingletons {

    object OnboardingPage6Kt {
        /**
         * Runs with an AnimatedVisibilityScope receiver so it can be passed as content to an
         * animated visibility block, although the receiver is not used here; the two rows are
         * centered vertically as one group with a 16 dp gap between them.
         */
        internal val lambda_1: @Composable() (AnimatedVisibilityScope.() -> Unit) = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                CommentCardRow1()
                Spacer(modifier = Modifier.height(16.dp))
                CommentCardRow2()
            }
        }
        /**
         * Passes an empty onContinue, so the continue action in this instance does nothing.
         */
        internal val lambda_2: @Composable() () -> Unit = {
            OnboardingPage6(modifier = Modifier.fillMaxSize(), onContinue = {})
        }
    }


    object OnboardingPage5Kt {
        /**
         * These four point at the top-level values with the same numbers, so each refers to the
         * same lambda instance.
         */
        internal val lambda_1 = onboardingPage5Lambda1
        internal val lambda_2 = onboardingPage5Lambda2
        internal val lambda_3 = onboardingPage5Lambda3
        internal val lambda_4 = onboardingPage5Lambda4

        internal val lambda_5: @Composable() (ColumnScope.() -> Unit) = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFEEDEDE)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header wraps its height, so its size comes from the two texts plus the
                // vertical padding taken from the x24 dimension resource.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(Color(0xFFD6CBCB))
                        .padding(
                            vertical = R.dimen.x24.asDp()
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Setting both maxLines and minLines to 1 keeps the species name to exactly
                    // one line; a longer name is clipped by the default overflow.
                    Text(
                        text = R.string.onboarding_discover_species_name4.asString(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        minLines = 1
                    )
                    Spacer(modifier = Modifier.height(7.dp))
                    Text(
                        text = R.string.onboarding_discover_species_desc4.asString(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                }
                // weight(1f) applies in the outer Column, the image's direct parent, so the image
                // gets all the height left below the header; it is scaled to fill the width and
                // inset by 24 dp on every side.
                Image(
                    painter = R.drawable.onboarding_discover_species4.asPainter(),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(24.dp),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    }
}
