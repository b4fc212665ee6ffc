/*
 * Shows the first onboarding page, where one Lottie animation sets the pace for everything else.
 * Page1StartAnimation reports the animation's progress on every frame through onProcessUpdate.
 * OnboardingPage1 stores that value in its progress state, and each text block, the blur layer and
 * the start button is shown only while progress lies inside its own fixed window. The Lottie text
 * layers get localized strings through the key paths declared at the top, and onAnimationFinish
 * fires once the animation reaches its end. Exposure events are posted when the page enters
 * composition and again when it leaves.
 */
package com.zaldanor.android.picturexx.splash.composables

import android.graphics.Typeface
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.splash.R

// Key paths of the text layers in the onboarding Lottie animation
private val radioactiveKeyPath = arrayOf("\u661f\u7a7a", "page 2", "Radioactive")
/**
 * All these key paths share the same first two elements and differ only in the final layer name.
 * Each is spread with * into rememberLottieDynamicProperty, so a layer must sit at exactly this
 * path in the animation file for its text to be replaced.
 */
private val semiPreciousGemstoneKeyPath = arrayOf("\u661f\u7a7a", "page 2", "Semi-precious gemstone")
private val healingStoneKeyPath = arrayOf("\u661f\u7a7a", "page 2", "Healing stone")
private val rareKeyPath = arrayOf("\u661f\u7a7a", "page 2", "Rare")
private val mineralKeyPath = arrayOf("\u661f\u7a7a", "page 2", "Mineral")
private val zirconKeyPath = arrayOf("\u661f\u7a7a", "page 2", "Zircon")
private val moreExampleOfZirconKeyPath = arrayOf("\u661f\u7a7a", "page 2", "More example of Zircon")

