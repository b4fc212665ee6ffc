/*
 * Draws a vertical wheel picker as a LazyColumn whose rows snap into place, either flat or bent
 * onto a cylinder by tilting and fading each row according to its distance from the middle.
 * VerticalWheelPicker watches the first visible index, debounces its changes and reports them,
 * then passes the shared LazyListState and a snap fling to one of the two layouts. Both layouts
 * pad the column by half of its spare height, so the row counted as firstVisibleItemIndex sits in
 * the middle. SimpleVerticalWheelPicker maps a string list onto this, optionally repeating it over
 * a very large count by modulo indexing, and scrolls to selectedIndex whenever that changes.
 */
package com.zaldanor.android.compose.ui.wheelpicker

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.sin

/**
 * Reports the settled middle index through onScrollFinish and picks the curved layout by default
 * or the flat one when isCircle is false.
 */
@OptIn(FlowPreview::class)
@Composable
private fun VerticalWheelPicker(
    modifier: Modifier = Modifier,
    count: Int,
    state: LazyListState = rememberLazyListState(),
    itemHeight: Dp,
    visibleItemCount: Int,
    isCircle: Boolean = true,
    onScrollFinish: (Int) -> Unit,
    content: @Composable BoxScope.(index: Int) -> Unit
) {

    // The collector below lives as long as state, so it reads the newest callback through this
    // holder instead of restarting on every recomposition.
    val currentOnScrollFinish by rememberUpdatedState(
        onScrollFinish
    )

    LaunchedEffect(state) {
        // drop(1) skips the index present when collection starts, and debounce(10) waits until the
        // index has been still for 10 ms, so only the settled index reaches the callback.
        snapshotFlow { state.firstVisibleItemIndex }
            .drop(1)
            .debounce(10)
            .collect {
                currentOnScrollFinish(state.firstVisibleItemIndex)
            }
    }

    // Used by both layouts so a fling ends aligned to a row instead of between two rows.
    val fling = rememberSnapFlingBehavior(lazyListState = state)

    if (isCircle) CircleVerticalWheelPicker(
        modifier,
        state,
        fling,
        count,
        itemHeight,
        visibleItemCount,
        content
    ) else NormalVerticalWheelPicker(
        modifier,
        state,
        fling,
        count,
        itemHeight,
        visibleItemCount,
        content
    )

}

@Composable
private fun NormalVerticalWheelPicker(
    modifier: Modifier,
    state: LazyListState,
    flingBehavior: FlingBehavior,
    count: Int,
    itemHeight: Dp,
    visibleItemCount: Int,
    content: @Composable() (BoxScope.(Int) -> Unit)
) {

    // An even count is rounded up to the next odd one so a single row has equal space above and
    // below; for example 4 rows of 48dp give 5 rows, 240dp high, with 96dp of padding on each
    // side.
    val containerHeight = remember(visibleItemCount, itemHeight) {
        val item = if (visibleItemCount % 2 == 0) {
            visibleItemCount + 1
        } else {
            visibleItemCount
        }

        itemHeight * item
    }

    val containerPadding = remember(containerHeight) {
        (containerHeight - itemHeight) / 2f
    }

    LazyColumn(
        modifier = modifier
            .height(
                containerHeight
            ),
        state = state,
        contentPadding = PaddingValues(vertical = containerPadding),
        flingBehavior = flingBehavior,
        content = {
            items(
                count = count,
                key = {
                    it
                },
                itemContent = {
                    Box(
                        modifier = Modifier
                            .fillParentMaxWidth()
                            .height(itemHeight),
                        contentAlignment = Alignment.Center,
                        content = {
                            content(it)
                        }
                    )
                }
            )
        }
    )

}

/**
 * Places rows on a circle: each row subtends itemAngle, the radius is chosen so that angle's chord
 * equals itemHeight, and each row is tilted by its angle and faded toward the rim.
 */
@Composable
fun CircleVerticalWheelPicker(
    modifier: Modifier,
    state: LazyListState,
    flingBehavior: FlingBehavior,
    count: Int,
    itemHeight: Dp,
    visibleItemCount: Int,
    content: @Composable() (BoxScope.(Int) -> Unit)
) {

    // For 5 visible items this gives 180/4 = 45 degrees per row.
    val itemAngle = remember(visibleItemCount) {
        getItemAngle(visibleItemCount)
    }

    // With 48dp rows and 45 degrees, 24 / sin(22.5°) ≈ 62.7dp.
    val radius = remember(itemHeight, visibleItemCount) {
        getRadius(itemAngle, itemHeight)
    }

    // Continuing the example, 5 × 45 = 225 degrees, so 2 × 62.7 × sin(112.5°) ≈ 115.9dp of height
    // and about 33.9dp of padding.
    val containerHeight = remember(itemAngle, itemHeight) {
        getContainerHeight(
            itemAngle * visibleItemCount,
            radius
        )
    }

    val containerPadding = remember(itemHeight, containerHeight) {
        (containerHeight - itemHeight) / 2f
    }

    val density = LocalDensity.current

    // The layer block below works in pixels, so these values are converted once for each change of
    // their key.
    val radiusPX = remember(radius) {
        with(density) {
            radius.toPx()
        }
    }

    val contentHeightPx = remember(containerHeight) {
        with(density) {
            containerHeight.toPx()
        }
    }

    val containerPaddingPx = remember(containerPadding) {
        with(density) {
            containerPadding.toPx()
        }
    }

    val itemHeightPx = remember(itemHeight) {
        with(density) {
            itemHeight.toPx()
        }
    }

    LazyColumn(
        modifier = modifier
            .height(containerHeight),
        state = state,
        contentPadding = PaddingValues(vertical = containerPadding),
        flingBehavior = flingBehavior,
        content = {
            items(
                count = count,
                key = {
                    it
                },
                itemContent = {
                    var itemCenterPx by remember { mutableFloatStateOf(contentHeightPx / 2f) }

                    Box(
                        modifier = Modifier
                            .fillParentMaxWidth()
                            .height(itemHeight)
                            .onGloballyPositioned { coordinates ->
                                itemCenterPx = coordinates.positionInParent().y + itemHeightPx / 2f
                            }
                            .graphicsLayer {
                                // angle of the item on the wheel, measured from the picker's center
                                val sinAngle =
                                    ((itemCenterPx - contentHeightPx / 2f) / radiusPX).coerceIn(-1f, 1f)
                                // The offset from the middle divided by the radius is clamped to
                                // [-1, 1] so asin stays defined; a row half a radius below the
                                // middle gives 30 degrees.
                                val currentAngle = asin(sinAngle)
                                // The minus sign tilts rows above and below the middle in opposite
                                // directions, like the faces of a drum.
                                rotationX = -Math.toDegrees(currentAngle.toDouble()).toFloat()
                                val fade =
                                    (abs(currentAngle) / (PI.toFloat() / 2f - itemAngle / 2f)).coerceIn(0f, 1f)
                                // Alpha runs from 1 at the middle down to 0.2; with 5 items the
                                // fade reaches full strength at 90 − 22.5 = 67.5 degrees, so at 30
                                // degrees fade ≈ 0.44 and alpha ≈ 0.64.
                                alpha = (1f - fade) * 0.8f + 0.2f
                            },
                        contentAlignment = Alignment.Center,
                        content = {
                            content(it)
                        }
                    )
                }
            )

        }
    )
}

