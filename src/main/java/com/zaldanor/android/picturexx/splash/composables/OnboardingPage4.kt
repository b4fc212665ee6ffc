/*
 * Renders one onboarding page: it logs a start-exposure event when the page enters composition and
 * a matching end event when it leaves, then plays an entry sequence. A heading fades and slides in
 * while a phone image with four sample cards slides up from below. Each card is wrapped in
 * ScaleAnimation, which pops it from scale 0 up to 1.2 and back to 1 after a staggered delay. Only
 * the last card's finish callback is wired: it waits another 1.5 seconds and then calls the
 * onAnimationFinish passed down from OnboardingPage4. The shared state is the animationStart flag,
 * one Animatable per card, and the coroutine scope that holds the final delay.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.splash.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Entry point for the page. onAnimationFinish is not called here; it is passed down through
 * Page4StartAnimation and Page4IphoneNative and finally runs from the last card's scale animation.
 */
@Composable
fun OnboardingPage4(modifier: Modifier, onAnimationFinish: () -> Unit) {
    // Keyed on Unit, so the block runs once each time the page enters composition and not on
    // recomposition. The start event is therefore logged once per appearance.
    LaunchedEffect(Unit) {
        LogEventRequest(
            "onboarding_start_exposure",
            logEventBundleOf(
                "name" to "digitalpage",
                "step" to "3",
                "from" to "tutorpage"
            )
        ).post()
    }
    // onDispose runs when the page leaves composition, which pairs this end event with the start
    // event above. Both events carry the same name, step and from values, so the two can be
    // matched.
    DisposableEffect(Unit) {
        onDispose {
            LogEventRequest(
                "onboarding_end_exposure",
                logEventBundleOf(
                    "name" to "digitalpage",
                    "step" to "3",
                    "from" to "tutorpage"
                )
            ).post()
        }
    }
    // The caller's modifier is applied to this outer Box, while the top padding from the x150
    // dimension goes only on the animated content inside it.
    Box(modifier) {
        Page4StartAnimation(
            Modifier
                .padding(top = R.dimen.x150.asDp())
                .fillMaxSize(),
            onAnimationFinish
        )
    }
}

/**
 * Both AnimatedVisibility blocks read the same animationStart flag, so the heading and the phone
 * begin their enter transitions on the same frame, each with its own duration.
 */
@Composable
private fun Page4StartAnimation(modifier: Modifier, onAnimationFinish: () -> Unit) {
    // The flag starts false on purpose. AnimatedVisibility only plays its enter transition when
    // visible changes from false to true. If the flag were true at the first composition, the
    // content would simply appear without animating.
    var animationStart by remember {
        mutableStateOf(false)
    }

    // This runs after the first composition, so the first frame is drawn with the flag still
    // false. The flip then triggers the enter transitions.
    LaunchedEffect(Unit) {
        animationStart = true
    }

    Column(modifier) {
        // Fade and slide both last 400 ms. Without an offset lambda, slideInVertically starts the
        // content half its own height above its final position, so the heading drops into place.
        AnimatedVisibility(
            visible = animationStart,
            enter = fadeIn(tween(400)) + slideInVertically(tween(400)),
        ) {
            TypeAndPracticeSpeaking()
        }
        // weight(1f) gives this block all the Column height left after the heading and the x40 top
        // padding. The offset lambda { it } starts the content a full height below its place, so
        // the phone rises over 1000 ms with no fade.
        AnimatedVisibility(
            visible = animationStart,
            modifier = Modifier
                .padding(top = R.dimen.x40.asDp())
                .fillMaxWidth()
                .weight(1f),
            enter = slideInVertically(tween(1000)) { it },
        ) {
            Box(Modifier.fillMaxSize()) {
                Page4IphoneNative(Modifier.fillMaxSize(), onAnimationFinish)
            }
        }
    }
}

/**
 * The coroutine scope is tied to this composable. If the page leaves composition during the final
 * 1.5-second wait, the launched job is cancelled and onAnimationFinish is not called.
 */
