/*
 * Plays the first onboarding page as a Lottie animation and layers Compose overlays on top, each
 * shown or hidden by how far the animation has played. Page1StartAnimation loads the raw animation
 * and swaps seven of its text layers for localized strings. Each time it reads the playback
 * progress, it hands that value up through onProgress. OnboardingPage1 keeps the value in one
 * state and switches a background, greeting lines, cards and images on or off by the progress
 * window each one owns. Exposure analytics events are posted when the page enters composition and
 * again when it leaves, and the finish callback is passed straight through.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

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
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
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
import com.zaldanor.android.picturexx.splash.composables.asDp
import com.zaldanor.android.picturexx.splash.composables.asString

/**
 * Each array is a Lottie key path, a list of layer names from the outermost layer down to a text
 * layer. Page1StartAnimation spreads these into TEXT dynamic properties. If a layer name in the
 * animation file stops matching, that layer keeps the text baked into the file.
 */
private val radioactiveKeyPath = arrayOf("星空", "page 2", "Radioactive")
private val semiPreciousGemstoneKeyPath =
    arrayOf("星空", "page 2", "Semi-precious gemstone")
private val healingStoneKeyPath = arrayOf("星空", "page 2", "Healing stone")
private val rareKeyPath = arrayOf("星空", "page 2", "Rare")
private val mineralKeyPath = arrayOf("星空", "page 2", "Mineral")
private val zirconKeyPath = arrayOf("星空", "page 2", "Zircon")
private val moreExampleOfZirconKeyPath =
    arrayOf("星空", "page 2", "More example of Zircon")

/**
 * The overlay windows over progress, in the range 0 to 1, are: greeting and mammoth up to 0.3;
 * identification cards 0.3–0.5; background 0.35–0.65; chat cards 0.53–0.66; final chat card
 * 0.7–0.95. For example, at 0.4 the background, the identification card and the collect image are
 * all visible, and the greeting is gone.
 */