@Composable
fun OnboardingPage1(modifier: Modifier, onAnimationFinish: () -> Unit) {
    // Keyed on Unit, this effect runs once each time the page enters composition. Progress-driven
    // recompositions therefore do not repost the start event.
    LaunchedEffect(Unit) {
        LogEventRequest(
            "onboarding_start_exposure",
            logEventBundleOf("name" to "welcomepage", "step" to "0", "from" to "start")
        ).post()
    }
    // onDispose runs when the page leaves composition, which pairs the end event with the start
    // event above. Both events carry the same bundle.
    DisposableEffect(Unit) {
        onDispose {
            LogEventRequest(
                "onboarding_end_exposure",
                logEventBundleOf("name" to "welcomepage", "step" to "0", "from" to "start")
            ).post()
        }
    }

    // Mirrors the Lottie progress from 0 to 1, and writing it recomposes the whole Box so every
    // visibility window is re-evaluated. Because it lives in remember, it starts again at 0
    // whenever the page re-enters composition.
    var progress by remember { mutableStateOf(0f) }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The range check is inclusive, so the blur is visible at exactly 0.35 and at 0.65. For
        // example, it is shown at 0.5 and fades out by 0.7.
        AnimatedVisibility(
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(),
            exit = fadeOut(),
            visible = progress in 0.35f..0.65f,
        ) {
            BlurMask(modifier = Modifier.fillMaxSize())
        }
        // The only writer of progress: each value the animation reports is copied into the state
        // that gates the overlays.
        Page1StartAnimation(
            modifier = Modifier.fillMaxSize(),
            onProcessUpdate = {
                progress = it
            },
            onAnimationFinish = {
                onAnimationFinish()
            }
        )
        // Fills the top 30% of the height and stays visible while progress <= 0.3. The inner lines
        // use a strict < 0.3, so at exactly 0.3 this container is still shown but its lines have
        // already begun to exit.
        AnimatedVisibility(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.3f),
            enter = fadeIn(),
            exit = fadeOut(),
            visible = progress <= 0.3f
        ) {
            // Arrangement.Bottom anchors the greeting lines to the bottom of the area, so each
            // newly revealed line pushes the earlier ones upward. animateContentSize smooths that
            // height change.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .animateContentSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // These two values cap the max height of the welcome and hello containers. Each is
                // 0.dp until its threshold (0.1 and 0.2) and Dp.Unspecified after it, which
                // heightIn treats as no maximum. Before its threshold, a line therefore takes up
                // no vertical space.
                val hiHeight by animateDpAsState(targetValue = if (progress > 0.1f) Dp.Unspecified else 0.dp)
                val helloWelcomeHeight by animateDpAsState(targetValue = if (progress > 0.2f) Dp.Unspecified else 0.dp)
                // The "hi" line appears once progress passes 0.03. slideInVertically { it } starts
                // it one full height below its slot.
                AnimatedVisibility(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    enter = fadeIn()
                        .plus(slideInVertically { it }),
                    exit = fadeOut(),
                    visible = progress > 0.03f && progress < 0.3f
                ) {
                    // Drops the "hi" line to 0.3 alpha at the same 0.1 threshold that reveals the
                    // welcome line.
                    val alphaAnim by animateFloatAsState(
                        targetValue = if (progress > 0.1f) 0.3f else 1f,
                        label = "alphaAnim1"
                    )
                    Text(
                        modifier = Modifier
                            .wrapContentSize()
                            .alpha(alphaAnim),
                        text = asString(R.string.onboarding_page1_hi),
                        color = Color.Black,
                        fontSize = 72.sp,
                        fontWeight = FontWeight.Thin
                    )
                }
                // The welcome line is shown from 0.1 to 0.3, and its height is held at zero by
                // hiHeight until then.
                AnimatedVisibility(
                    modifier = Modifier
                        .heightIn(min = 0.dp, max = hiHeight)
                        .animateContentSize(),
                    enter = fadeIn()
                        .plus(slideInVertically { it }),
                    exit = fadeOut(),
                    visible = progress > 0.1f && progress < 0.3f
                ) {
                    // Dims the welcome line to 0.3 alpha when the hello line appears at 0.2.
                    val alphaAnim by animateFloatAsState(
                        targetValue = if (progress > 0.2f) 0.3f else 1f,
                        label = "alphaAnim2"
                    )
                    Text(
                        modifier = Modifier
                            .alpha(alphaAnim),
                        text = asString(id = R.string.onboarding_page1_welcome),
                        color = Color.Black,
                        fontSize = 32.sp
                    )
                }
                // The hello line is shown from 0.2 to 0.3, capped by helloWelcomeHeight, with x10
                // of top padding separating it from the welcome line.
                AnimatedVisibility(
                    modifier = Modifier
                        .heightIn(min = 0.dp, max = helloWelcomeHeight)
                        .padding(top = asDp(id = R.dimen.x10))
                        .animateContentSize(),
                    enter = fadeIn()
                        .plus(slideInVertically { it }),
                    exit = fadeOut(),
                    visible = progress > 0.2f && progress < 0.3f
                ) {
                    Text(
                        text = asString(id = R.string.onboarding_page1_hello),
                        color = Color.Black,
                        fontSize = 32.sp
                    )
                }

            }
        }
        // The title block uses the same x130 top padding and x48 side padding as the later text
        // blocks. Their windows (0.3–0.5, 0.53–0.66, 0.7–0.95) do not overlap, so the blocks
        // appear one after another in the same spot.
        AnimatedVisibility(
            modifier = Modifier
                .padding(top = asDp(id = R.dimen.x130))
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = asDp(id = R.dimen.x48)),
            enter = fadeIn(),
            exit = fadeOut(),
            visible = progress > 0.3f && progress < 0.5f
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // tween(800) is 800 ms of wall-clock time and does not depend on the Lottie
                // progress. The title fades in while shrinking from 1.1 to 1.0 scale.
                AnimatedVisibility(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    enter = fadeIn(
                        animationSpec = tween(800),
                    )
                        .plus(
                            scaleIn(
                                animationSpec = tween(800),
                                initialScale = 1.1f
                            )
                        ),
                    exit = fadeOut(),
                    visible = progress > 0.3f && progress < 0.5f
                ) {
                    Text(
                        text = asString(id = R.string.onboarding_page1_title),
                        color = Color.Black,
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = ResToFamily(R.font.sf_display_bold)
                    )
                }
                // Starts at 0.375, a little after the title. It slides up from a quarter of its
                // own height: for a 200 px text, the offset is 50 px.
                AnimatedVisibility(
                    modifier = Modifier
                        .padding(top = asDp(id = R.dimen.x20))
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    enter = fadeIn(
                        animationSpec = tween(800),
                    )
                        .plus(
                            slideInVertically(
                                animationSpec = tween(800),
                                initialOffsetY = { it / 4 }
                            )
                        ),
                    exit = fadeOut(),
                    visible = progress > 0.375f && progress < 0.5f
                ) {
                    Text(
                        text = asString(id = R.string.onboarding_page1_description),
                        color = Color.Black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Light,
                    )
                }
            }
        }

        // This window (0.53–0.66) overlaps the end of the blur window (0.65), so the blur is still
        // fading when this block leaves.
        AnimatedVisibility(
            modifier = Modifier
                .padding(top = asDp(id = R.dimen.x130))
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = asDp(id = R.dimen.x48)),
            enter = fadeIn(),
            exit = fadeOut(),
            visible = progress > 0.53f && progress < 0.66f
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The outer container and this item share the same 0.53–0.66 window. On exit, it
                // fades and also slides out using slideOutVertically's default upward offset.
                AnimatedVisibility(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    enter = fadeIn(animationSpec = tween(800)),
                    exit = fadeOut().plus(slideOutVertically()),
                    visible = progress > 0.53f && progress < 0.66f
                ) {
                    // maxLines = 2 with Ellipsis truncates long translations instead of letting
                    // them push the subtitle down.
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = asString(id = R.string.onboarding_page1_what_is_xx),
                        color = Color.Black,
                        fontSize = 20.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
                // Starts at 0.55, slightly after the heading above it. Like the description, it
                // enters from a quarter-height offset.
                AnimatedVisibility(
                    modifier = Modifier
                        .padding(top = asDp(id = R.dimen.x20))
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    enter = fadeIn(animationSpec = tween(800)).plus(
                        slideInVertically(
                            animationSpec = tween(800),
                            initialOffsetY = { it / 4 }
                        )
                    ),
                    exit = fadeOut().plus(slideOutVertically()),
                    visible = progress > 0.55f && progress < 0.66f
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = asString(id = R.string.onboarding_page1_what_is_xx_sub_title),
                        color = Color.Black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Light,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 6
                    )
                }
            }
        }

        // The start button is anchored to the bottom with x120 padding. It shares the greeting's
        // progress <= 0.3 window, so both leave together.
        AnimatedVisibility(
            modifier = Modifier
                .padding(bottom = asDp(id = R.dimen.x120))
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomCenter),
            visible = progress <= 0.3f,
            enter = fadeIn()
                .plus(slideInVertically { it }),
            exit = fadeOut()
                .plus(slideOutVertically()),
        ) {
            // IntrinsicSize.Min sizes the Box to the taller of the text and the icon. Both are
            // centered, so the icon is drawn over the middle of the text.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = asString(id = R.string.onboarding_page1_start),
                    color = Color.Black,
                    fontWeight = FontWeight.ExtraBold,
                    fontSize = 32.sp,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = false
                        )
                    ),
                )
                // Color.Unspecified as the tint keeps the drawable's own colors instead of
                // applying a single tint.
                Icon(
                    modifier = Modifier.size(width = 40.dp, height = 60.dp),
                    painter = painterResource(id = R.drawable.micro_starter),
                    tint = Color.Unspecified,
                    contentDescription = ""
                )
            }
        }

        AnimatedVisibility(
            modifier = Modifier
                .padding(top = asDp(id = R.dimen.x130))
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = asDp(id = R.dimen.x48)),
            enter = fadeIn(),
            exit = fadeOut()
                .plus(slideOutVertically(animationSpec = tween(400), targetOffsetY = { -it })),
            visible = progress > 0.7f && progress < 0.95f
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = asString(R.string.onboarding_page1_hot_spot),
                color = Color.Black,
                fontSize = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

