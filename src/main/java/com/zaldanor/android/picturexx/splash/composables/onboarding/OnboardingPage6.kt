/*
 * Runs the last onboarding screen: a spinning ring with a percentage label, a caption, three stat
 * animations shown one after another, and a Lottie comment animation below them. The Lottie
 * progress is written into the shared percentage state. That state feeds the ring label and a
 * crossfade at 52, where the Lottie fades out and two auto-scrolling rows of comment cards fade
 * in. The stat animations form a chain: each one's finish callback flips the boolean that reveals
 * the next. The caller's callback runs when the Lottie reaches its end, and a completion flag is
 * set when the page leaves composition.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.composables.asColor
import com.zaldanor.android.picturexx.splash.composables.asDp
import com.zaldanor.android.picturexx.splash.composables.asPainter
import com.zaldanor.android.picturexx.splash.composables.asString
import com.zaldanor.android.picturexx.splash.composables.getAsDp

/**
 * The three lists are parallel: the same index gives the title, detail text and avatar of one
 * card. Each holds eight entries. Row 1 reads indexes 0-3 and row 2 reads 4-7, so if commentList
 * grows without the other two, indexing them throws.
 */
private val commentList = listOf(
    R.string.onboarding_page6_comment1,
    R.string.onboarding_page6_comment2,
    R.string.onboarding_page6_comment3,
    R.string.onboarding_page6_comment4,
    R.string.onboarding_page6_comment5,
    R.string.onboarding_page6_comment6,
    R.string.onboarding_page6_comment7,
    R.string.onboarding_page6_comment8,
)

private val commentDetailList = listOf(
    R.string.onboarding_page6_comment_detail1,
    R.string.onboarding_page6_comment_detail2,
    R.string.onboarding_page6_comment_detail3,
    R.string.onboarding_page6_comment_detail4,
    R.string.onboarding_page6_comment_detail5,
    R.string.onboarding_page6_comment_detail6,
    R.string.onboarding_page6_comment_detail7,
    R.string.onboarding_page6_comment_detail8,
)

private val avatarList = listOf(
    R.drawable.onboarding_page6_comment_avatar1,
    R.drawable.onboarding_page6_comment_avatar2,
    R.drawable.onboarding_page6_comment_avatar3,
    R.drawable.onboarding_page6_comment_avatar4,
    R.drawable.onboarding_page6_comment_avatar5,
    R.drawable.onboarding_page6_comment_avatar6,
    R.drawable.onboarding_page6_comment_avatar7,
    R.drawable.onboarding_page6_comment_avatar8,
)

/**
 * The modifier is applied only to the root Box. onAnimationFinish is not tied to the stat chain;
 * it is forwarded to the Lottie and fires when that animation's progress reaches 1.
 */
