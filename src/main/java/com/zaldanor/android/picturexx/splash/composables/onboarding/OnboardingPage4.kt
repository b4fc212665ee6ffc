/*
 * Renders the fourth onboarding page: a title and a phone picture slide in, then four chat-style
 * cards pop in one after another over the phone, and a callback fires after the last card settles.
 * OnboardingPage4 posts start and end exposure events and hosts Page4StartAnimation.
 * Page4StartAnimation reveals the title and Page4IphoneNative. Page4IphoneNative staggers four
 * ScaleAnimation wrappers around the IphoneCardSample cards. Only the fourth wrapper gets a real
 * finish handler, which waits 1500 ms and then calls the onAnimationFinish passed into
 * OnboardingPage4. All timing starts from composition rather than from user input.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.composables.asDp
import com.zaldanor.android.picturexx.splash.composables.asPainter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Entry point of the page. The caller's modifier sizes the outer Box, while the animated content
 * is pushed down by a top padding taken from R.dimen.x150.
 */
@Composable
fun OnboardingPage4(modifier: Modifier, onAnimationFinish: () -> Unit) {
    // Keyed on Unit, so the start exposure event is posted once each time the page enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        LogEventRequest(
            "onboarding_start_exposure",
            logEventBundleOf("name" to "digitalpage", "step" to "3", "from" to "tutorpage")
        ).post()
    }
    // onDispose runs when the page leaves composition, so each start event posted above is paired
    // with an end event carrying the same bundle.
    DisposableEffect(Unit) {
        onDispose {
            LogEventRequest(
                "onboarding_end_exposure",
                logEventBundleOf("name" to "digitalpage", "step" to "3", "from" to "tutorpage")
            ).post()
        }
    }
    Box(modifier = modifier) {
        Page4StartAnimation(
            modifier = Modifier
                .padding(top = R.dimen.x150.asDp())
                .fillMaxSize(),
            onAnimationFinish = onAnimationFinish
        )
    }
}

/**
 * Reveals the title and then the phone area through two AnimatedVisibility blocks that read one
 * shared visibility flag.
 */
@Composable
private fun Page4StartAnimation(modifier: Modifier, onAnimationFinish: () -> Unit) {
    // Starts false and is set true only after the first composition. AnimatedVisibility plays its
    // enter transition when visible changes from false to true, so starting at true would show the
    // content with no animation.
    val animationStart = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        animationStart.value = true
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The fade and the vertical slide both run over 400 ms, so the title's two effects finish
        // together.
        AnimatedVisibility(
            visible = animationStart.value,
            enter = fadeIn(
                animationSpec = tween(durationMillis = 400)
            ) +
                    slideInVertically(
                        animationSpec = tween(durationMillis = 400),
                    ),
        ) {
            // widthIn caps the title's width, so longer text wraps instead of spanning the screen.
            Text(
                modifier = Modifier
                    .widthIn(max = R.dimen.x210.asDp),
                text = stringResource(R.string.onboarding_title_4),
                style = MaterialTheme.typography.headlineLarge
            )
        }
        // weight(1f) gives the phone area all column height left after the title and the top
        // padding. initialOffsetY = { it } starts the content one full own height below its place,
        // so it rises into view over 1000 ms, longer than the title's 400 ms.
        AnimatedVisibility(
            visible = animationStart.value,
            modifier = Modifier
                .padding(top = R.dimen.x40.asDp())
                .fillMaxWidth()
                .weight(1f),
            enter = slideInVertically(
                animationSpec = tween(durationMillis = 1000),
                initialOffsetY = { it },
            ),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // The callback is forwarded unchanged; neither this composable nor OnboardingPage4
                // calls it directly.
                Page4IphoneNative(
                    modifier = Modifier.fillMaxSize(),
                    onAnimationFinish = onAnimationFinish
                )
            }
        }
    }
}

/**
 * Draws the phone image with four cards stacked over its centre and a white fade across the lower
 * part.
 */