@Composable
fun OnboardingPage1(modifier: Modifier, onAnimationFinish: () -> Unit) {
    // Keyed on Unit, so the start event posts once each time the page enters composition. Both
    // events send the same bundle, so only the event name tells them apart.
    LaunchedEffect(Unit) {
        LogEventRequest(
            "onboarding_start_exposure",
            logEventBundleOf(
                "name" to "welcomepage",
                "step" to "0",
                "from" to "start"
            )
        ).post()
    }
    // onDispose runs when the page leaves composition, which pairs the end event with the start
    // event above.
    DisposableEffect(Unit) {
        onDispose {
            LogEventRequest(
                "onboarding_end_exposure",
                logEventBundleOf(
                    "name" to "welcomepage",
                    "step" to "0",
                    "from" to "start"
                )
            ).post()
        }
    }
    // Mirrors the Lottie progress and is written on each progress read, so every visibility check
    // below is re-evaluated as the animation plays.
    var progress by remember { mutableStateOf(0f) }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // A Box draws its children in order, so this background sits behind the animation. Its
        // range is inclusive at both ends, unlike most windows below.
        AnimatedVisibility(
            visible = progress in 0.35f..0.65f,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Image(
                painter = painterResource(id = R.drawable.bg_onboarding_page_1),
                contentDescription = null,
                contentScale = ContentScale.FillBounds
            )
        }

        // Placed after the background and before the overlays, so it draws between them.
        Page1StartAnimation(
            Modifier.fillMaxSize(),
            onProgress = {
                progress = it
            },
            onAnimationFinish = { onAnimationFinish() }
        )
        // The greeting block takes the top 30% of the height and stays up through progress 0.3
        // inclusive, while the inner lines use exclusive bounds.
        AnimatedVisibility(
            visible = (progress <= 0.3f),
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.3f),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Bottom arrangement stacks the lines up from the lower edge of the 30% area, so each
            // new line pushes the earlier ones upward.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .animateContentSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Max-height caps for the second and third lines. A cap of 0.dp keeps a line
                // collapsed until progress passes 0.1 or 0.2. Dp.Unspecified as a heightIn maximum
                // leaves the height unbounded.
                val size1 by animateDpAsState(
                    if (progress > 0.1f) androidx.compose.ui.unit.Dp.Unspecified else 0.dp
                )
                val size2 by animateDpAsState(
                    if (progress > 0.2f) androidx.compose.ui.unit.Dp.Unspecified else 0.dp
                )
                // The offset lambda returns the full height, so the line enters from one full
                // height below its resting place.
                AnimatedVisibility(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    visible = progress > 0.03f && progress < 0.3f,
                    enter = fadeIn() + slideInVertically { it },
                    exit = fadeOut(),
                ) {
                    // Drops to 0.3 alpha once the welcome line appears past 0.1, so the earlier
                    // line fades back as the next one arrives.
                    val hiAlpha by animateFloatAsState(
                        targetValue = if (progress > 0.1f) 0.3f else 1f,
                        label = "alphaAnim1"
                    )
                    Text(
                        text = R.string.onboarding_page1_hi.asString(),
                        modifier = Modifier
                            .wrapContentSize()
                            .alpha(hiAlpha),
                        fontSize = 72.sp,
                        fontWeight = FontWeight.Thin,
                        color = Color.Black
                    )
                }
                // Appears at 0.1, which is the same moment size1 stops capping its height at zero.
                AnimatedVisibility(
                    visible = progress > 0.1f && progress < 0.3f,
                    modifier = Modifier
                        .heightIn(0.dp, size1)
                        .animateContentSize(),
                    enter = fadeIn() + slideInVertically { it },
                    exit = fadeOut(),
                ) {
                    // Dims at 0.2, when the third line appears, following the same pattern as the
                    // first line.
                    val welcomeAlpha by animateFloatAsState(
                        targetValue = if (progress > 0.2f) 0.3f else 1f,
                        label = "alphaAnim2"
                    )
                    Text(
                        text = R.string.onboarding_page1_welcome.asString(),
                        modifier = Modifier.alpha(welcomeAlpha),
                        fontSize = 32.sp,
                        color = Color.Black
                    )
                }
                // The last line has no dimming and stays fully opaque until the block exits at
                // 0.3.
                AnimatedVisibility(
                    visible = progress > 0.2f && progress < 0.3f,
                    modifier = Modifier
                        .heightIn(0.dp, size2)
                        .padding(top = R.dimen.x10.asDp())
                        .animateContentSize(),
                    enter = fadeIn() + slideInVertically { it },
                    exit = fadeOut(),
                ) {
                    Text(
                        text = R.string.onboarding_page1_animal_information_machine.asString(),
                        fontSize = 28.sp,
                        color = Color.Black
                    )
                }
            }
        }
        // The identification block opens right where the greeting closes, at 0.3. The top padding
        // is applied before fillMaxWidth and the horizontal inset after it.
        AnimatedVisibility(
            visible = progress > 0.3f && progress < 0.5f,
            modifier = Modifier
                .padding(top = R.dimen.x130.asDp())
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = R.dimen.x48.asDp()),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
            ) {
                // Uses the same window as its parent, so its 800 ms fade and its scale down from
                // 1.1 play inside the parent's default fade.
                AnimatedVisibility(
                    visible = progress > 0.3f && progress < 0.5f,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    enter = fadeIn(animationSpec = tween(800)) + scaleIn(
                        initialScale = 1.1f,
                        animationSpec = tween(800),
                    ),
                    exit = fadeOut(),
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.card_onboarding_identification),
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth
                    )
                }

                // Starts at 0.375, after the card, and slides up by a quarter of its own height
                // over 800 ms.
                AnimatedVisibility(
                    visible = progress > 0.375f && progress < 0.5f,
                    modifier = Modifier
                        .padding(top = R.dimen.x20.asDp())
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    enter = fadeIn(animationSpec = tween(800)) + slideInVertically(
                        animationSpec = tween(800),
                    ) { it / 4 },
                    exit = fadeOut(),
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.collect),
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
        }

        // From 0.5 to 0.53 neither card block is visible, which leaves a short gap between the
        // identification and chat overlays.
        AnimatedVisibility(
            visible = progress > 0.53f && progress < 0.66f,
            modifier = Modifier
                .padding(top = R.dimen.x130.asDp())
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = R.dimen.x48.asDp()),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
            ) {
                // The default vertical slide-out moves the image up by half its height while it
                // fades.
                AnimatedVisibility(
                    visible = progress > 0.53f && progress < 0.66f,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    enter = fadeIn(animationSpec = tween(800)),
                    exit = fadeOut() + slideOutVertically()
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.card_onboarding_chat),
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth
                    )
                }

                // Appears at 0.55, a little after the chat card, using the same quarter-height
                // slide as the collect image.
                AnimatedVisibility(
                    visible = progress > 0.55f && progress < 0.66f,
                    modifier = Modifier
                        .padding(top = R.dimen.x20.asDp())
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    enter = fadeIn(animationSpec = tween(800)) + slideInVertically(
                        animationSpec = tween(800),
                    ) { it / 4 },
                    exit = fadeOut() + slideOutVertically(),
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.chat),
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
        }
        // Shares the greeting's window and is pinned to the bottom centre above a bottom padding.
        // It enters from one full height below.
        AnimatedVisibility(
            visible = (progress <= 0.3f),
            modifier = Modifier
                .padding(bottom = R.dimen.x120.asDp())
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomCenter),
            enter = fadeIn() + slideInVertically { it },
            exit = fadeOut() + slideOutVertically(),
        ) {
            Image(
                painter = painterResource(id = R.drawable.floatings_mammoth),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
        }
        // Shows the chat card again for 0.7–0.95, after a blank gap from 0.66 to 0.7. On exit it
        // slides up by its full height over 400 ms.
        AnimatedVisibility(
            visible = progress > 0.7f && progress < 0.95f,
            modifier = Modifier
                .padding(top = R.dimen.x130.asDp())
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = R.dimen.x48.asDp()),
            enter = fadeIn(),
            exit = fadeOut() + slideOutVertically(animationSpec = tween(400)) { -it },
        ) {
            Image(
                painter = painterResource(id = R.drawable.card_onboarding_chat),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
        }
    }
}

