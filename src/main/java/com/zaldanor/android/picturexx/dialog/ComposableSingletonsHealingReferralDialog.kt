package com.zaldanor.android.picturexx.dialog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp
import com.zaldanor.android.picturexx.R

// Shared composable content used by the healing referral dialog UI.
internal object ComposableSingletonsHealingReferralDialogKt {
    // Label of the download gradient button.
    val lambda1: @Composable BoxScope.() -> Unit = {
        Text(
            text = "Download Now",
            modifier = Modifier.padding(
                vertical = dimensionResource(id = R.dimen.x20)
            ),
            color = colorResource(id = R.color.White),
            fontSize = dimensionResource(id = R.dimen.x36).value.sp
        )
    }
}
