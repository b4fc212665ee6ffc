/*
 * Builds the onboarding honors screens: slide contents and a permission prompt stored as
 * composable lambdas, plus five public honor badges that share one private layout. Each OliverAnim
 * function passes its own raw Lottie resource to HonorTemplate. HonorTemplate draws a shared
 * background Lottie animation in a 120dp-tall strip and overlays the caller's content in a box 60%
 * as wide. The isPlaying flag drives two things at once: it runs or pauses the background
 * animation, and it shows or hides the foreground through AnimatedVisibility. When the background
 * reaches full progress, HonorTemplate calls the caller's onAnimationFinish.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zaldanor.android.picturexx.splash.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Full-bleed photo for the get-up-close slide. ContentScale.Crop scales the drawable to cover the
 * whole area, keeping its aspect ratio and trimming whatever overflows. The
 * AnimatedVisibilityScope receiver lets it be passed as AnimatedVisibility content; nothing here
 * uses the scope.
 */
internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
  Image(
    painter = asPainter(id = R.drawable.onboarding_honors_get_up_close),
    contentDescription = "Get Up Close to Rock",
    modifier = Modifier.fillMaxSize(),
    contentScale = ContentScale.Crop,
  )
}

/**
 * Caption overlay for the same slide. Padding comes before fillMaxSize and clip, so the rounded
 * x16 clip applies to the area left after the bottom and start insets, not to the full screen.
 * Arrangement.Bottom stacks both texts at the bottom edge.
 */
internal val lambda_2: @Composable AnimatedVisibilityScope.() -> Unit = {
  Column(
      Modifier
          .padding(bottom = asDp(id = R.dimen.x20), start = asDp(id = R.dimen.x20))
          .fillMaxSize()
          .clip(RoundedCornerShape(
              topStart = asDp(id = R.dimen.x16),
              topEnd = asDp(id = R.dimen.x16),
              bottomStart = asDp(id = R.dimen.x16),
              bottomEnd = asDp(id = R.dimen.x16))),
      verticalArrangement = Arrangement.Bottom,
      horizontalAlignment = Alignment.Start,
  ) {
    // Its x20 bottom padding is the gap between the grey subtitle and the headline.
    Text(
        text = asString(id = R.string.onboarding_honors_get_up_close_photo),
        modifier = Modifier.padding(bottom = asDp(id = R.dimen.x20)),
        color = Color(0xFFCED1D6),
        fontSize = 16.sp,
    )
    // The x32 bottom padding on the last child lifts the headline above the column's bottom edge,
    // on top of the column's own x20 inset.
    Text(
        text = asString(id = R.string.onboarding_honors_to_reveal_detailed_texture),
        color = Color.White,
        fontSize = 20.sp,
        fontWeight = FontWeight.W600,
        modifier = Modifier.padding(bottom = asDp(id = R.dimen.x32))
    )
  }
}

/**
 * Laid out exactly like lambda_1, with a different drawable.
 */
internal val lambda_3: @Composable AnimatedVisibilityScope.() -> Unit = {
  Image(
    painter = asPainter(id = R.drawable.onboarding_honors_find_tiny_details),
    contentDescription = "Find Tiny Details",
    modifier = Modifier.fillMaxSize(),
    contentScale = ContentScale.Crop,
  )
}

/**
 * Built like lambda_2 with the same subtitle string; only the headline resource differs, so layout
 * changes must be made in both.
 */
internal val lambda_4: @Composable AnimatedVisibilityScope.() -> Unit = {
  Column(
      Modifier
          .padding(bottom = asDp(id = R.dimen.x20), start = asDp(id = R.dimen.x20))
          .fillMaxSize()
          .clip(RoundedCornerShape(
              topStart = asDp(id = R.dimen.x16),
              topEnd = asDp(id = R.dimen.x16),
              bottomStart = asDp(id = R.dimen.x16),
              bottomEnd = asDp(id = R.dimen.x16))),
      verticalArrangement = Arrangement.Bottom,
      horizontalAlignment = Alignment.Start,
  ) {
    Text(
        text = asString(id = R.string.onboarding_honors_get_up_close_photo),
        modifier = Modifier.padding(bottom = asDp(id = R.dimen.x20)),
        color = Color(0xFFCED1D6),
        fontSize = 16.sp,
    )
    Text(
        text = asString(id = R.string.onboarding_honors_to_see_subtle_difference),
        color = Color.White,
        fontSize = 20.sp,
        fontWeight = FontWeight.W600,
        modifier = Modifier.padding(bottom = asDp(id = R.dimen.x32))
    )
  }
}

