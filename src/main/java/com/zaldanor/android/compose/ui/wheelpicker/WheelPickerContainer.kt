/*
 * Builds one-, two- and three-column wheel pickers by placing a highlight bar behind one or more
 * SimpleVerticalWheelPicker columns. Each public composable opens a Box, draws SelectedBar first
 * at itemHeight and centered vertically, then lays the picker columns over it. The multi-column
 * variants pass the same itemHeight, visibleItemCount and text styles to every column, so their
 * rows share one grid across the bar. Only data, start index, weight, looping flag and callback
 * differ per column. Selections leave only through the callbacks, and nothing here keeps its own
 * state.
 */
package com.zaldanor.android.compose.ui.wheelpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldanor.android.compose.color.GlColor
import com.zaldanor.android.compose.ui.theme.GlTextColor

/**
 * A single-column picker whose selectedIndex and onSelected are passed to
 * SimpleVerticalWheelPicker unchanged, so any handling of an empty list or out-of-range index
 * happens there. The caller's modifier goes on the outer Box and the inner picker gets a bare
 * Modifier, so padding and size apply to the bar and column together.
 */
@Composable
fun WheelPicker1(
    modifier: Modifier = Modifier,
    data: List<String>,
    selectedIndex: Int,
    itemHeight: Dp = 48.dp,
    visibleItemCount: Int = 5,
    infinite: Boolean = true,
    selectedBarColor: Color = GlColor.g1N(),
    selectedTextStyle: TextStyle = TextStyle(
        color = GlTextColor.color333333(),
        fontSize = 18.sp,
        fontWeight = FontWeight.W600
    ),
    unSelectedTextStyle: TextStyle = TextStyle(
        color = GlTextColor.color999999(),
        fontSize = 16.sp,
        fontWeight = FontWeight.W500
    ),
    onSelected: (Int, String) -> Unit
) {
    // Box draws its children in order, so the bar listed first is painted beneath the picker text.
    // The Box wraps its content, so its height is that of its taller child.
    Box(modifier = modifier) {
        // Center alignment puts the bar at the Box's vertical midpoint, and height(itemHeight)
        // makes it exactly one row tall.
        SelectedBar(
            modifier = Modifier
                .align(alignment = Alignment.Center)
                .height(itemHeight),
            color = selectedBarColor
        )
        SimpleVerticalWheelPicker(
            modifier = Modifier,
            data = data,
            selectedIndex = selectedIndex,
            itemHeight = itemHeight,
            visibleItemCount = visibleItemCount,
            infinite = infinite,
            selectedTextStyle = selectedTextStyle,
            unSelectedTextStyle = unSelectedTextStyle,
            onSelected = onSelected
        )
    }
}


/**
 * A two-column picker where each column reports its own selection through its own callback, with
 * no link between the two. The weights split the Row width by ratio: the defaults of 1f and 1f
 * give each column half, while 2f and 1f give two thirds and one third.
 */
@Composable
fun WheelPicker2(
    modifier: Modifier = Modifier,
    data1: List<String>,
    data1SelectedIndex: Int,
    data1Weight: Float = 1f,
    data1infinite: Boolean = true,
    data2: List<String>,
    data2SelectedIndex: Int,
    data2Weight: Float = 1f,
    data2infinite: Boolean = true,
    itemHeight: Dp = 48.dp,
    visibleItemCount: Int = 5,
    selectedBarColor: Color = GlColor.g1N(),
    selectedTextStyle: TextStyle = TextStyle(
        color = GlTextColor.color333333(),
        fontSize = 18.sp,
        fontWeight = FontWeight.W600
    ),
    unSelectedTextStyle: TextStyle = TextStyle(
        color = GlTextColor.color999999(),
        fontSize = 16.sp,
        fontWeight = FontWeight.W500
    ),
    onData1Selected: (Int, String) -> Unit,
    onData2Selected: (Int, String) -> Unit
) {
    Box(modifier = modifier) {
        SelectedBar(
            modifier = Modifier
                .align(alignment = Alignment.Center)
                .height(itemHeight),
            color = selectedBarColor
        )
        // Top alignment starts every column at the same top edge, so columns with equal itemHeight
        // and visibleItemCount keep their rows level with each other and with the shared bar.
        Row(
            verticalAlignment = Alignment.Top
        ) {
            SimpleVerticalWheelPicker(
                modifier = Modifier.weight(data1Weight),
                data = data1,
                selectedIndex = data1SelectedIndex,
                itemHeight = itemHeight,
                visibleItemCount = visibleItemCount,
                infinite = data1infinite,
                selectedTextStyle = selectedTextStyle,
                unSelectedTextStyle = unSelectedTextStyle,
                onSelected = onData1Selected
            )
            SimpleVerticalWheelPicker(
                modifier = Modifier.weight(data2Weight),
                data = data2,
                selectedIndex = data2SelectedIndex,
                itemHeight = itemHeight,
                visibleItemCount = visibleItemCount,
                infinite = data2infinite,
                selectedTextStyle = selectedTextStyle,
                unSelectedTextStyle = unSelectedTextStyle,
                onSelected = onData2Selected
            )
        }
    }
}

