/*
 * Holds two composable content lambdas as properties of a single object, so each lambda instance
 * is created once and reused rather than rebuilt on every recomposition. The first takes a
 * BoxScope receiver and the second a RowScope receiver, so each can only be passed to a layout
 * slot that supplies that scope.
 */
package com.zaldanor.android.picturexx

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldanor.android.picturexx.R

// Composable lambdas used by the how-to-reminder screen's buttons
internal object `ComposableSingletons$HowToReminderActivityKt` {

    /**
     * White label with vertical padding only; the font size reuses the dimension's numeric value
     * as sp, so a dimension of 18dp becomes an 18sp font.
     */
    val `lambda-1`: @Composable BoxScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.ptandroidzy1_riskfreetext_button),
            color = colorResource(id = R.color.White),
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = dimensionResource(id = R.dimen.x20)
            ),
            fontSize = dimensionResource(id = R.dimen.x36).value.sp,
        )
    }

    /**
     * Centred light-gray text sized to its content, with letter spacing left unspecified rather
     * than set by this style.
     */
    val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.ptandroidzy1_riskfreetext_emailchoice),
            color = colorResource(id = R.color.LightGray),
            modifier =
            Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            fontSize = dimensionResource(id = R.dimen.x32).value.sp,
            textAlign = TextAlign.Center,
            style = TextStyle.Default.copy(
                letterSpacing = TextUnit.Unspecified
            )
        )
    }
}