/**
 * Plays the onboarding animation with localized text and system fonts. The onProgress callback
 * delivers each progress read to the parent, and onAnimationFinish fires once playback reaches the
 * end.
 */
@Composable
private fun Page1StartAnimation(
    modifier: Modifier,
    onProgress: (progress: Float) -> Unit,
    onAnimationFinish: () -> Unit
) {
    // The composition is loaded from the raw resource and is null until ready.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.onboarding_starter))
    // The strings are resolved during composition, so they follow the current configuration. Each
    // one fills the text layer named by the matching key path.
    val radioactiveValue = R.string.onboarding_page1_radioactive.asString()
    val semiPreciousGemstoneValue =
        R.string.onboarding_page1_semi_precious_gemstone.asString()
    val healingStoneValue = R.string.onboarding_page1_healing_stone.asString()
    val rareValue = R.string.onboarding_page1_rare.asString()
    val mineralValue = R.string.onboarding_page1_mineral.asString()
    val zirconValue = R.string.onboarding_page1_zircon.asString()
    val moreExampleOfZirconValue =
        R.string.onboarding_page1_more_zircon_example.asString()
    // With the default settings the composition plays once, so progress rises from 0 to 1 and
    // stays at 1.
    val progress by animateLottieCompositionAsState(composition)
    // This check runs in an effect keyed on reaching the end, so the callback runs once when
    // progress reaches 1.
    LaunchedEffect(progress >= 1f) {
        if (progress >= 1f) {
            onAnimationFinish()
        }
    }
    // Each entry replaces the text of the layer its key path matches. Keeping this list and the
    // key-path constants in step is required for every label to be localized.
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            property = LottieProperty.TEXT,
            value = radioactiveValue,
            keyPath = *radioactiveKeyPath
        ),
        rememberLottieDynamicProperty(
            property = LottieProperty.TEXT,
            value = semiPreciousGemstoneValue,
            keyPath = *semiPreciousGemstoneKeyPath
        ),
        rememberLottieDynamicProperty(
            property = LottieProperty.TEXT,
            value = healingStoneValue,
            keyPath = *healingStoneKeyPath
        ),
        rememberLottieDynamicProperty(
            property = LottieProperty.TEXT,
            value = rareValue,
            keyPath = *rareKeyPath
        ),
        rememberLottieDynamicProperty(
            property = LottieProperty.TEXT,
            value = mineralValue,
            keyPath = *mineralKeyPath
        ),
        rememberLottieDynamicProperty(
            property = LottieProperty.TEXT,
            value = zirconValue,
            keyPath = *zirconKeyPath
        ),
        rememberLottieDynamicProperty(
            property = LottieProperty.TEXT,
            value = moreExampleOfZirconValue,
            keyPath = *moreExampleOfZirconKeyPath
        ),
    )
    // The keys are the font names the animation's text layers ask for. Mapping them to platform
    // typefaces lets the text render with system bold and regular.
    val fontMap = mapOf(
        "SFProDisplay-Bold" to Typeface.DEFAULT_BOLD,
        "SFProDisplay-Regular" to Typeface.DEFAULT
    )
    // The progress lambda is read when the animation draws, and calling onProgress here pushes
    // each value into the parent's state as a side effect.
    LottieAnimation(
        composition = composition,
        progress = {
            onProgress(progress)
            progress
        },
        modifier = modifier,
        dynamicProperties = dynamicProperties,
        alignment = Alignment.BottomCenter,
        contentScale = ContentScale.FillHeight,
        clipToCompositionBounds = false,
        fontMap = fontMap,
    )
}

/**
 * Renders the whole page inside a Surface with a no-op finish callback.
 */
@Preview
@Composable
private fun OnboardingPage1Preview() {
    Surface {
        OnboardingPage1(Modifier.fillMaxSize(), onAnimationFinish = {})
    }
}
