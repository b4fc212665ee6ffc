/*
 * Renders the final onboarding page. It shows a background, a spinning ring with a percentage, a
 * caption, three stat animations played one after another, and a region where a Lottie comment
 * animation is later swapped for two auto-scrolling rows of comment cards. The Lottie progress
 * callback writes progressInt as a whole percent, and that single value drives both the ring text
 * and the swap past 52. The stat animations chain through their onAnimationEnd callbacks, each one
 * setting the next flag. The three resource lists are parallel: row one reads indices 0 to 3 and
 * row two reads indices 4 to 7.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.splash.R

/**
 * Eight comment title strings; entry i belongs with commentDetailList[i] and avatarList[i], so all
 * three lists must keep the same length and order.
 */
private val commentList = listOf(
    R.string.onboarding_page6_comment1,
    R.string.onboarding_page6_comment2,
    R.string.onboarding_page6_comment3,
    R.string.onboarding_page6_comment4,
    R.string.onboarding_page6_comment5,
    R.string.onboarding_page6_comment6,
    R.string.onboarding_page6_comment7,
    R.string.onboarding_page6_comment8
)

/**
 * Detail text for each card, shown under the title and stars; indexed in step with commentList.
 */
private val commentDetailList = listOf(
    R.string.onboarding_page6_comment_detail1,
    R.string.onboarding_page6_comment_detail2,
    R.string.onboarding_page6_comment_detail3,
    R.string.onboarding_page6_comment_detail4,
    R.string.onboarding_page6_comment_detail5,
    R.string.onboarding_page6_comment_detail6,
    R.string.onboarding_page6_comment_detail7,
    R.string.onboarding_page6_comment_detail8
)

/**
 * Avatar drawables, indexed in step with commentList; a shorter list would throw when a row reads
 * by index.
 */
private val avatarList = listOf(
    R.drawable.onboarding_page6_comment_avatar1,
    R.drawable.onboarding_page6_comment_avatar2,
    R.drawable.onboarding_page6_comment_avatar3,
    R.drawable.onboarding_page6_comment_avatar4,
    R.drawable.onboarding_page6_comment_avatar5,
    R.drawable.onboarding_page6_comment_avatar6,
    R.drawable.onboarding_page6_comment_avatar7,
    R.drawable.onboarding_page6_comment_avatar8
)

/**
 * onAnimationFinish is not called here; it is handed to the Lottie composable, which calls it when
 * its playback reaches the end.
 */
