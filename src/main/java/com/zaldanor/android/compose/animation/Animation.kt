/*
 * Provides three Compose animation helpers and their previews. cameraApertureAnimation fades and
 * scales a component in once, after a delay, using two Animatables that a graphics layer reads.
 * TextVerticalScrollAnimation shows a one-item-high, non-scrollable LazyColumn. Each time toIndex
 * changes, it animates the list by a pixel distance worked out from the item height and the screen
 * density. shimmerEffect sweeps a linear gradient across the component in an endless loop, and the
 * sweep range comes from the size measured at layout.
 */
package com.zaldanor.android.compose.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

/**
 * Camera aperture animation modifier
 * 
 * Execute scale + transparency animation effect on the component
 * 
 * @param delay Animation delay time (milliseconds)
 * @return Returns Modifier with aperture animation effect applied
 */
fun Modifier.cameraApertureAnimation(delay: Long = 0): Modifier = composed {
    // Scale starts at 0.8 and alpha at 0, and remember keeps both across recompositions so the
    // entrance plays only once.
    val scale = remember { Animatable(0.8f) }
    val alpha = remember { Animatable(0f) }
    
    // The effect is keyed on Unit, so it runs once when the modifier enters composition, and a
    // later change to delay does not restart it.
    LaunchedEffect(Unit) {
        kotlinx.coroutines.delay(delay)
        // Alpha animates in a child coroutine so both animations run together, while
        // scale.animateTo suspends the effect until it finishes.
        launch { alpha.animateTo(1f) }
        scale.animateTo(1f)
    }
    
    // The animated values are read inside the layer block, so each frame is applied at draw time
    // without recomposing the modifier.
    graphicsLayer {
        scaleX = scale.value
        scaleY = scale.value
        this.alpha = alpha.value
    }
}

/**
 * Text vertical scroll animation component
 * 
 * Vertically scroll text list
 * 
 * @param modifier Modifier
 * @param itemHeight Item height
 * @param toIndex Target index
 * @param texts Text list
 * @param fromIndex Starting index
 * @param textStyle Text style
 * @param scrollDuration Scroll duration (milliseconds)
 * @param delayMillis Delay time (milliseconds)
 */
@Composable
fun TextVerticalScrollAnimation(
    modifier: Modifier = Modifier,
    itemHeight: Dp,
    toIndex: Int,
    texts: List<String>,
    fromIndex: Int = 0,
    textStyle: TextStyle = TextStyle(fontSize = 16.sp),
    scrollDuration: Int = 500,
    delayMillis: Int = 0
) {
    // The list opens with fromIndex as its first visible item.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = fromIndex)
    // The density converts dp heights into the pixels that animateScrollBy expects.
    val density = LocalDensity.current.density

    // The column is exactly one item tall and user scrolling is off, so one text shows at a time
    // and only the effect below moves it.
    LazyColumn(modifier = modifier.height(itemHeight), state = listState, 
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        userScrollEnabled = false
    ) {
        items(texts) { text ->
            BasicText(text = text, modifier = Modifier.height(itemHeight), style = textStyle)
        }
    }
    
    // LaunchedEffect restarts whenever toIndex changes, and it cancels any scroll still running
    // from the previous key.
    LaunchedEffect(key1 = toIndex) {
        // In the preview, index 1 scrolls to index 4 with 62 dp items. At density 2 and offset 0,
        // the distance is (4 - 1) * 62 * 2 = 372 px. A smaller toIndex gives a negative value,
        // which scrolls upward.
        val visibleIndex = listState.firstVisibleItemIndex
        // Pixel distance from the current scroll position to the target item
        val startFrom = (toIndex - visibleIndex) * itemHeight.value * density - listState.firstVisibleItemScrollOffset
        // The tween waits delayMillis before scrolling, then eases out so the motion slows near
        // the target.
        listState.animateScrollBy(
            value = startFrom,
            animationSpec = tween(
                durationMillis = scrollDuration,
                delayMillis = delayMillis,
                easing = CubicBezierEasing(0.33f, 0f, 0.25f, 1f)
            )
        )
    }
}

/**
 * Shimmer effect modifier
 * 
 * Add loading placeholder animation effect (moving gradient) to the component
 * 
 * @param colors Gradient color list, default is light gray transparent gradient
 * @param durationMillis Animation duration (milliseconds), default is 1500ms
 * @param delay animation delay (milliseconds), default is 0ms
 */
fun Modifier.shimmerEffect(
    colors: List<Color> = listOf(
        Color.LightGray.copy(alpha = 0.6f),
        Color.LightGray.copy(alpha = 0.2f),
        Color.LightGray.copy(alpha = 0.6f)
    ),
    durationMillis: Int = 1500,
    delay: Int = 0
) = composed {
    // The size stays zero until onGloballyPositioned reports it, so before the first layout the
    // sweep runs from 0 to 0.
    val size = remember { mutableStateOf(IntSize.Zero) }
    val animation = rememberInfiniteTransition("shimmer")
    
    // The gradient start travels from -2w to 2w and then restarts. For a 200 px width, it moves
    // from -400 to 400 px each cycle.
    val startOffsetX by animation.animateFloat(
        initialValue = -2 * size.value.width.toFloat(), 
        targetValue = 2 * size.value.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                delayMillis = delay
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = "shimmer",
    )
    
    // Each gradient band spans one width horizontally and the full height, which gives it a
    // diagonal slant. The onGloballyPositioned call stores the measured size that the sweep range
    // is based on.
    background(
        brush = Brush.linearGradient(
            colors = colors,
            start = Offset(startOffsetX, 0f),
            end = Offset(
                startOffsetX + size.value.width.toFloat(), 
                size.value.height.toFloat()
            )
        ))
        .onGloballyPositioned { size.value = it.size }
}

// region Previews
@Preview(showBackground = true)
@Composable
private fun CameraApertureAnimationPreview() {
    // A centered 100 dp black box fades and scales in with no delay.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Box(
            modifier = Modifier
                .size(100.dp)
                .cameraApertureAnimation()
                .background(Color.Black)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun TextVerticalScrollAnimationPreview() {
    Row(modifier = Modifier.fillMaxSize()) {
        // The preview starts on "2" and scrolls to "15" over three seconds.
        TextVerticalScrollAnimation(
            modifier = Modifier
                .background(Color.Blue.copy(alpha = 0.5f))
                .width(36.dp),
            itemHeight = 62.dp,
            toIndex = 4,
            texts = listOf("1", "2", "3", "14", "15"),
            fromIndex = 1,
            textStyle = TextStyle(fontSize = 54.sp),
            scrollDuration = 3000
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun shimmerEffectPreview() {
    // The preview shows a 100 dp box with the default gray shimmer.
    Box(modifier = Modifier.size(100.dp).shimmerEffect())
}

// endregion