@Composable
private fun Page4IphoneNative(modifier: Modifier, onAnimationFinish: () -> Unit) {
    // This scope is tied to this composable, so the delayed finish call launched in it is
    // cancelled if the page leaves composition before the 1500 ms wait ends.
    val scope = rememberCoroutineScope()

    Box(modifier = modifier.fillMaxSize()) {
        // IntrinsicSize.Max makes this Box as tall as its children's largest intrinsic height.
        // That gives the gradient's fillMaxHeight(0.6f) a definite height to take 60% of.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
        ) {
            // FillWidth scales the picture to 85% of the width and sets its height from the aspect
            // ratio, anchored at the top.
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

            // The cards are centred vertically inside the same Box as the image, and because they
            // come later they draw on top of it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Delays step by 200 ms (500, 700, 900, 1100), so each card starts popping in
                // shortly after the previous one. The first three cards pass an empty finish
                // callback.
                ScaleAnimation(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    delay = 500,
                    onAnimationFinish = {},
                    content = {
                        IphoneCardSample1(modifier = Modifier.fillMaxWidth())
                    }
                )
                Spacer(Modifier.height(R.dimen.x16.asDp))
                ScaleAnimation(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    delay = 700,
                    onAnimationFinish = {},
                    content = {
                        IphoneCardSample2(modifier = Modifier.fillMaxWidth())
                    }
                )
                Spacer(Modifier.height(R.dimen.x16.asDp))
                ScaleAnimation(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    delay = 900,
                    onAnimationFinish = {},
                    content = {
                        IphoneCardSample3(modifier = Modifier.fillMaxWidth())
                    }
                )
                Spacer(Modifier.height(R.dimen.x16.asDp))
                // Remembered on scope and onAnimationFinish so the lambda keeps its identity
                // across recompositions, since ScaleAnimation uses it as a remember key. Worked
                // example: card 4 starts growing at 1100 ms, reaches 1.2 at 1700 ms and settles at
                // 1.0 at 2300 ms. onAnimationFinish then runs about 3800 ms after that card enters
                // composition.
                val onClick: () -> Unit = remember(scope, onAnimationFinish) {
                    {
                        scope.launch {
                            delay(1500)
                            onAnimationFinish()
                        }
                    }
                }
                ScaleAnimation(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    delay = 1100,
                    onAnimationFinish = onClick,
                    content = {
                        IphoneCardSample4(modifier = Modifier.fillMaxWidth())
                    }
                )
            }

            // Drawn last, so it sits above the phone and the cards. It fades the lower 60% from
            // transparent to half-opaque white.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.6f)
                    .align(Alignment.BottomCenter)
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(Color.Transparent, Color.White.copy(alpha = 0.5f)),
                        )
                    )
            )
        }
    }
}

/**
 * Chat-style sample card with a picture on the left and a bold title above a body line. The other
 * three samples share this layout and differ only in strings, content description and, for the
 * fourth, the picture's top padding.
 */
