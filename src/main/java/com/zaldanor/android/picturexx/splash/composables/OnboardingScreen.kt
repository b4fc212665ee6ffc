/*
 * Runs a six-step onboarding flow in which one remembered screenType value picks the page that
 * AnimatedContent shows. Each page's callback moves that value to the next step, and the last page
 * calls onAnimationFinish instead. A looping MediaPlayer plays background audio for as long as the
 * screen stays composed. The top-right icon flips isMusicPlaying, and a keyed effect turns each
 * change into start or pause. A progress bar tracks the first five steps, and every icon tap posts
 * an analytics event.
 */
package com.zaldanor.android.picturexx.splash.composables

import android.media.MediaPlayer
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.animateFloatAsState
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.DpSize
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.composables.OnboardingScreenType.FINISHING
import com.zaldanor.android.picturexx.splash.composables.OnboardingScreenType.GEO_TUTOR
import com.zaldanor.android.picturexx.splash.composables.OnboardingScreenType.HONOR
import com.zaldanor.android.picturexx.splash.composables.OnboardingScreenType.ROCK_MASTERY
import com.zaldanor.android.picturexx.splash.composables.OnboardingScreenType.ROCK_WORLD
import com.zaldanor.android.picturexx.splash.composables.OnboardingScreenType.WELCOME

@Composable
fun OnboardingScreen(
    modifier: Modifier,
    onAnimationFinish: () -> Unit,

    ) {
    val screenType = remember {
        mutableStateOf(OnboardingScreenType.WELCOME)
    }

    val isMusicPlaying = remember { mutableStateOf(true) }
    val context = LocalContext.current
    // The player is created once per composition. It is released in onDispose below, so nothing
    // may touch it after this composable leaves.
    val player = remember { MediaPlayer.create(context, R.raw.launchguide_bgvoice) }
    var pageStartTimeStamp = remember {
        mutableLongStateOf(0)
    }
    // Keyed on Unit, so looping and playback are set up once, on first composition.
    DisposableEffect(Unit) {
        player.isLooping = true
        player.start()

        // 当 Composable 被销毁时，释放媒体资源
        onDispose {
            player.release()
        }
    }
    // Set once when the screen first appears and never reset on page changes. The event's "time"
    // therefore counts from here, not from the current page.
    LaunchedEffect(Unit) {
        pageStartTimeStamp.longValue = System.currentTimeMillis()
    }

    // Re-runs on every change of isMusicPlaying. It also runs once at first composition with true,
    // so start() is called right after the DisposableEffect's own start().
    LaunchedEffect(isMusicPlaying.value) {
        if (isMusicPlaying.value) {
            player.start()
        } else {
            player.pause()
        }
    }
    Box(modifier = modifier
        .fillMaxSize()
        .background(Color.White)) {

        AnimatedContent(
            modifier = Modifier.fillMaxSize(),
            targetState = screenType.value,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "onboarding_screen"
        ) {
            // Steps advance strictly in enum order, WELCOME through FINISHING. FINISHING leaves
            // screenType unchanged and hands control back to the caller.
            when (it) {
                WELCOME -> OnboardingPage1(Modifier.fillMaxSize()) { screenType.value = HONOR }

                HONOR -> OnboardingPage2(Modifier.fillMaxSize()) { screenType.value = GEO_TUTOR }

                GEO_TUTOR -> OnboardingPage3(Modifier.fillMaxSize()) { screenType.value = ROCK_MASTERY }

                ROCK_MASTERY -> OnboardingPage4(Modifier.fillMaxSize()) { screenType.value = ROCK_WORLD }

                ROCK_WORLD -> OnboardingPage5(Modifier.fillMaxSize()) { screenType.value = FINISHING }

                FINISHING -> OnboardingPage6(Modifier.fillMaxSize()) { onAnimationFinish() }
            }
        }
        // Hidden on FINISHING, so the bar only appears during the first five steps and fades out
        // as the last page fades in.
        AnimatedVisibility(
            modifier = Modifier
                .padding(top = R.dimen.x100.asDp())
                .align(Alignment.TopCenter)
                .wrapContentSize(),
            visible = screenType.value != FINISHING,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // This maps the step to a zero-based index for the bar. FINISHING still needs a branch
            // because the when must cover every enum value.
            val currentIndex = when (screenType.value) {
                WELCOME -> 0
                HONOR -> 1
                GEO_TUTOR -> 2
                ROCK_MASTERY -> 3
                ROCK_WORLD -> 4
                FINISHING -> 5
            }
            // With totalCount 5, WELCOME (index 0) fills 1/5 of the bar and ROCK_WORLD (index 4)
            // fills it completely.
            ProgressBar(Modifier, DpSize(R.dimen.x120.asDp(), R.dimen.x10.asDp()), 5, currentIndex)
        }
        val musicDrawable = if (isMusicPlaying.value)
            R.drawable.icon_onboarding_music_playing.asPainter()
        else R.drawable.icon_onboarding_music_stopped.asPainter()
        Image(
            modifier = Modifier
                .padding(end = R.dimen.x40.asDp(), top = R.dimen.x64.asDp())
                .size(R.dimen.x80.asDp())
                .align(Alignment.TopEnd)
                .clickable {
                    // The state is flipped before logging, so "value" reports the new state.
                    // Muting sends "off".
                    isMusicPlaying.value = !isMusicPlaying.value
                    // "time" is whole seconds because of Long division. For example, a tap 12,500
                    // ms after first appearance logs 12.
                    LogEventRequest(
                        "onboarding_voicebtn_click",
                        logEventBundleOf("step" to screenType.value.nameValue, "time" to ((System.currentTimeMillis() - pageStartTimeStamp.longValue) / 1000), "value" to (if (isMusicPlaying.value) "on" else "off"))
                    ).post()
                },
            painter = musicDrawable,
            contentDescription = "music play button"
        )
    }

}

/**
 * Draws a pill-shaped track with a filled part whose width animates toward (currentIndex + 1) /
 * totalCount of the full width.
 */
@Composable
private fun ProgressBar(
    modifier: Modifier,
    size: DpSize,
    totalCount: Int,
    currentIndex: Int
) {
    val colorPrimary = Color(0xFFF3871A)
    val colorSecondary = Color(0xFFEDEDED)
    // For example, currentIndex 2 with totalCount 5 targets 3/5 = 0.6. A step change animates
    // smoothly instead of jumping.
    val progressState by animateFloatAsState(
        targetValue = ((currentIndex + 1).toFloat() / totalCount),
        label = "progressWidth"
    )
    Box(
        modifier = modifier
            .width(size.width)
            .height(size.height)
            .clip(RoundedCornerShape(50))
            .background(
                colorSecondary
            )
    ) {
        // The fill's width is the track width scaled by the animated fraction. Both boxes use
        // RoundedCornerShape(50), meaning 50 percent corners, so each end stays fully round at any
        // width.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(size.width * progressState)
                .clip(RoundedCornerShape(50))
                .background(colorPrimary)
        )
    }
}
