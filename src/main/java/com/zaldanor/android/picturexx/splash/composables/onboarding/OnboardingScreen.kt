/*
 * Runs a six-page onboarding flow over looping background music and reports the music toggle to
 * analytics. OnboardingScreen keeps the current page in screenType, and each page's callback moves
 * it one step along WELCOME, HONOR, GEO_TUTOR, ROCK_MASTERY, ROCK_WORLD and FINISHING. The
 * FINISHING page's callback hands control back through onAnimationFinish. A ProgressBar at the top
 * shows progress through the first five pages, and a top-right icon flips isMusicPlaying, which an
 * effect turns into start or pause on the shared MediaPlayer.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import android.media.MediaPlayer
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.DpSize
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.composables.asDp
import com.zaldanor.android.picturexx.splash.composables.asPainter

/**
 * The caller leaves this screen only through onAnimationFinish, which fires from the last page's
 * callback; this function never calls it on its own.
 */
@Composable
fun OnboardingScreen(modifier: Modifier, onAnimationFinish: () -> Unit) {

    // The flow always starts at WELCOME, and only the page callbacks below move it forward.
    var screenType by remember { mutableStateOf(OnboardingScreenType.WELCOME) }
    // Starts as true because the disposable effect below begins playback as soon as the screen
    // enters composition.
    var isMusicPlaying by remember { mutableStateOf(true) }

    val context = LocalContext.current
    // MediaPlayer.create returns null when the player cannot be prepared; the pages then run
    // without music. remember keeps one player for the screen's lifetime, and the effect below
    // releases it.
    val player = remember { MediaPlayer.create(context, R.raw.launchguide_bgvoice) }

    // Set once when the screen first appears and never reset on page changes, so logged times
    // count from the first page.
    var pageStartTimeStamp by remember { mutableLongStateOf(0L) }
    // Keyed on Unit, so looping and start run once on entry, and stop and release run once when
    // the screen leaves composition.
    DisposableEffect(Unit) {
        player?.isLooping = true
        player?.start()
        onDispose {
            if (player?.isPlaying == true) {
                player.stop()
            }
            player?.release()
        }
    }
    LaunchedEffect(Unit) {
        pageStartTimeStamp = System.currentTimeMillis()
    }
    // Runs on first composition with true and again on every toggle, so the icon state and the
    // player stay in step.
    LaunchedEffect(isMusicPlaying) {
        if (isMusicPlaying) {
            player?.start()
        } else {
            player?.pause()
        }
    }
    Box(modifier = modifier
        .fillMaxSize()
        .background(Color.White)) {
        // The outgoing page fades out in 90 ms and the incoming one waits 90 ms before its 220 ms
        // fade-in, so the two barely overlap.
        AnimatedContent(
            targetState = screenType,
            modifier = Modifier.fillMaxSize(),
            transitionSpec = {
                fadeIn(
                    tween(220, delayMillis = 90)
                ) togetherWith fadeOut(tween(90))
            },
            label = "onboarding_screen"
        ) {
            // Branches on the lambda's state rather than screenType, so a page that is fading out
            // keeps drawing its own content.
            when (it) {
                OnboardingScreenType.WELCOME -> {
                    OnboardingPage1(Modifier.fillMaxSize()) { screenType = OnboardingScreenType.HONOR }
                }

                OnboardingScreenType.HONOR -> {
                    OnboardingPage2(Modifier.fillMaxSize()) { screenType = OnboardingScreenType.GEO_TUTOR }
                }

                OnboardingScreenType.GEO_TUTOR -> {
                    OnboardingPage3(Modifier.fillMaxSize()) { screenType = OnboardingScreenType.ROCK_MASTERY }
                }

                OnboardingScreenType.ROCK_MASTERY -> {
                    OnboardingPage4(Modifier.fillMaxSize()) { screenType = OnboardingScreenType.ROCK_WORLD }
                }

                OnboardingScreenType.ROCK_WORLD -> {
                    OnboardingPage5(Modifier.fillMaxSize()) { screenType = OnboardingScreenType.FINISHING }
                }

                OnboardingScreenType.FINISHING -> {
                    // Does not change screenType, so the last page stays on screen until the
                    // caller reacts.
                    OnboardingPage6(Modifier.fillMaxSize()) { onAnimationFinish() }
                }
            }
        }

        // BiasAlignment(0f, -1f) pins the bar to the top centre, and it fades out when the flow
        // reaches FINISHING.
        AnimatedVisibility(
            modifier = Modifier
                .padding(top = asDp(id = R.dimen.x100))
                .align(BiasAlignment(0f, -1f))
                .wrapContentSize(),
            visible = screenType != OnboardingScreenType.FINISHING,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The when covers every enum value, so adding a page type forces this mapping to be
            // updated.
            val pageIndex = when (screenType) {
                OnboardingScreenType.WELCOME -> 0
                OnboardingScreenType.HONOR -> 1
                OnboardingScreenType.GEO_TUTOR -> 2
                OnboardingScreenType.ROCK_MASTERY -> 3
                OnboardingScreenType.ROCK_WORLD -> 4
                OnboardingScreenType.FINISHING -> 5
            }

            // With count 5, pages 0 to 4 fill 1/5 to 5/5 of the bar; for example, GEO_TUTOR gives
            // index 2 and a 3/5 fill.
            ProgressBar(
                Modifier,
                DpSize(asDp(R.dimen.x120), asDp(R.dimen.x10)),
                5,
                pageIndex
            )
        }

        val musicIcon = if (isMusicPlaying) {
            asPainter(R.drawable.icon_onboarding_music_playing)
        } else {
            asPainter(R.drawable.icon_onboarding_music_stopped)
        }

        Image(
            painter = musicIcon,
            contentDescription = "music play button",
            modifier = Modifier
                .padding(end = asDp(id = R.dimen.x40), top = asDp(id = R.dimen.x64))
                .size(asDp(id = R.dimen.x80))
                .align(Alignment.TopEnd)
                .clickable {
                    // Flipping the state is enough to start or pause the player, because the keyed
                    // effect above reacts to it.
                    isMusicPlaying = !isMusicPlaying

                    // Reads isMusicPlaying after the flip, so "value" records the new state;
                    // "time" uses integer division, so 12,500 ms since entry logs as 12.
                    LogEventRequest(
                        "onboarding_voicebtn_click",
                        logEventBundleOf(
                            "step" to (screenType.nameValue), //对应当前操作的子页面
                            "time" to ((System.currentTimeMillis() - pageStartTimeStamp) / 1000), //进入引导页后的耗时（秒）
                            "value" to (if(isMusicPlaying) "on" else "off") //记录点击后操作：on 播放 off 暂停
                        )
                    ).post()
                },
        )
    }
}

@Composable
private fun ProgressBar(modifier: Modifier, size: DpSize, count: Int, index: Int) {
    // The foreground fill colour; the background colour below shows through wherever the fill does
    // not reach.
    val activeColor = Color(0xFFF3871A)
    val backgroundColor = Color(0xFFEDEDED)
    // 动画化进度
    val width by animateFloatAsState(
        targetValue = (index + 1).toFloat() / count.toFloat(), // 当前进度
        label = "progressWidth"
    )

    // RoundedCornerShape(50) is a percentage, so both the track and the fill have fully rounded,
    // pill-shaped ends.
    Box(
        modifier = modifier
            .width(size.width)
            .height(size.height)
            .clip(RoundedCornerShape(50)) // 圆角
            .background(backgroundColor) // 背景色
    ) {
        // The fill starts at the left edge and grows rightward as the animated fraction rises
        // toward its target.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(size.width * width) // 动态宽度
                .clip(RoundedCornerShape(50)) // 圆角
                .background(activeColor) // 进度条前景色
        )
    }
}