@Composable
private fun IphoneCardSample1(modifier: Modifier) {
    Card(
        modifier = modifier.wrapContentHeight(),
        elevation = CardDefaults.cardElevation(defaultElevation = 3.dp),
        shape = RoundedCornerShape(R.dimen.x30.asDp()),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        // IntrinsicSize.Min sets the Row height to its tallest child's minimum intrinsic height.
        // The text column can then centre within a bounded height beside the picture.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The top padding shifts the picture down within the vertically centred row.
            Image(
                painter = R.drawable.onboarding_chat_sample.asPainter(),
                contentDescription = "onboarding_chat_sample 1",
                modifier = Modifier.padding(top = R.dimen.x16.asDp)
            )
            // weight(1f) lets the text take all width left after the picture's natural width.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(R.dimen.x24.asDp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.onboarding_title_4_1),
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(R.dimen.x10.asDp))
                Text(
                    text = stringResource(R.string.onboarding_title_4_1_2),
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Same layout as the first card, filled with the second pair of strings.
 */
@Composable
private fun IphoneCardSample2(modifier: Modifier) {
    Card(
        modifier = modifier.wrapContentHeight(),
        shape = RoundedCornerShape(R.dimen.x30.asDp()),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 3.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = R.drawable.onboarding_chat_sample.asPainter(),
                contentDescription = "onboarding_chat_sample 2",
                modifier = Modifier.padding(top = R.dimen.x16.asDp)
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(R.dimen.x24.asDp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.onboarding_title_4_2),
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(R.dimen.x10.asDp))
                Text(
                    text = stringResource(R.string.onboarding_title_4_2_2),
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Same layout as the first card, filled with the third pair of strings.
 */
@Composable
private fun IphoneCardSample3(modifier: Modifier) {
    Card(
        modifier = modifier.wrapContentHeight(),
        shape = RoundedCornerShape(R.dimen.x30.asDp()),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 3.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = R.drawable.onboarding_chat_sample.asPainter(),
                contentDescription = "onboarding_chat_sample 3",
                modifier = Modifier.padding(top = R.dimen.x16.asDp)
            )
            Column(
                modifier = Modifier
                    .weight(1.0f)
                    .padding(R.dimen.x24.asDp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.onboarding_title_4_3),
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(R.dimen.x10.asDp))
                Text(
                    text = stringResource(R.string.onboarding_title_4_3_2),
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Same layout as the first card, filled with the fourth pair of strings.
 */
@Composable
private fun IphoneCardSample4(modifier: Modifier) {
    Card(
        modifier = modifier.wrapContentHeight(),
        shape = RoundedCornerShape(R.dimen.x30.asDp()),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 3.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Unlike the other three cards, the picture has no top padding, so it sits centred in
            // the row.
            Image(
                painter = R.drawable.onboarding_chat_sample.asPainter(),
                contentDescription = "onboarding_chat_sample 4",
                modifier = Modifier
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(R.dimen.x24.asDp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.onboarding_title_4_4),
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(R.dimen.x10.asDp))
                Text(
                    text = stringResource(R.string.onboarding_title_4_4_2),
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Pops its content in from nothing. After delay ms it grows to scale 1.2 over 600 ms, then eases
 * back to 1.0 over another 600 ms, and calls onAnimationFinish when it reaches 1.0.
 */
@Composable
private fun ScaleAnimation(
    modifier: Modifier,
    delay: Int,
    content: @Composable () -> Unit,
    onAnimationFinish: () -> Unit
) {
    // Starts at 0, so the content is scaled to nothing and unseen until its delay ends. Being
    // remembered, the value survives recomposition.
    val scaleValue = remember { Animatable(0f) }

    // Remembered with its inputs as keys, so a new block is built only when scaleValue, delay or
    // the callback changes.
    val block: suspend CoroutineScope.() -> Unit = remember(scaleValue, delay, onAnimationFinish) {
        {
            // The delay is part of this tween, so the wait counts toward this first call. For
            // example, delay = 900 reaches 1.2 at 1500 ms.
            scaleValue.animateTo(
                1.2f,
                animationSpec = tween(durationMillis = 600, delayMillis = delay)
            )
            // The trailing lambda runs on every frame of this animation, with the Animatable as
            // its receiver.
            scaleValue.animateTo(
                1.0f,
                animationSpec = tween(durationMillis = 600)
            ) {
                // Checks for exactly 1.0f, the value the tween lands on at its end, so the
                // callback is tied to the scale reaching its resting value.
                if (this.value == 1.0f) {
                    onAnimationFinish()
                }
            }
        }
    }
    // Keyed on Unit, so block runs once when this wrapper enters composition. A later block built
    // from changed keys is not launched.
    LaunchedEffect(Unit) {
        block()
    }
    // scaleValue.value is read during composition, so each animation frame recomposes this Box
    // with the new scale.
    Box(
        modifier = modifier.scale(scaleValue.value),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

/**
 * The preview hosts the page in a Surface with a no-op finish callback.
 */
@Preview
@Composable
private fun OnboardingPage4Preview() {
    Surface {
        OnboardingPage4(modifier = Modifier.fillMaxSize(), onAnimationFinish = {})
    }
}
