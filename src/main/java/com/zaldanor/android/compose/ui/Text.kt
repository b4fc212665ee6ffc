/*
 * Text pieces of the kit: a plain text, a text that shrinks its font to fit, two text inputs and a
 * divider. ResizableText measures again and again. Each layout that overflows lowers the font
 * size, which causes another layout. Nothing is drawn until a layout fits or the size floor is
 * reached. Both GlTextField overloads go through GlTextFieldBox, which sets the input's text
 * colour and puts the placeholder beneath the field while the input is empty.
 */
package com.zaldanor.android.compose.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.zaldanor.android.compose.color.GlColor

/** The kit's text: Material Text whose colour defaults to the content colour. */
@Composable
fun GlText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    // Every argument is passed straight on. With Color.Unspecified, Material Text takes the colour
    // from the style and then from the content colour.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        lineHeight = lineHeight,
        maxLines = maxLines,
        overflow = overflow,
    )
}

/** Text that steps its font size down until it fits its bounds. */
@Composable
fun ResizableText(
    text: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = LocalTextStyle.current.fontSize,
    fontWeight: FontWeight? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
) {
    // Both states reset when text or fontSize changes, so a new text starts again at the full size
    // and hidden.
    var scaledSize by remember(text, fontSize) { mutableStateOf(fontSize) }
    // The text stays undrawn until ready is set, so the too-large sizes of the shrinking passes
    // are never seen.
    var ready by remember(text, fontSize) { mutableStateOf(false) }
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (ready) drawContent() },
        fontSize = scaledSize,
        fontWeight = fontWeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = { result ->
            if (result.hasVisualOverflow && scaledSize.isSp && scaledSize.value > MIN_RESIZABLE_SP) {
                // Each pass takes off 10 percent, with 8 sp as the floor. For example, an
                // overflowing 20 sp goes to 18, then 16.2, and so on. From 8.5 sp the next step is
                // 7.65, which is raised to 8. At that point the size is no longer above the floor,
                // so the next layout shows the text even if it still overflows.
                scaledSize = (scaledSize.value * 0.9f).coerceAtLeast(MIN_RESIZABLE_SP).sp
            } else {
                // This branch runs when the text fits, when the size is not in sp (for example
                // Unspecified), or when the size has reached the floor.
                ready = true
            }
        }
    )
}

/**
 * This is the smallest size, in sp, that ResizableText shrinks to.
 */
private const val MIN_RESIZABLE_SP = 8f

/** A one-line-or-more text input without decoration; [placeholder] shows while it is empty. */
@Composable
fun GlTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    textStyle: TextStyle = LocalTextStyle.current,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // The placeholder shows only while the string is empty.
    GlTextFieldBox(value.isEmpty(), placeholder, textStyle) { style ->
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            textStyle = style,
            cursorBrush = SolidColor(LocalContentColor.current),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
        )
    }
}

/** The same input over a [TextFieldValue], for callers that keep the selection. */
@Composable
fun GlTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    placeHolder: String = "",
    modifier: Modifier = Modifier,
    textStyle: TextStyle = LocalTextStyle.current,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // In this overload placeHolder comes before modifier, so callers who pass arguments by
    // position must follow that order.
    GlTextFieldBox(value.text.isEmpty(), placeHolder, textStyle) { style ->
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            textStyle = style,
            cursorBrush = SolidColor(LocalContentColor.current),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
        )
    }
}

/**
 * The field is built inside the same Box as the placeholder and gets the merged style, so the two
 * are drawn with the same font.
 */
@Composable
private fun GlTextFieldBox(
    empty: Boolean,
    placeholder: String,
    textStyle: TextStyle,
    field: @Composable (TextStyle) -> Unit,
) {
    // Colour g9 replaces the caller's colour, but every other style attribute is kept.
    val style = textStyle.merge(TextStyle(color = GlColor.g9))
    Box {
        // An empty placeholder string draws nothing, even when the input is empty.
        if (empty && placeholder.isNotEmpty()) {
            // The placeholder is drawn first, so the field and its cursor lie on top of it. It is
            // shown in g3N.
            Text(placeholder, style = style.copy(color = GlColor.g3N))
        }
        field(style)
    }
}

@Composable
fun GlDivider(modifier: Modifier = Modifier) {
    // Only the colour is set; the divider's thickness stays at its default.
    HorizontalDivider(modifier = modifier, color = GlColor.g1N)
}