/**
 * Spreads 180 degrees over the gaps between visible rows, giving visibleCount − 1 steps.
 */
private fun getItemAngle(visibleCount: Int): Float {
    return Math.toRadians(180.0 / (visibleCount - 1)).toFloat()
}

/**
 * Vertical distance from the circle's center to the point at currentAngle.
 */
private fun getItemRealTimeHeight(
    radius: Dp,
    currentAngle: Float
): Dp {
    return radius * sin(
        currentAngle
    )
}

/**
 * Chord length of an arc spanning totalAngle on a circle of this radius.
 */
private fun getContainerHeight(
    totalAngle: Float,
    radius: Dp
): Dp {
    return 2 * radius * sin(
        totalAngle / 2f
    )
}

/**
 * Inverts the chord formula so an arc of itemAngle has a chord exactly itemHeight long.
 */
private fun getRadius(
    itemAngle: Float,
    itemHeight: Dp
): Dp {
    return (itemHeight / 2f) / sin(
        itemAngle / 2f
    )
}

/**
 * Wraps the curved picker for a list of strings, styling the middle row differently and passing
 * both the list index and the text to onSelected.
 */
@Composable
fun SimpleVerticalWheelPicker(
    modifier: Modifier = Modifier,
    data: List<String>,
    selectedIndex: Int,
    itemHeight: Dp = 48.dp,
    visibleItemCount: Int = 5,
    infinite: Boolean = true,
    selectedTextStyle: TextStyle = MaterialTheme.typography.titleMedium,
    unSelectedTextStyle: TextStyle = MaterialTheme.typography.labelLarge.copy(
        color = MaterialTheme.typography.labelLarge.color.copy(alpha = 0.7f)
    ),
    onSelected: (Int, String) -> Unit,
) {

    // When infinite, Int.MAX_VALUE / 2 rows repeat the list; every row index is reduced modulo
    // data.size, so an empty list throws ArithmeticException.
    val count: Int = remember(data.size) {
        if (infinite) {
            Int.MAX_VALUE / 2
        } else {
            data.size
        }
    }

    val state: LazyListState = rememberLazyListState(
        selectedIndex
    )

    // For example with 5 strings, a settled row 7 reports index 2 and data[2].
    VerticalWheelPicker(
        modifier = modifier,
        count = count,
        state = state,
        itemHeight = itemHeight,
        visibleItemCount = visibleItemCount,
        onScrollFinish = {
            val index = it % data.size
            onSelected(index, data[index])
        }
    ) {

        val actualIndex = it % data.size
        val text = data[actualIndex]

        // derivedStateOf makes the row recompose only when its selected status flips, not on every
        // scroll step.
        val isSelected by remember {
            derivedStateOf {
                state.firstVisibleItemIndex == it
            }
        }

        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = if (isSelected) selectedTextStyle else unSelectedTextStyle,
            textAlign = TextAlign.Center
        )
    }

    // Scrolls instantly with no animation; -1 leaves the position alone. The resulting index
    // change also reaches onSelected through the debounced collector.
    LaunchedEffect(
        key1 = selectedIndex,
    ) {

        if (selectedIndex != -1) {
            state.scrollToItem(selectedIndex)
        }
    }
}

/**
 * Preview of a text tilted 45 degrees about the X axis.
 */
@Preview
@Composable
private fun T() {
    Text(
        text = "hahahha",
        modifier = Modifier.graphicsLayer {
            rotationX = 45f
        }
    )
}

/**
 * Preview of the curved picker with 12 identical rows, 5 visible.
 */
@Preview(
    name = "VerticalWheelPicker",
)
@Composable
private fun VerticalWheelPickerPreview() {
    VerticalWheelPicker(
        count = 12,
        state = rememberLazyListState(
            initialFirstVisibleItemIndex = 0
        ),
        itemHeight = 50.dp,
        visibleItemCount = 5,
        onScrollFinish = {

        },
        content = {
            Text(
                text = "First Text"
            )
        }
    )
}