@Composable
private fun Page4IphoneNative(modifier: Modifier, onAnimationFinish: () -> Unit) {
    val coroutineScope = rememberCoroutineScope()
    Box(modifier.fillMaxSize()) {
        // IntrinsicSize.Max sizes this Box to the tallest intrinsic height among its children.
        // This gives the gradient overlay's fillMaxHeight(0.6f) a concrete height to take its
        // fraction from.
        Box(
            Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
        ) {
            // The image takes 85% of the width, and FillWidth scales it to that width so its
            // height follows the drawable's aspect ratio.
            Image(
                painter = R.drawable.onboarding_rock_phone.asPainter(),
                contentDescription = "onboarding_phone",
                modifier = Modifier
                    .fillMaxWidth(0.85f)
                    .wrapContentHeight()
                    .align(Alignment.TopCenter),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.FillWidth
            )
            // The cards are centered vertically over the phone image inside the shared Box rather
            // than stacked below it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The delays are 500, 700, 900 and 1100 ms, a 200 ms stagger. Each card grows for
                // 600 ms after its delay and shrinks for 600 ms more. The first card therefore
                // settles at 500+600+600 = 1700 ms, and the last at 2300 ms.
                ScaleAnimation(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(), 500, {
                        IphoneCardSample1(Modifier.fillMaxWidth())
                    }, {})
                Spacer(Modifier.height(R.dimen.x16.getAsDp()))
                ScaleAnimation(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(), 700, {
                        IphoneCardSample2(Modifier.fillMaxWidth())
                    }, {})
                Spacer(Modifier.height(R.dimen.x16.getAsDp()))
                ScaleAnimation(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(), 900, {
                        IphoneCardSample3(Modifier.fillMaxWidth())
                    }, {})
                Spacer(Modifier.height(R.dimen.x16.getAsDp()))
                // Only this last card's callback does anything; the other three pass empty
                // lambdas. The finish signal therefore depends on the card with the longest delay.
                ScaleAnimation(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(), 1100, {
                        IphoneCardSample4(Modifier.fillMaxWidth())
                    }, {
                        // The callback itself is not suspending, so the wait is launched in the
                        // remembered scope. Traced from when this block first composes: 1100 + 600
                        // + 600 = 2300 ms until the card settles, plus 1500 ms, means
                        // onAnimationFinish runs at about 3800 ms.
                        coroutineScope.launch {
                            delay(1500)
                            onAnimationFinish()
                        }
                    })
            }
            // This overlay is declared last, so it draws on top of the phone and the cards. It
            // covers the bottom 60% with a fade from transparent to half-opaque white.
            Box(
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.6f)
                    .align(Alignment.BottomCenter)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                Color.White.copy(alpha = 0.5f)
                            )
                        )
                    )
            )
        }

    }

}


/**
 * A static sample card with an image on the left and a title, a body and three bar lines on the
 * right. IphoneCardSample2, 3 and 4 repeat this layout and differ only in the drawable and the two
 * texts.
 */