@Composable
fun OnboardingPage6(
    modifier: Modifier,
    onAnimationFinish: () -> Unit
) {
    //埋点记录
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the exposure event is posted once each time this page enters
        // composition, not on recomposition.
        LogEventRequest(
            name = "onboarding_start_exposure",
            bundle = logEventBundleOf(
                "name" to "finishPage",
                "step" to "5",
                "from" to "discoverpage"
            )
        ).post()
    }

    // The flag is set on disposal, not on animation end, so it becomes true whenever the page
    // leaves composition, even if the Lottie never finished.
    DisposableEffect(Unit){
        onDispose {
            AppDataHelper.isOnboardingFinish = true
        }
    }

    // Holds 0-100, derived from Lottie progress by truncation: progress 0.529 gives (52.9).toInt()
    // = 52. It is updated from the Lottie's progress lambda, not from composition.
    var percentage by remember { mutableIntStateOf(0) }

    Box(
        modifier = modifier
            .fillMaxSize()
    ) {
        //背景图片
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
            modifier = Modifier
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Receives the same percentage that drives the crossfade below, so the label and the
            // card swap move together.
            InitialPercentageAnimation(
                modifier = Modifier.padding(top = 75.dp),
                percentage = percentage
            )

            Text(
                text = R.string.onboarding_creating_your_personal_journey.asString(),
                modifier = Modifier
                    .padding(top = R.dimen.x40.asDp())
                    .fillMaxWidth(0.80f)
                    .wrapContentHeight(),
                color = Color(0xff333333),
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )

            //3个数据动画
            val oliverAnim1 = remember { mutableStateOf(false) }
            val oliverAnim2 = remember { mutableStateOf(false) }
            val oliverAnim3 = remember { mutableStateOf(false) }
            // Only the first flag is raised here. Flag 2 is raised by the first animation's finish
            // callback and flag 3 by the second's, and nothing resets them, so each flag only goes
            // from false to true.
            LaunchedEffect(Unit) {
                oliverAnim1.value = true
            }

            Box(
                modifier = Modifier
                    .padding(top = 70.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // Visible only while it is the newest raised flag. When flag 2 turns true, this
                // one fades out over 200 ms while the next fades in, and both overlap in the same
                // Box during the swap.
                androidx.compose.animation.AnimatedVisibility(
                    modifier = Modifier,
                    visible = oliverAnim1.value && !oliverAnim2.value && !oliverAnim3.value,
                    enter = fadeIn(
                        animationSpec = tween(200)
                    ),
                    exit = fadeOut(
                        animationSpec = tween(200)
                    ),
                    content = {
                        OliverAnim_211MillionRockIdentified(
                            modifier = Modifier,
                            isPlaying = oliverAnim1.value,
                            onAnimationFinish = {
                                oliverAnim2.value = true
                            }
                        )
                    }
                )

                // Hidden again as soon as flag 3 is raised by this animation's own finish
                // callback.
                androidx.compose.animation.AnimatedVisibility(
                    modifier = Modifier,
                    visible = oliverAnim2.value && !oliverAnim3.value,
                    enter = fadeIn(
                        animationSpec = tween(200)
                    ),
                    exit = fadeOut(
                        animationSpec = tween(200)
                    ),
                    content = {
                        OliverAnim_19PlusMillionUserChoice(
                            modifier = Modifier,
                            isPlaying = oliverAnim2.value,
                            onAnimationFinish = {
                                oliverAnim3.value = true
                            }
                        )
                    }
                )

                // The last step stays visible. Its finish callback does nothing, so the chain
                // stops here.
                androidx.compose.animation.AnimatedVisibility(
                    modifier = Modifier,
                    visible = oliverAnim3.value,
                    enter = fadeIn(
                        animationSpec = tween(200)
                    ),
                    exit = fadeOut(
                        animationSpec = tween(200)
                    ),
                    content = {
                        OliverAnim_90000PlusFiveStarRatings(
                            modifier = Modifier,
                            isPlaying = oliverAnim3.value,
                            onAnimationFinish = {}
                        )
                    }
                )
            }

            // weight(1f) gives this Box whatever height the Column has left after the ring,
            // caption and stat area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {

                // The threshold is inclusive: at 52 the target is 1f and at 53 it is 0f. Only
                // alpha changes, so the Lottie stays composed and its progress, and therefore the
                // finish check, keeps running after it fades.
                val alphaValue by animateFloatAsState(
                    targetValue = if (percentage <= 52) 1f else 0f,
                    label = "alphaValue"
                )

                Page6CommentLottieAnimation(
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(alphaValue),
                    onProgress = {
                        percentage = (it * 100).toInt()
                    },
                    onFinish = onAnimationFinish
                )

                // Uses the same threshold with a strict comparison, so at any percentage exactly
                // one of the Lottie and the card rows is targeted visible. The cards appear from
                // 53.
                androidx.compose.animation.AnimatedVisibility(
                    visible = percentage > 52,
                    modifier = Modifier.fillMaxSize(),
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    Column {
                        // Each row starts its own scroll once it is placed, so both begin moving
                        // when this block first appears.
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
 * @param percentage 进度 0-100
 */
@Composable
private fun InitialPercentageAnimation(
    modifier: Modifier,
    percentage: Int
) {
    // One full turn per 1000 ms with linear easing. Restart jumps from 360 back to 0, which is the
    // same angle, so the ring spins at constant speed with no visible jump.
    val transition = rememberInfiniteTransition(label = "rotateDegreeTransition")
    val rotateDegree = transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart,
        ),
        label = "rotateDegree",
    ).value

    // The Box is fixed at 124 dp and centres both the ring and the label; the ring image takes its
    // size from a dimension resource.
    Box(
        modifier = modifier
            .size(124.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = R.drawable.bg_onboarding_loading_circle.asPainter(),
            contentDescription = "Percentage",
            modifier = Modifier
                .size(R.dimen.x248.getAsDp())
                .rotate(rotateDegree)
        )
        // Shows the integer directly, for example 52 renders as "52%".
        Text(
            text = "$percentage%",
            modifier = Modifier.align(alignment = Alignment.Center),
            color = Color.Black,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Preview of the whole page, with a no-op finish callback.
 */
@Preview(showBackground = true, device = Devices.PIXEL_4)
@Composable
private fun OnboardingPage6Preview() {
    Surface {
        OnboardingPage6(
            modifier = Modifier,
            onAnimationFinish = {}
        )
    }
}

@Composable
private fun Page6CommentLottieAnimation(
    modifier: Modifier,
    onProgress: (Float) -> Unit,
    onFinish: () -> Unit
    ) {

    // The composition is null until the raw resource is parsed. The images referenced by the
    // animation are looked up under the given assets folder.
    val compositionState = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.onboarding_comment),
        imageAssetsFolder = "onboarding_comment/images"
    )

    // With default arguments this plays the composition once from 0 to 1 after it loads; the value
    // stays 0 while the composition is null.
    val onboardingCommentProgressState = animateLottieCompositionAsState(
        composition = compositionState.value,
    )

    //监听动画是否结束
    val isFinished = onboardingCommentProgressState.value >= 1f
    // Keyed on the boolean, so the effect reruns only when it flips. The false run does nothing,
    // and onFinish runs once when progress first reaches 1.
    LaunchedEffect(isFinished) {
        if (isFinished) onFinish()
    }

    // Progress is passed as a lambda, so it is read while the animation draws. That makes
    // onProgress a per-frame side effect of drawing, not of composition.
    LottieAnimation(
        composition = compositionState.value,
        progress = remember<() -> Float>(onProgress,onboardingCommentProgressState) {
            {
                // Reports the raw 0-1 value; the caller scales it to a percentage.
                onProgress(onboardingCommentProgressState.value)
                onboardingCommentProgressState.value
            }
        },
        modifier = modifier
            .graphicsLayer {
                // Draws the animation at twice its laid-out size, scaled about the centre of its
                // bounds (the default transform origin); layout size is unchanged.
                scaleX = 2f
                scaleY = 2f
            },
        alignment = Alignment.Center,
        contentScale = ContentScale.FillWidth
    )
}

@Composable
private fun CommentCardRow1() {
    // Each row owns its scroll state, so the two rows scroll independently.
    val scrollState = rememberScrollState()
    //整行的总宽度
    val scopeWidth = remember { mutableStateOf(0) }

    // Keyed on the measured width. The zero check skips the run before first placement, and a
    // later width change cancels the running scroll and starts a new one from the current
    // position.
    LaunchedEffect(scopeWidth.value) {
        if (scopeWidth.value == 0) return@LaunchedEffect
        // The target is the full reported width in pixels. The scroll position is clamped to the
        // scroll range, so any target past the end stops at the last card. This row waits 500 ms
        // before moving.
        scrollState.animateScrollTo(
            scopeWidth.value,
            animationSpec = tween(
                durationMillis = 6500,
                delayMillis = 500,
                easing = CubicBezierEasing(0.2f, 0.1f, 0.0f, 0.7f)
            ))
    }

    Row(
        modifier = Modifier
            .wrapContentHeight()
            .horizontalScroll(scrollState)
            .onPlaced {
                scopeWidth.value = it.size.width
            },
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Leading and trailing 24 dp gaps. Row 2 has only the trailing one, so its first card
        // starts at the left edge.
        Spacer(modifier = Modifier.width(24.dp))
        // take(4) yields indexes 0-3, which match the avatar and detail lists directly.
        commentList.take(4).forEachIndexed { index, comment ->
            CommentCard(
                modifier = Modifier,
                avatar = avatarList[index],
                comment = comment,
                commentDetail = commentDetailList[index]
            )
        }
        Spacer(modifier = Modifier.width(24.dp))
    }
}

@Composable
private fun CommentCardRow2() {
    val scrollState = rememberScrollState()
    //整行的总宽度
    val scopeWidth = remember { mutableStateOf(0) }

    // Same scheme as row 1, but with no start delay and a different easing curve, so the rows move
    // out of step.
    LaunchedEffect(scopeWidth.value) {
        if (scopeWidth.value == 0) return@LaunchedEffect
        scrollState.animateScrollTo(
            scopeWidth.value,
            animationSpec = tween(
                durationMillis = 6500,
                easing = CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f)
            )
        )
    }

    Row(
        modifier = Modifier
            .wrapContentHeight()
            .horizontalScroll(scrollState)
            .onPlaced {
                scopeWidth.value = it.size.width
            },
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // A manual counter offsets into the shared lists. The k-th item after drop(4) maps to
        // index k + 4; for example, the first one, comment5, pairs with avatarList[4] and
        // commentDetailList[4].
        var index1 = 0
        commentList.drop(4).forEach { comment ->
            CommentCard(
                modifier = Modifier,
                avatar = avatarList[index1 + 4],
                comment = comment,
                commentDetail = commentDetailList[index1 + 4]
            )
            index1++
        }
        Spacer(modifier = Modifier.width(24.dp))
    }
}

@Composable
@Preview(showBackground = true, device = Devices.PIXEL_4)
private fun CommentCardPreview() {
    // Previews only the two card rows, which start scrolling as soon as they are placed.
    Column (
        horizontalAlignment = Alignment.Start
    ) {
        CommentCardRow1()
        Spacer(modifier = Modifier.height(16.dp))
        CommentCardRow2()
    }
}

/**
 * Takes resource ids for the title, detail text and avatar, and resolves them here. The card is
 * sized to the max intrinsic width of its content, so card widths follow their text.
 */
@Composable
fun CommentCard(
    modifier: Modifier,
    avatar: Int,
    comment: Int,
    commentDetail: Int
) {
    Card(
        modifier = modifier
            .wrapContentSize()
            .width(IntrinsicSize.Max),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 3.dp
        )
    ) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .padding(start = 20.dp, end = 10.dp)
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all width left after the 40 dp avatar, which pushes
            // the avatar to the card's right edge.
            Column(
                modifier = Modifier.wrapContentHeight().weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Always one line, ellipsized if too long, and at least 200 dp wide.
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
        // minLines and maxLines are both 2, so the detail block is always two lines tall. Short
        // text leaves a blank line and long text is ellipsized, which keeps card heights from
        // depending on detail length.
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
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Always draws five identical star images; no rating value is involved.
        repeat(5) {
            Image(
                painter = R.drawable.onboarding_page6_comment_star.asPainter(),
                contentDescription = "Star",
                modifier = Modifier.size(16.dp)
            )
        }
    }
}
