/*
 * Holds ready-made composable content for two onboarding pages as singleton fields, each wrapping
 * one block in a Compose lambda instance so callers reuse a single object across compositions.
 * Each nested object builds its fields top to bottom when first accessed, so any private block a
 * field wraps must be declared above that field. Callers read a field directly or through its
 * getLambda_N accessor, which returns whatever the field holds at that moment. The two blocks
 * defined here are a dimmed sample card drawn in a ColumnScope and a large title drawn in an
 * AnimatedVisibilityScope.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.composables.asDp
import com.zaldanor.android.picturexx.splash.composables.asPainter
import com.zaldanor.android.picturexx.splash.composables.asString
import com.zaldanor.android.picturexx.splash.composables.getAsDp

internal object ComposableSingletons {
    object OnboardingPage4Kt {
        @JvmField
        var lambda_1: Function3<AnimatedVisibilityScope, Composer, Int, Unit> = composableLambdaInstance(
            1638161966,
            false,
            OnboardingPage4Lambda1,
        ) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>

        internal fun getLambda_1(): Function3<AnimatedVisibilityScope, Composer, Int, Unit> = lambda_1

        /**
         * This shape has no scope receiver, so the content can fill any composable slot instead of
         * only one inside a particular scope.
         */
        @JvmField
        var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
            783811365,
            false,
            OnboardingPage4Lambda3,
        ) as Function2<Composer, Int, Unit>

        internal fun getLambda_2(): Function2<Composer, Int, Unit> = lambda_2

        @JvmField
        var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
            -1537214180,
            false,
            OnboardingPage4Lambda4,
        ) as Function2<Composer, Int, Unit>

        internal fun getLambda_3(): Function2<Composer, Int, Unit> = lambda_3

        @JvmField
        var lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
            291992157,
            false,
            OnboardingPage4Lambda5,
        ) as Function2<Composer, Int, Unit>

        internal fun getLambda_4(): Function2<Composer, Int, Unit> = lambda_4

        @JvmField
        var lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
            2121198494,
            false,
            OnboardingPage4Lambda6,
        ) as Function2<Composer, Int, Unit>

        internal fun getLambda_5(): Function2<Composer, Int, Unit> = lambda_5

        @JvmField
        var lambda_6: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
            -230792279,
            false,
            OnboardingPage4Lambda7,
        ) as Function3<ColumnScope, Composer, Int, Unit>

        internal fun getLambda_6(): Function3<ColumnScope, Composer, Int, Unit> = lambda_6

        @JvmField
        var lambda_7: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
            899994346,
            false,
            OnboardingPage4Lambda8,
        ) as Function3<ColumnScope, Composer, Int, Unit>

        internal fun getLambda_7(): Function3<ColumnScope, Composer, Int, Unit> = lambda_7

        // Dimmed sample card: phone image on the left, rock name and description on the right
        private val phoneSample3Card: @Composable ColumnScope.() -> Unit = {
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(getAsDp(R.dimen.x24))
                    .alpha(0.4f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = asPainter(R.drawable.onboarding_page4_img3),
                    contentDescription = "onboarding_phone_sample3",
                    modifier = Modifier.size(getAsDp(R.dimen.x112)),
                )
                // weight(1f) gives this column whatever Row width is left after the image and the
                // x18 start padding. For example, if the row's inner width resolves to 360 dp, the
                // image to 112 dp and the padding to 18 dp, the column gets 230 dp.
                Column(
                    modifier = Modifier.padding(start = asDp(R.dimen.x18)).weight(1f).wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The 0.4 alpha on the Row also applies here, so Color.Black is drawn at 40%
                    // opacity.
                    Text(
                        text = asString(R.string.onboarding_rock_sample1_name),
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 16.sp,
                    )
                    // The gray is fully opaque until the row's 0.4 alpha is applied. The x16 top
                    // padding sets the gap below the name.
                    Text(
                        text = asString(R.string.onboarding_rock_sample1_desc),
                        modifier = Modifier.padding(top = asDp(R.dimen.x16)).fillMaxWidth().wrapContentHeight(),
                        color = Color(0xFF666666),
                        fontSize = 12.sp,
                        lineHeight = 14.sp,
                    )
                }
            }
        }

        /**
         * phoneSample3Card must stay above this field because object properties initialize in
         * source order. If it moved below, composableLambdaInstance would receive a block that is
         * still null.
         */
        @JvmField
        var lambda_8: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
            2030780971,
            false,
            phoneSample3Card,
        ) as Function3<ColumnScope, Composer, Int, Unit>

        internal fun getLambda_8(): Function3<ColumnScope, Composer, Int, Unit> = lambda_8

        @JvmField
        var lambda_9: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
            -1133399700,
            false,
            OnboardingPage4Lambda10,
        ) as Function3<ColumnScope, Composer, Int, Unit>

        internal fun getLambda_9(): Function3<ColumnScope, Composer, Int, Unit> = lambda_9

        /**
         * lambda_10 wraps OnboardingPage4Lambda2 and lambda_2 wraps OnboardingPage4Lambda3, so
         * field suffixes do not match block suffixes. Find content by the block named in the call.
         */
        @JvmField
        var lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(
            -2004212101,
            false,
            OnboardingPage4Lambda2,
        ) as Function2<Composer, Int, Unit>

        internal fun getLambda_10(): Function2<Composer, Int, Unit> = lambda_10
    }

    object OnboardingPage5Kt {
        /**
         * Padding comes after fillMaxWidth, so the text keeps the full width and insets its
         * content on both sides. The body uses nothing from the AnimatedVisibilityScope receiver.
         */
        private val discoverTitle: @Composable AnimatedVisibilityScope.() -> Unit = {
            Text(
                text = asString(R.string.onboarding_discover_the_world_of_rocks),
                modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = asDp(R.dimen.x48)),
                fontSize = 38.sp,
            )
        }

        /**
         * This field follows discoverTitle for the same source-order reason as lambda_8 on page 4.
         */
        @JvmField
        var lambda_1: Function3<AnimatedVisibilityScope, Composer, Int, Unit> = composableLambdaInstance(
            -726544690,
            false,
            discoverTitle,
        ) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>

        internal fun getLambda_1(): Function3<AnimatedVisibilityScope, Composer, Int, Unit> = lambda_1
    }
}
