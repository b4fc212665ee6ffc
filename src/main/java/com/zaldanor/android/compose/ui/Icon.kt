/*
 * Draws a Material 3 icon from one of several model types, or hands the model to GlImage when the
 * caller passes a null tint.
 */
package com.zaldanor.android.compose.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import com.zaldanor.android.compose.extensions.pr

/**
 * The tint defaults to the ambient content color, so only an explicit null skips tinting.
 */
@Composable
fun GlIcon(
    modifier: Modifier = Modifier,
    model: Any?,
    contentDescription: String? = null,
    tint: Color? = LocalContentColor.current,
) {
    // A null model emits nothing, so no empty space is left in the layout.
    if (model == null) return
    if (tint != null) {
        // A model of any other type, such as a String, matches no branch and draws nothing, while
        // an Int goes through pr before reaching Icon.
        when (model) {
            is Int -> Icon(model.pr, contentDescription, modifier, tint)
            is Painter -> Icon(model, contentDescription, modifier, tint)
            is ImageVector -> Icon(model, contentDescription, modifier, tint)
            is ImageBitmap -> Icon(model, contentDescription, modifier, tint)
        }
    } else {
        // Without a tint the model is drawn as a plain image
        GlImage(modifier = modifier, model = model, contentDescription = contentDescription)
    }
}
