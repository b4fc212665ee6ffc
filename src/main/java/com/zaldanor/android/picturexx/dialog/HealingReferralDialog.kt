/*
 * Shows a bottom-anchored dialog fragment that promotes a crystal healing app and draws its body
 * with Compose inside the ComposeView from the layout binding. The companion's show writes a
 * PersistData flag recording that the dialog was shown. It also blocks a second instance through a
 * companion-level flag, which onDismiss clears. The back key and the close icon both call
 * onCloseDialogClick and then dismiss, while the gradient button calls onDownloadButtonClick and
 * then dismiss. GradientButton draws a brush behind a transparent Material button to give the
 * gradient look.
 */
package com.zaldanor.android.picturexx.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.databinding.DialogHealingReferralBinding
import com.zaldanor.base.dialog.BaseDialog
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
 * The listener may be null, and every callback is invoked with a safe call, so without a listener
 * the buttons and back key only dismiss the dialog.
 */
class HealingReferralDialog(private val onHealingReferralDialogListener: OnHealingReferralDialogListener? = null) :
    BaseDialog() {

    companion object {
        private const val TAG = "__healing_referral_dialog__"
        private const val KEY_HAS_SHOWN_HEALING_REFERRAL_DIALOG =
            "__key_has_shown_healing_referral_dialog__"

        /**
         * Returns false until show has passed its guard once, because the flag is written there
         * before the fragment transaction is started.
         */
        fun checkIfHasShown(): Boolean {
            return PersistData.get(KEY_HAS_SHOWN_HEALING_REFERRAL_DIALOG, false)
        }

        fun show(
            fragmentManager: FragmentManager?,
            onHealingReferralDialogListener: OnHealingReferralDialogListener?
        ) {
            // isShowing lives in the companion, so it is shared by every instance; a call made
            // while a dialog is up, or with a null manager, returns without touching the persisted
            // flag.
            if (fragmentManager == null || isShowing) return
            isShowing = true

            // Written before show is called, so the stored value is true from this point on.
            PersistData.set(KEY_HAS_SHOWN_HEALING_REFERRAL_DIALOG, true)
            HealingReferralDialog(onHealingReferralDialogListener)
                .show(fragmentManager, TAG)
        }

        /**
         * Kept only in memory, so it starts as false again in a new process; onDismiss is the only
         * place that resets it.
         */
        private var isShowing: Boolean = false
    }

    /**
     * Assigned in onCreateView, which the fragment runs before onViewCreated reads it.
     */
    private lateinit var binding: DialogHealingReferralBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogHealingReferralBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The window size and gravity are set in onStart so they apply to the dialog window; full
     * width with wrapped height at the bottom matches the card, whose top corners alone are
     * rounded.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * Clearing the shared flag here lets the next call to show go through.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Touches outside do not cancel, so the dialog closes only through the back key, the close
        // icon or the download button, and each of these notifies the listener.
        dialog?.setCanceledOnTouchOutside(false)

        // A back press sends a down event and then an up event; handling only the down event
        // reports the close once, and returning true consumes it so the default cancel does not
        // also run.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                onHealingReferralDialogListener?.onCloseDialogClick()
                dismiss()
                true
            } else false
        }

        // Called each time the view is created, not once for each call to show.
        onHealingReferralDialogListener?.onShow()

        // The download lambda notifies the listener and then dismisses, in that order.
        binding.composeView.setContent {
            HealingReferralDialogUI(Modifier) {
                onHealingReferralDialogListener?.onDownloadButtonClick()
                dismiss()
            }
        }

        binding.ivClose.setSingleClickListener {
            onHealingReferralDialogListener?.onCloseDialogClick()
            dismiss()
        }
    }

    interface OnHealingReferralDialogListener {
        fun onShow()
        fun onDownloadButtonClick()
        fun onCloseDialogClick()
    }
}

/**
 * Fills the width, with rounded top corners of x16 and square bottom corners so the card sits
 * flush on the bottom edge of the window.
 */
@Composable
fun HealingReferralDialogUI(
    modifier: Modifier,
    onDownloadButtonClick: () -> Unit
) {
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

            // align comes from the Column scope and centers the x200 square; Crop fills that
            // square and trims any overflow.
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

            // The Box supplies the space above and below the button, x100 on top and x80 at the
            // bottom.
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
                    onClick = onDownloadButtonClick,
                    content = ComposableSingletonsHealingReferralDialogKt.lambda1
                )
            }
        }

    }
}

/**
 * The same modifier goes to the Button and again to the inner Box through then, so a size modifier
 * such as fillMaxWidth affects both of them.
 */
@Composable
fun GradientButton(
    modifier: Modifier = Modifier,
    gradient: Brush,
    shape: Shape,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit
) {
    // A transparent background and zero content padding let the inner Box's gradient cover the
    // whole button surface.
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
        // The background is drawn before the caller's modifier is applied, and the content is
        // centered in the gradient area.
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

/**
 * A preview of the dialog body with a click handler that does nothing.
 */
@Preview(showBackground = true)
@Composable
fun PreviewHealingReferralDialog() {
    HealingReferralDialogUI(
        modifier = Modifier
    ) {

    }

}
