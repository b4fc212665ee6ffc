package com.zaldanor.android.picturexx.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldanor.android.picturexx.R

/**
 * Referral card for the healing crystal app. Tapping the gradient button only invokes
 * onDownloadButtonClick; the caller decides what a download means.
 */
@Composable
fun HealingReferralDialogUI(
    modifier: Modifier,
    onDownloadButtonClick: () -> Unit
) {
    // Only the top corners are rounded; the bottom corners stay square.
    Card(
        modifier = modifier.wrapContentHeight().fillMaxWidth(),
        shape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen.x16),
            topEnd = dimensionResource(R.dimen.x16),
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        )
    ) {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.x60),
                )
        ) {

            Text(
                text = "Good News!",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(R.dimen.x80),
                    ),
                color = colorResource(R.color.Black),
                fontSize = dimensionResource(R.dimen.x40).value.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            Text(
                text = "Discover the power of healing crystals with our new app! \n\nPacked with rich knowledge and practical guidance, it's the perfect companion for any crystal enthusiast.",
                modifier = Modifier.padding(
                    top = dimensionResource(R.dimen.x60),
                ),
                color = colorResource(R.color.DarkGray),
                fontSize = dimensionResource(R.dimen.x32).value.sp,
                fontFamily = FontFamily.SansSerif
            )

            Image(
                modifier = Modifier.padding(
                    top = dimensionResource(R.dimen.x100),
                ).size(
                    dimensionResource(R.dimen.x200),
                ).align(Alignment.CenterHorizontally),
                painter = painterResource(R.drawable.icon_healing_pal_app),
                contentDescription = "healing pal",
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )

            Text(
                modifier = Modifier
                    .padding(
                        top = dimensionResource(R.dimen.x30),
                    )
                    .align(Alignment.CenterHorizontally),
                text = "Gem Pal: Healing Crystals",
                color = colorResource(R.color.DarkGray),
                fontSize = dimensionResource(R.dimen.x32).value.sp,
                fontWeight = FontWeight.SemiBold
            )

            Box(
                modifier = Modifier.padding(
                    top = dimensionResource(R.dimen.x100),
                    bottom = dimensionResource(R.dimen.x80)
                )
            ) {

                GradientButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    gradient = Brush.horizontalGradient(listOf(Color(0xFFD47921), Color(0xFFF3A85C))),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.x200)),
                    onClick = onDownloadButtonClick
                ) {

                }
            }
        }

    }
}

@Composable
fun GradientButton(
    modifier: Modifier = Modifier,
    gradient: Brush,
    shape: Shape,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit
) {
    // The Button's own background is transparent and its padding is zero so the inner gradient Box
    // fills the whole button shape edge to edge.
    Button(
        onClick = { onClick() },
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent
        ),
        contentPadding = PaddingValues(0.dp, 0.dp)
    ) {
        // The Button clips its content to the given shape, so this gradient follows the rounded
        // outline. The caller's modifier is applied here too, so a fillMaxWidth stretches the
        // gradient as well as the button.
        Box(
            modifier = Modifier
                .background(
                    brush = gradient,
                )
                .then(modifier),
            contentAlignment = Alignment.Center,
            content = { content() }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewHealingReferralDialog() {
    // The preview passes a no-op click handler.
    HealingReferralDialogUI(
        modifier = Modifier
    ) {

    }

}