@Composable
internal fun IphoneCardSample1(modifier: Modifier) {
    Card(
        modifier = modifier.wrapContentHeight(),
        shape = RoundedCornerShape(R.dimen.x30.asDp()),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(3.dp),
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(R.dimen.x20.asDp()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The image box is fixed at 80 by 60 dp. Fit keeps the drawable's aspect ratio
                // inside that box, and the clip rounds its corners by 6 dp.
                Image(
                    painter = R.drawable.onboarding_page2_mech_l.asPainter(),
                    contentDescription = "",
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .width(80.dp)
                        .height(60.dp)
                        .clip(RoundedCornerShape(6.dp))
                )
                Spacer(Modifier.width(16.dp))
                Column(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    // The title is held to one line and cut with an ellipsis. A long title
                    // therefore never pushes the body or the bars down.
                    Text(
                        text = "Mechanism",
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        color = Color(0xFF453C2E),
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight(700))
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // The body allows two lines before the ellipsis, which bounds the card's
                    // height whatever the text length.
                    Text(
                        text = "The process or natural law by which volcanoes work.",
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        textAlign = TextAlign.Start,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        color = Color(0xFF453C2E),
                        style = MaterialTheme.typography.labelSmall
                    )
                    // Three 3 dp bars stand in for extra text lines. Padding comes before height,
                    // clip and background in the chain, so the 13 dp gap stays empty and only the
                    // 3 dp strip is filled and rounded.
                    Spacer(
                        modifier = Modifier
                            .padding(top = 13.dp)
                            .height(3.dp)
                            .fillMaxWidth()
                            .clip(CircleShape)
                            .background(Color(0xFFCFC7B4))
                    )
                    Spacer(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .height(3.dp)
                            .fillMaxWidth()
                            .clip(CircleShape)
                            .background(Color(0xFFCFC7B4))
                    )
                    Spacer(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .height(3.dp)
                            .fillMaxWidth()
                            .clip(CircleShape)
                            .background(Color(0xFFCFC7B4))
                    )
                }
            }
        })
}

/**
 * Same layout as IphoneCardSample1, with the evolve drawable and its own title and body.
 */
@Composable
internal fun IphoneCardSample2(modifier: Modifier) {
    Card(
        modifier = modifier.wrapContentHeight(),
        shape = RoundedCornerShape(R.dimen.x30.asDp()),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(3.dp),
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(R.dimen.x20.asDp()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = R.drawable.onboarding_page2_evolve_l.asPainter(),
                    contentDescription = "",
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .width(80.dp)
                        .height(60.dp)
                        .clip(RoundedCornerShape(6.dp))
                )
                Spacer(Modifier.width(16.dp))
                Column(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    Text(
                        text = "Dynamic evolutionary concept",
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        color = Color(0xFF453C2E),
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight(700))
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = "Every change by dynamic evolution brings revolutionary progress.",
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        textAlign = TextAlign.Start,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        color = Color(0xFF453C2E),
                        style = MaterialTheme.typography.labelSmall
                    )
                    Spacer(
                        modifier = Modifier
                            .padding(top = 13.dp)
                            .height(3.dp)
                            .fillMaxWidth()
                            .clip(CircleShape)
                            .background(Color(0xFFCFC7B4))
                    )
                    Spacer(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .height(3.dp)
                            .fillMaxWidth()
                            .clip(CircleShape)
                            .background(Color(0xFFCFC7B4))
                    )
                    Spacer(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .height(3.dp)
                            .fillMaxWidth()
                            .clip(CircleShape)
                            .background(Color(0xFFCFC7B4))
                    )
                }
            }
        })
}

/**
 * Same layout as IphoneCardSample1, with the beautiful drawable. Its longer body is cut by the
 * two-line limit with an ellipsis.
 */
@Composable
internal fun IphoneCardSample3(modifier: Modifier) {
    Card(
        modifier = modifier.wrapContentHeight(),
        shape = RoundedCornerShape(R.dimen.x30.asDp()),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(3.dp),
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(R.dimen.x20.asDp()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = R.drawable.onboarding_page2_beautiful_l.asPainter(),
                    contentDescription = "",
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .width(80.dp)
                        .height(60.dp)
                        .clip(RoundedCornerShape(6.dp))
                )
                Spacer(Modifier.width(16.dp))
                Column(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    Text(
                        text = "Everything in nature is wonderful",
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        color = Color(0xFF453C2E),
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight(700))
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = "From the majestic sun to the tiny droplets of dew, nature\u2019s beauty and wonders are everywhere.",
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        textAlign = TextAlign.Start,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        color = Color(0xFF453C2E),
                        style = MaterialTheme.typography.labelSmall
                    )
                    Spacer(
                        modifier = Modifier
                            .padding(top = 13.dp)
                            .height(3.dp)
                            .fillMaxWidth()
                            .clip(CircleShape)
                            .background(Color(0xFFCFC7B4))
                    )
                    Spacer(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .height(3.dp)
                            .fillMaxWidth()
                            .clip(CircleShape)
                            .background(Color(0xFFCFC7B4))
                    )
                    Spacer(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .height(3.dp)
                            .fillMaxWidth()
                            .clip(CircleShape)
                            .background(Color(0xFFCFC7B4))
                    )
                }
            }
        })
}