@Composable
fun OnboardingPage6(modifier: Modifier, onAnimationFinish: () -> Unit) {
    // Keyed on Unit, so the exposure event is posted once when the page enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        LogEventRequest(
            "onboarding_start_exposure",
            logEventBundleOf(
                "name" to "finishPage",
                "step" to "5",
                "from" to "discoverpage"
            )
        ).post()
    }
    DisposableEffect(Unit) {
        onDispose { }
    }
    // Whole-percent progress of the comment Lottie, written only by onProgressUpdated; for
    // example, a progress of 0.537f is truncated to 53.
    val progressInt = remember { mutableIntStateOf(0) }
    Box(modifier = modifier.fillMaxSize()) {
        Image(
            painter = R.drawable.bg_onboarding_finish.asPainter(),
            contentDescription = "Background",
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.TopCenter),
            contentScale = ContentScale.FillWidth
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Reading intValue here subscribes this Column scope, so each progress update
            // recomposes the ring text and the threshold checks below.
            val percentage = progressInt.intValue
            InitialPercentageAnimation(
                modifier = Modifier.padding(top = 75.dp),
                percentage = percentage
            )
            Text(
                text = R.string.onboarding_creating_your_personal_journey.asString(),
                modifier = Modifier
                    .padding(top = R.dimen.x40.asDp())
                    .fillMaxWidth(0.8f)
                    .wrapContentHeight(),
                color = Color(0xFF333333),
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
            // The flags are only ever set to true, in order. Each visibility condition shows just
            // the highest flag that is set; for example, with flags 1 and 2 set, only the second
            // animation is visible.
            val oliverAnim1 = remember { mutableStateOf(false) }
            val oliverAnim2 = remember { mutableStateOf(false) }
            val oliverAnim3 = remember { mutableStateOf(false) }
            // Starts the chain once on first composition; the later flags are set only by
            // animation-end callbacks.
            LaunchedEffect(Unit) {
                oliverAnim1.value = true
            }
            Box(
                modifier = Modifier
                    .padding(top = 70.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // Visible while only flag 1 is set. The 200 ms fades overlap with the next
                // animation's fade-in, so the two cross-fade.
                AnimatedVisibility(
                    visible = oliverAnim1.value && !oliverAnim2.value && !oliverAnim3.value,
                    enter = fadeIn(tween(200)),
                    exit = fadeOut(tween(200))
                ) {
                    // Setting flag 2 hides this animation and reveals the second one.
                    OliverAnim_211MillionRockIdentified(
                        modifier = Modifier,
                        isAnimating = oliverAnim1.value,
                        onAnimationEnd = { oliverAnim2.value = true }
                    )
                }
                AnimatedVisibility(
                    visible = oliverAnim2.value && !oliverAnim3.value,
                    enter = fadeIn(tween(200)),
                    exit = fadeOut(tween(200))
                ) {
                    // Setting flag 3 hides this animation and reveals the last one.
                    OliverAnim_19PlusMillionUserChoice(
                        modifier = Modifier,
                        isAnimating = oliverAnim2.value,
                        onAnimationEnd = { oliverAnim3.value = true })
                }
                AnimatedVisibility(
                    visible = oliverAnim3.value,
                    enter = fadeIn(tween(200)),
                    exit = fadeOut(tween(200))
                ) {
                    // Nothing follows this animation, and flag 3 is never cleared, so it stays on
                    // screen.
                    OliverAnim_90000PlusFiveStarRatings(
                        modifier = Modifier,
                        isAnimating = oliverAnim3.value,
                        onAnimationEnd = {}
                    )
                }
            }
            // weight(1f) gives this Box the column height left after the ring, caption and stats.
            Box(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)) {
                // Uses the same threshold as the AnimatedVisibility below, so the Lottie fades out
                // as the cards fade in. The Lottie stays composed while transparent, so it keeps
                // reporting progress and still reaches the finish callback.
                val alphaValue = animateFloatAsState(
                    targetValue = if (percentage <= 52) 1f else 0f, label = "alphaValue"
                )
                // Progress in 0..1 becomes 0..100 by multiplying and truncating; 1f gives 100.
                Page6CommentLottieAnimation(
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(alphaValue.value),
                    onProgressUpdated = { progressInt.intValue = (it * 100).toInt() },
                    onAnimationFinish = onAnimationFinish
                )
                // Cards appear from 53 percent upward; exactly 52 still shows the Lottie.
                AnimatedVisibility(
                    visible = percentage > 52,
                    modifier = Modifier.fillMaxSize(),
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        CommentCardRow1()
                        Spacer(modifier = Modifier.height(16.dp))
                        CommentCardRow2()
                    }
                }
            }
        }
    }
}

/**
 * The ring turns once every 1000 ms with linear easing and restarts, independent of percentage;
 * only the centred text reflects progress.
 */
@Composable
private fun InitialPercentageAnimation(modifier: Modifier, percentage: Int) {
    val infiniteTransition = rememberInfiniteTransition(label = "rotateDegreeTransition")
    val rotateDegree = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animationSpec = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "rotateDegree"
    )
    Box(modifier = modifier.size(124.dp), contentAlignment = Alignment.Center) {
        Image(
            painter = R.drawable.bg_onboarding_loading_circle.asPainter(),
            contentDescription = "Percentage",
            modifier = Modifier
                .size(R.dimen.x248.getAsDp())
                .rotate(rotateDegree.value)
        )
        Text(
            text = "$percentage%",
            modifier = Modifier.align(Alignment.Center),
            color = Color.Black,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Preview with a no-op finish callback, so playback ends without leaving the page.
 */
@AppPreviews
@Composable
private fun OnboardingPage6Preview() {
    Surface {
        OnboardingPage6(modifier = Modifier, onAnimationFinish = {})
    }
}

/**
 * Loads the comment animation from a raw resource, with its images in the named assets folder. It
 * plays through via animateLottieCompositionAsState and reports each frame's progress to the
 * caller.
 */
@Composable
private fun Page6CommentLottieAnimation(
    modifier: Modifier,
    onProgressUpdated: (Float) -> Unit,
    onAnimationFinish: () -> Unit
) {
    val composition = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.onboarding_comment),
        imageAssetsFolder = "onboarding_comment/images"
    )

    // Progress stays at 0 until the composition loads; composition.value is null before then.
    val progress = animateLottieCompositionAsState(composition.value)
    // The effect is launched once when progress first reaches 1f, not on each recomposition.
    if (progress.value >= 1f) {
        LaunchedEffect(Unit) { onAnimationFinish() }
    }
    // The graphicsLayer block sets nothing, so it only adds a separate layer for the animation's
    // drawing.
    val newModifier = modifier.graphicsLayer { }
    // The progress lambda runs when the animation draws, so each frame pushes the current value
    // into the caller's state before returning it unchanged.
    LottieAnimation(
        composition = composition.value,
        progress = {
            onProgressUpdated(progress.value)
            return@LottieAnimation progress.value
        },
        modifier = newModifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.FillWidth
    )
}