/**
 * A three-column picker built the same way as WheelPicker2. For example, weights of 1f, 2f and 1f
 * give widths of a quarter, a half and a quarter. Its looping flags are spelled data1Infinite and
 * so on, while WheelPicker2 uses data1infinite, so callers that use named arguments must match
 * each spelling.
 */
@Composable
fun WheelPicker3(
    modifier: Modifier = Modifier,
    data1: List<String>,
    data1SelectedIndex: Int,
    data1Weight: Float = 1f,
    data1Infinite: Boolean = true,
    data2: List<String>,
    data2SelectedIndex: Int,
    data2Weight: Float = 1f,
    data2Infinite: Boolean = true,
    data3: List<String>,
    data3SelectedIndex: Int,
    data3Weight: Float = 1f,
    data3Infinite: Boolean = true,
    itemHeight: Dp = 48.dp,
    visibleItemCount: Int = 5,
    selectedBarColor: Color = GlColor.g1N(),
    selectedTextStyle: TextStyle = TextStyle(
        color = GlTextColor.color333333(),
        fontSize = 18.sp,
        fontWeight = FontWeight.W600
    ),
    unSelectedTextStyle: TextStyle = TextStyle(
        color = GlTextColor.color999999(),
        fontSize = 16.sp,
        fontWeight = FontWeight.W500
    ),
    onData1Selected: (Int, String) -> Unit,
    onData2Selected: (Int, String) -> Unit,
    onData3Selected: (Int, String) -> Unit
) {
    Box(modifier = modifier) {
        SelectedBar(
            modifier = Modifier
                .align(alignment = Alignment.Center)
                .height(itemHeight),
            color = selectedBarColor
        )
        Row(
            verticalAlignment = Alignment.Top
        ) {
            SimpleVerticalWheelPicker(
                modifier = Modifier.weight(data1Weight),
                data = data1,
                selectedIndex = data1SelectedIndex,
                itemHeight = itemHeight,
                visibleItemCount = visibleItemCount,
                infinite = data1Infinite,
                selectedTextStyle = selectedTextStyle,
                unSelectedTextStyle = unSelectedTextStyle,
                onSelected = onData1Selected
            )
            SimpleVerticalWheelPicker(
                modifier = Modifier.weight(data2Weight),
                data = data2,
                selectedIndex = data2SelectedIndex,
                itemHeight = itemHeight,
                visibleItemCount = visibleItemCount,
                infinite = data2Infinite,
                selectedTextStyle = selectedTextStyle,
                unSelectedTextStyle = unSelectedTextStyle,
                onSelected = onData2Selected
            )
            SimpleVerticalWheelPicker(
                modifier = Modifier.weight(data3Weight),
                data = data3,
                selectedIndex = data3SelectedIndex,
                itemHeight = itemHeight,
                visibleItemCount = visibleItemCount,
                infinite = data3Infinite,
                selectedTextStyle = selectedTextStyle,
                unSelectedTextStyle = unSelectedTextStyle,
                onSelected = onData3Selected
            )
        }
    }
}


/**
 * Draws a full-width block whose height comes from the caller's modifier. Its corner shape is read
 * from MaterialTheme.shapes.small, so changing the theme's small shape also changes how the bar is
 * rounded.
 */
@Composable
private fun SelectedBar(modifier: Modifier, color: Color) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color,
                shape = MaterialTheme.shapes.small
            )
    )
}


/**
 * Renders ten looping items with visibleItemCount set to 4, an even count, and 20.dp of horizontal
 * padding around both the bar and the column. The empty callback means a selection in the preview
 * has no effect.
 */
@Preview(showBackground = true)
@Composable
private fun WheelPicker1Preview() {
    WheelPicker1(
        modifier = Modifier.padding(horizontal = 20.dp),
        data = listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct"),
        selectedIndex = 0,
        visibleItemCount = 4,
        infinite = true,
        onSelected = { _, _ ->

        })
}

/**
 * Both columns keep the default weight of 1f and default looping, so the preview shows two equal
 * halves that scroll independently over one shared bar.
 */
@Preview(showBackground = true)
@Composable
private fun WheelPicker2Preview() {
    WheelPicker2(
        modifier = Modifier.padding(horizontal = 20.dp),
        data1 = listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct"),
        data1SelectedIndex = 0,
        data2 = listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct"),
        data2SelectedIndex = 0,
        visibleItemCount = 4,
        onData1Selected = { _, _ ->

        },
        onData2Selected = { _, _ ->

        }
    )
}
