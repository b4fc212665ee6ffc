package com.zaldanor.android.picturexx.dialog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.zaldanor.android.picturexx.R

// Shared composable content used by the input email reminder dialog UI.
internal object ComposableSingletonsInputEmailByReminderDialogKt {
    // Placeholder of the email input box.
    val lambda1: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.conversionpage_emailbox_inputbox),
            color = colorResource(id = R.color.color_999999),
            fontSize = dimensionResource(id = R.dimen.x32).value.sp
        )
    }

    // Label of the confirm gradient button.
    val lambda2: @Composable BoxScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.conversionpage_emailbox_button),
            modifier = Modifier.padding(
                vertical = dimensionResource(id = R.dimen.x20)
            ),
            color = colorResource(id = R.color.White),
            fontSize = dimensionResource(id = R.dimen.x36).value.sp
        )
    }

    // Label of the exit button.
    val lambda3: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.conversionpage_emailbox_exit),
            modifier = Modifier.wrapContentHeight().wrapContentWidth(),
            color = colorResource(id = R.color.color_999999),
            fontSize = dimensionResource(id = R.dimen.x36).value.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            style = LocalTextStyle.current.copy(letterSpacing = TextUnit.Unspecified)
        )
    }
}