/**
 * Both children are weighted 0.53 to 0.47, so the whole column height is divided between them. For
 * a 1000px column, the image slot gets 530px and the text slot 470px, and each is then inset by
 * its own padding.
 */
internal val lambda_5: @Composable AnimatedVisibilityScope.() -> Unit = {
  Column(
      Modifier
          .fillMaxSize()
          .background(color = Color(0xFFCED1D6)),
  ) {
    Image(
      painter = asPainter(id = R.drawable.onboarding_honors_good_lighting),
      contentDescription = "Good Natural Lighting",
      modifier = Modifier
          .padding(
              top = asDp(id = R.dimen.x8),
              start = asDp(id = R.dimen.x8),
              end = asDp(id = R.dimen.x8)
          )
          .fillMaxWidth()
          .weight(0.53f),
    )
    // Arrangement.Bottom pins the title and body to the bottom of their slot, so any extra height
    // becomes space above the title.
    Column(
        Modifier
            .padding(
                top = asDp(id = R.dimen.x20),
                bottom = asDp(id = R.dimen.x20),
                start = asDp(id = R.dimen.x20),
                end = asDp(id = R.dimen.x20)
            )
            .fillMaxWidth()
            .weight(0.47f),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Bottom,
    ) {
      // fillMaxWidth lets TextAlign.Start act across the full width. Without it, the text would be
      // only as wide as its content and would be centred by the parent's CenterHorizontally.
      Text(
          text = asString(id = R.string.onboarding_honors_good_natural_lighting),
          color = Color(0xFF36454F),
          fontSize = 20.sp,
          fontWeight = FontWeight.W600,
          modifier = Modifier
              .padding(bottom = asDp(id = R.dimen.x12))
              .fillMaxWidth()
              .wrapContentHeight(),
          textAlign = TextAlign.Start
      )
      // The same full-width trick, but with Center, so each wrapped body line is centred.
      Text(
          text = asString(id = R.string.onboarding_honors_clear_pic_lighting),
          color = Color(0xFF36454F),
          fontSize = 16.sp,
          fontWeight = FontWeight.Normal,
          modifier = Modifier
              .fillMaxWidth()
              .wrapContentHeight(),
          textAlign = TextAlign.Center
      )
    }
  }
}

/**
 * Has no receiver, so unlike the other lambdas it can be invoked outside an AnimatedVisibility.
 * Background is applied before padding, so the top-to-bottom gradient covers the full size while
 * the x44 padding insets only the icon and text.
 */
internal val lambda_6: @Composable () -> Unit = {
  Column(
      Modifier
          .fillMaxSize()
          .background(
              brush = Brush.verticalGradient(
                  colors = listOf(
                      Color(0xFFBA6AF3),
                      Color(0xFFA752FF)
                  )
              )
          )
          .padding(
              start = asDp(id = R.dimen.x44),
              end = asDp(id = R.dimen.x44)
          ),
      verticalArrangement = Arrangement.Bottom,
      horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Icon(
        painter = asPainter(id = R.drawable.onboarding_honors_permission),
        contentDescription = "Arrow Down",
        tint = Color.White,
        modifier = Modifier
            .wrapContentHeight()
            .padding(bottom = asDp(id = R.dimen.x12))
    )
    // Filling the padded width lets TextAlign.Center centre long wrapped lines within the x44
    // margins.
    Text(
        text = asString(id = R.string.camera_notice_title_for_grant_permission),
        color = Color(0xFFFFFFFF),
        fontSize = 18.sp,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .padding(bottom = asDp(id = R.dimen.x32))
            .fillMaxWidth()
    )
  }
}

/**
 * Shared frame for every honor badge: a full-width, 120dp-tall box with the background Lottie
 * animation underneath and the caller's content painted over it. isPlaying is forwarded to the
 * Lottie animator, so false pauses progress where it is and true resumes it. onAnimationFinish
 * defaults to a no-op.
 */