/**
 * The Row measures its own width when placed and animates the scroll toward it. ScrollState keeps
 * the position within its maximum, so targeting the full width scrolls the row to its end.
 */
@Composable
internal fun CommentCardRow1() {
    val scrollState = rememberScrollState()
    // Starts at 0, so the first effect run targets 0; once onPlaced stores the real width, the key
    // changes and the effect restarts with the real target.
    val rowTotalWidth = remember { mutableStateOf(0) }
    LaunchedEffect(rowTotalWidth.value) {
        // Scrolls toward rowTotalWidth over 6500 ms (600 + 5500 + 400) after a 500 ms delay. The
        // effect restarts with the new width whenever a later placement changes it.
        scrollState.animateScrollTo(
            rowTotalWidth.value, animationSpec = tween(
                durationMillis = (600 + 5500 + 400),
                delayMillis = 500,
                easing = CubicBezierEasing(0.2f, 0.1f, 0f, 0.7f)
            )
        )
    }
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .horizontalScroll(scrollState)
            .onPlaced {
                // onPlaced follows horizontalScroll in the chain, so it sees the scrolled
                // content's full width, not the visible viewport.
                rowTotalWidth.value = it.size.width
            },
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // A 24 dp inset at each end, plus the 16 dp spacedBy gaps between cards.
        Spacer(modifier = Modifier.width(24.dp))
        // take(4) gives indices 0 to 3, which also index the avatar and detail lists directly.
        commentList.take(4).forEachIndexed { index, comment ->
            CommentCard(
                modifier = Modifier,
                avatar = avatarList[index],
                comment = comment,
                commentDetail = commentDetailList[index],
            )
        }
        Spacer(modifier = Modifier.width(24.dp))
    }
}

@Composable
internal fun CommentCardRow2() {
    val scrollState = rememberScrollState()
    val rowTotalWidth = remember { mutableStateOf(0) }
    LaunchedEffect(rowTotalWidth.value) {
        scrollState.animateScrollTo(
            rowTotalWidth.value, animationSpec = tween(
                durationMillis = (600 + 5500 + 400),
                easing = CubicBezierEasing(0.2f, 0.0f, 0f, 1f)
            )
        )
    }
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .horizontalScroll(scrollState)
            .onPlaced {
                rowTotalWidth.value = it.size.width
            },
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The second row shows the last four comments, so indices are offset by 4
        commentList.drop(4).forEachIndexed { index, comment ->
            CommentCard(
                modifier = Modifier,
                avatar = avatarList[index + 4],
                comment = comment,
                commentDetail = commentDetailList[index + 4],
            )
        }
        Spacer(modifier = Modifier.width(24.dp))
    }
}

/**
 * The card's top row holds a bold one-line title, five stars and a 40 dp avatar, with a two-line
 * detail below. IntrinsicSize.Max sets the card width from the widest child's maximum intrinsic
 * width, within the title's 200 dp minimum and the detail's 250 dp cap.
 */
@Composable
fun CommentCard(
    modifier: Modifier,
    avatar: Int,
    comment: Int,
    commentDetail: Int,
) {
    Card(
        modifier = modifier
            .wrapContentSize()
            .width(IntrinsicSize.Max),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
    ) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .padding(start = 20.dp, end = 10.dp)
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title column whatever row width the avatar leaves.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // A title that is too long is cut to one line with an ellipsis and never wraps.
                Text(
                    text = comment.asString(),
                    modifier = Modifier
                        .wrapContentWidth()
                        .widthIn(min = 200.dp),
                    color = Color.Black,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    minLines = 1
                )
                Spacer(modifier = Modifier.height(5.dp))
                CommentFiveStars()
            }
            Image(
                painter = avatar.asPainter(),
                contentDescription = "Avatar",
                modifier = Modifier.size(40.dp)
            )
        }
        // Equal minLines and maxLines give every detail exactly two lines, so cards keep the same
        // height whether the text is short or long.
        Text(
            text = commentDetail.asString(),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(bottom = 16.dp)
                .fillMaxWidth()
                .widthIn(max = 250.dp)
                .wrapContentHeight(),
            color = R.color.color_666666.asColor(),
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 2
        )
    }
}

@Composable
private fun CommentFiveStars() {
    Row(
        modifier = Modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The rating is fixed at five identical star images and does not depend on any data.
        repeat(5) {
            Image(
                painter = R.drawable.onboarding_page6_comment_star.asPainter(),
                contentDescription = "Star",
                modifier = Modifier.size(16.dp)
            )
        }
    }
}

/**
 * Previews both card rows on their own, so the auto-scroll runs without the page's percentage
 * gate.
 */
@AppPreviews
@Composable
private fun CommentCardPreview() {
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        CommentCardRow1()
        Spacer(modifier = Modifier.height(16.dp))
        CommentCardRow2()
    }
}