/**
 * Plays the starter animation a single time, fills the text layers with localized strings, and
 * reports progress to the parent on each draw. It also signals the parent once at the end.
 */
@Composable
private fun Page1StartAnimation(
    modifier: Modifier,
    onProcessUpdate: (Float) -> Unit,
    onAnimationFinish: () -> Unit
) {
    // lottieComposition.value stays null until the raw resource has been parsed. Both the progress
    // animation and LottieAnimation receive that nullable value directly.
    val lottieComposition = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.onboarding_starter)
    )
    // The strings are resolved here in composition because the dynamic-property builders below
    // take plain values rather than resource ids.
    val radioactiveAnimText = asString(id = R.string.onboarding_page1_radioactive)
    val semiPreciousGemstoneText = asString(id = R.string.onboarding_page1_semi_precious_gemstone)
    val healingStoneText = asString(id = R.string.onboarding_page1_healing_stone)
    val rareText = asString(id = R.string.onboarding_page1_rare)
    val mineralText = asString(id = R.string.onboarding_page1_mineral)
    val zirconText = asString(id = R.string.onboarding_page1_zircon)
    val moreExampleOfZirconText =
        asString(id = R.string.onboarding_page1_more_zircon_example)
    // process is a delegated state read, so reading it inside the progress lambda picks up the
    // current frame's value.
    val process by animateLottieCompositionAsState(
        composition = lottieComposition.value
    )
    // This check runs in an effect keyed on reaching the end, so onAnimationFinish is called once
    // when progress reaches 1. By default the animation plays one
    // iteration and then holds at 1.
    LaunchedEffect(process >= 1f) {
        if (process >= 1f) {
            onAnimationFinish()
        }
    }
    // The progress lambda is evaluated when the animation draws, so onProcessUpdate receives the
    // same value that is rendered, once per drawn frame. The seven TEXT properties each replace
    // one layer matched by the key paths at the top. FillHeight with BottomCenter scales the
    // animation to the full height and pins it to the bottom. fontMap resolves the two font names
    // used in the file to the platform's default and bold typefaces.
    LottieAnimation(
        composition = lottieComposition.value,
        progress = {
            onProcessUpdate.invoke(process)
            process
        },
        modifier = modifier,
        dynamicProperties = rememberLottieDynamicProperties(
            rememberLottieDynamicProperty(
                LottieProperty.TEXT,
                radioactiveAnimText,
                *radioactiveKeyPath
            ),
            rememberLottieDynamicProperty(
                LottieProperty.TEXT,
                semiPreciousGemstoneText,
                *semiPreciousGemstoneKeyPath
            ),
            rememberLottieDynamicProperty(
                LottieProperty.TEXT,
                healingStoneText,
                *healingStoneKeyPath
            ),
            rememberLottieDynamicProperty(
                LottieProperty.TEXT,
                rareText,
                *rareKeyPath
            ),
            rememberLottieDynamicProperty(
                LottieProperty.TEXT,
                mineralText,
                *mineralKeyPath
            ),
            rememberLottieDynamicProperty(
                LottieProperty.TEXT,
                zirconText,
                *zirconKeyPath
            ),
            rememberLottieDynamicProperty(
                LottieProperty.TEXT,
                moreExampleOfZirconText,
                *moreExampleOfZirconKeyPath
            )
        ),
        contentAlignment = Alignment.BottomCenter,
        contentScale = ContentScale.FillHeight,
        fontMap = mapOf(
            "SFProDisplay-Bold" to Typeface.DEFAULT_BOLD,
            "SFProDisplay-Regular" to Typeface.DEFAULT,
        )
    )
}

@Composable
@Preview
private fun OnboardingPage1Preview() {
    Surface {

    }
}