@Composable
private fun HonorTemplate(
    modifier: Modifier,
    isPlaying: Boolean,
    onAnimationFinish: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier.fillMaxWidth().height(120.dp),
        contentAlignment = Alignment.Center
    ) {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.img_oliver))
        // Plays the composition once by default, from 0f to 1f.
        val progress by animateLottieCompositionAsState(composition, isPlaying = isPlaying)
        // Report completion once the background animation has fully played
        LaunchedEffect(progress >= 1f) { if (progress >= 1f) onAnimationFinish() }
        // graphicsLayer scales the drawing to 92% around its centre without changing the measured
        // size, so the animation sits slightly inside the strip.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.fillMaxWidth()
                .graphicsLayer { scaleX = 0.92f; scaleY = .92f }
        )
        // The outer contentAlignment centres this box, and its own content starts at its top-left.
        // On a 400dp-wide strip the box is 240dp wide, with 80dp on each side.
        Box(
            modifier = Modifier.fillMaxWidth(.6f).wrapContentHeight(),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
    }
}

@Composable
fun OliverAnim_211MillionRockIdentified(
    modifier: Modifier, isPlaying: Boolean, onAnimationFinish: () -> Unit
) {
    HonorTemplate(modifier, isPlaying, onAnimationFinish) {
        // The + runs fade and slide together over 400 ms. slideInVertically receives the content's
        // full height and starts it half that far below its resting place, for example 40px lower
        // for an 80px item. When isPlaying turns false, AnimatedVisibility uses its default exit.
        AnimatedVisibility(
            visible = isPlaying,
            enter = fadeIn(tween(400)) + slideInVertically(tween(400)) { it / 2 }) {
            CompositionLocalProvider {
                BaseLottieAnswerItem(
                    modifier = Modifier,
                    animResource = R.raw.oliver_anim_211million_rock_identified,
                )
            }
        }
    }
}

/**
 * Same structure as OliverAnim_211MillionRockIdentified with a different raw resource, and the
 * callback is required here too.
 */
@Composable
fun OliverAnim_6000PlusRockSpecies(
    modifier: Modifier, isPlaying: Boolean, onAnimationFinish: () -> Unit
) {
    HonorTemplate(modifier, isPlaying, onAnimationFinish) {
        AnimatedVisibility(
            visible = isPlaying,
            enter = fadeIn(tween(400)) + slideInVertically(tween(400)) { it / 2 }) {
            CompositionLocalProvider {
                BaseLottieAnswerItem(
                    modifier = Modifier,
                    animResource = R.raw.oliver_anim_6000plus_rock_species,
                )
            }
        }
    }
}

/**
 * onAnimationFinish defaults to a no-op here, so callers may omit it.
 */
@Composable
fun OliverAnim_90000PlusFiveStarRatings(
    modifier: Modifier,
    isPlaying: Boolean,
    onAnimationFinish: () -> Unit = {},
) {
    HonorTemplate(modifier, isPlaying, onAnimationFinish) {
        AnimatedVisibility(
            visible = isPlaying,
            enter = fadeIn(tween(400)) + slideInVertically(tween(400)) { it / 2 }) {
            CompositionLocalProvider {
                BaseLottieAnswerItem(
                    modifier = Modifier,
                    animResource = R.raw.oliver_anim_90000plus_five_star_ratings,
                )
            }
        }
    }
}

@Composable
fun OliverAnim_19PlusMillionUserChoice(
    modifier: Modifier,
    isPlaying: Boolean,
    onAnimationFinish: () -> Unit = {},
) {
    HonorTemplate(modifier, isPlaying, onAnimationFinish) {
        AnimatedVisibility(
            visible = isPlaying,
            enter = fadeIn(tween(400)) + slideInVertically(tween(400)) { it / 2 }) {
            CompositionLocalProvider {
                BaseLottieAnswerItem(
                    modifier = Modifier,
                    animResource = R.raw.oliver_anim_1_9_plus_million_user_choice,
                )
            }
        }
    }
}

/**
 * Passes no callback, so HonorTemplate's empty default applies and the end of the background
 * animation is never reported to this badge's caller.
 */
@Composable
fun OliverAnim_172CountriesAndRegions(
    modifier: Modifier,
    isPlaying: Boolean,
) {
    HonorTemplate(modifier, isPlaying) {
        AnimatedVisibility(
            visible = isPlaying,
            enter = fadeIn(tween(400)) + slideInVertically(tween(400)) { it / 2 }) {
            CompositionLocalProvider {
                BaseLottieAnswerItem(
                    modifier = Modifier,
                    animResource = R.raw.oliver_anim_172countries_and_regions,
                )
            }
        }
    }
}

/**
 * Runs one badge with isPlaying fixed at true and the default empty callback, so both the
 * background animation and the enter transition play.
 */
@Preview
@Composable
private fun OliverHonorsPreview() {
    Surface {
        OliverAnim_19PlusMillionUserChoice(Modifier, true)
    }
}