/**
 * Same layout as IphoneCardSample1, with the process drawable. Its body text matches the first
 * card's.
 */
@Composable
internal fun IphoneCardSample4(modifier: Modifier) {
    Card(
        modifier = modifier.wrapContentHeight(),
        shape = RoundedCornerShape(R.dimen.x30.asDp()),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(3.dp),
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(R.dimen.x20.asDp()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = R.drawable.onboarding_page2_process_l.asPainter(),
                    contentDescription = "",
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .width(80.dp)
                        .height(60.dp)
                        .clip(RoundedCornerShape(6.dp))
                )
                Spacer(Modifier.width(16.dp))
                Column(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    Text(
                        text = "Volcanic Process",
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        color = Color(0xFF453C2E),
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight(700))
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = "The process or natural law by which volcanoes work.",
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        textAlign = TextAlign.Start,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        color = Color(0xFF453C2E),
                        style = MaterialTheme.typography.labelSmall
                    )
                    Spacer(
                        modifier = Modifier
                            .padding(top = 13.dp)
                            .height(3.dp)
                            .fillMaxWidth()
                            .clip(CircleShape)
                            .background(Color(0xFFCFC7B4))
                    )
                    Spacer(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .height(3.dp)
                            .fillMaxWidth()
                            .clip(CircleShape)
                            .background(Color(0xFFCFC7B4))
                    )
                    Spacer(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .height(3.dp)
                            .fillMaxWidth()
                            .clip(CircleShape)
                            .background(Color(0xFFCFC7B4))
                    )
                }
            }
        })
}


/**
 * Plays a pop-in: the content is held at scale 0 until delay ms pass, grows to 1.2 over 600 ms,
 * then shrinks back to 1 over 600 ms. When the shrink reaches 1, it calls onAnimationFinish.
 */
@Composable
private fun ScaleAnimation(
    modifier: Modifier,
    delay: Int,
    content: @Composable () -> Unit,
    onAnimationFinish: () -> Unit,
) {
    // remember keeps the Animatable across recompositions. Reading scaleValue.value in the Box
    // below makes this composable recompose on each animation frame.
    val scaleValue = remember { Animatable(0f) }
    // Keyed on Unit, so the sequence plays once per entry into composition. If the composable
    // leaves mid-animation, the coroutine is cancelled and the finish callback is not reached.
    LaunchedEffect(Unit) {
        // animateTo suspends until the animation completes, so the shrink below starts only after
        // the growth reaches 1.2. The delayMillis applies only to this first step.
        scaleValue.animateTo(1.2f, tween(600, delayMillis = delay))
        // The block runs on each frame of the shrink. Values stay above 1 until the frame where
        // value equals the 1f target, and that frame triggers the callback.
        scaleValue.animateTo(1f, tween(600)) {
            if (value == 1f) {
                onAnimationFinish.invoke()
            }
        }
    }
    // Modifier.scale only changes how the content is drawn, not its layout size. The parent Column
    // therefore reserves each card's full space from the start, and neighbouring cards do not
    // shift while they scale.
    Box(modifier = modifier.scale(scaleValue.value), contentAlignment = Alignment.Center) {
        content.invoke()
    }
}

/**
 * The preview renders only the first card inside ScaleAnimation with a 500 ms delay and an empty
 * finish callback, so it shows a single card's pop-in apart from the rest of the page.
 */
@Preview
@Composable
private fun OnboardingPage4Preview() {
    Surface {
        ScaleAnimation(Modifier.fillMaxWidth(), 500, {
            IphoneCardSample1(Modifier.fillMaxWidth())
        }, {})
    }
}
