/*
 * Fills a Spacer with a two-colour linear gradient, either top to bottom or left to right. The
 * gradient covers whatever size the caller's modifier gives. Previews show each direction.
 */
package com.zaldanor.android.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
private fun LinearGradientPreview() {
    GlVerticalLinearGradient(modifier = Modifier
        .fillMaxWidth()
        .height(120.dp))
}

/**
 * 垂直方向渐变
 */
@Composable
fun GlVerticalLinearGradient(
    startColor: Color = Color.Transparent,
    endColor: Color = Color.Black,
    modifier: Modifier = Modifier
) {
    // By default verticalGradient runs from the top edge to the bottom edge, so the first colour
    // is at the top.
    val gradientBrush = Brush.verticalGradient(
        colors = listOf(startColor, endColor)//第一个是起始颜色，第二个是结束颜色
    )
    // A Spacer has no content, so without a size from the modifier it measures zero and nothing is
    // drawn.
    Spacer(modifier.background(gradientBrush))
}

@Preview
@Composable
fun PreviewGlHorizontalLinearGradient() {
    GlHorizontalLinearGradient(startColor = Color.Red, endColor = Color.Blue, modifier = Modifier
        .fillMaxWidth()
        .height(100.dp))
}

/**
 * 水平方向渐变
 */
@Composable
fun GlHorizontalLinearGradient(
    startColor: Color = Color.Transparent,
    endColor: Color = Color.Black,
    modifier: Modifier = Modifier
) {
    val gradientBrush = Brush.linearGradient(
        colors = listOf(startColor, endColor),
        start = Offset(0f, 0f),
        end = Offset(Float.POSITIVE_INFINITY, 0f)//设置起始、结束位置
    )
    Spacer(modifier.background(gradientBrush))
}
