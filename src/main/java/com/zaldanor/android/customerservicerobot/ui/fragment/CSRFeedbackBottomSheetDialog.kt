/*
 * Shows a bottom-sheet satisfaction survey for the chatbot and sends a tracking event at each
 * step. ComposeContent keeps two pieces of remembered state: a flag that chooses between the
 * yes/no question and a free-text suggestion form, and the text typed into that form. Tapping Yes
 * thanks the user and closes the sheet. Tapping No flips the flag, which slides in the suggestion
 * form, and Submit sends the typed text in a tracking event and closes the sheet. Each of the
 * three exits (close icon, Yes, Submit) dismisses the sheet and then calls onBackPressed on the
 * host activity, so leaving the survey also backs out of the screen that hosts it.
 */
package com.zaldanor.android.customerservicerobot.ui.fragment

import android.os.Bundle
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import com.zaldanor.android.compose.base.fragment.ComposeBaseBottomSheetDialogFragment
import com.zaldanor.android.compose.color.GlColor
import com.zaldanor.android.compose.extensions.getSr
import com.zaldanor.android.compose.modifier.animateClick
import com.zaldanor.android.compose.modifier.singleClick
import com.zaldanor.android.compose.ui.GlFilledButton
import com.zaldanor.android.compose.ui.GlIcon
import com.zaldanor.android.compose.ui.GlText
import com.zaldanor.android.compose.ui.GlTextField
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.customerservicecrobot.R
import com.zaldanor.widget.GlToast

/**
 * Expects an optional "id" string in its arguments. That id is attached to every tracking event
 * from this sheet as a common argument.
 */
class CSRFeedbackBottomSheetDialog : ComposeBaseBottomSheetDialogFragment() {

    /**
     * Forces the Material Components light bottom-sheet dialog theme instead of any theme the base
     * class would supply.
     */
    override fun getTheme(): Int {
        return com.google.android.material.R.style.Theme_MaterialComponents_Light_BottomSheetDialog
    }

    /**
     * Reports the dialog as not cancelable, so the way out is the close icon or one of the answer
     * buttons, each of which also backs out of the activity.
     */
    override fun isCancelable(): Boolean {
        return false
    }

    override fun getLogPageName(): String = "csrfeedback"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before the exposure event, so the exposure event below
        // already carries the id. If there are no arguments or no "id", the value falls back to an
        // empty string rather than null.
        tracker.updateCommonArgs("id" to arguments?.getString("id").orEmpty())
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a fragment that is re-created, for example after a
        // configuration change, records another exposure.
        tracker.tracking("aichatbot_survey_exposure")
    }

    @Composable
    override fun ComposeContent() {
        // false: yes/no survey is shown; true: the suggestion input is shown
        var isNoClick by remember { mutableStateOf(false) }
        // Typed text is held with remember only, like the flag above, so it survives recomposition
        // but is lost if the fragment's view is re-created.
        var userInput by remember { mutableStateOf("") }
        // The navigation bar and IME insets are applied as padding so the Submit button stays
        // above the keyboard while the user types.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .navigationBarsPadding()
                .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The close icon is pinned to the end edge. Its event records which view was open when
            // the user left: "suggestion" when isNoClick is true, otherwise "yesorno".
            GlIcon(
                modifier = Modifier
                    .align(Alignment.End)
                    .size(24.dp)
                    .singleClick {
                        tracker.tracking("aichatbot_surveyclose_click",bundleOf("from" to (if (isNoClick) "suggestion" else "yesorno")))
                        // dismissAllowingStateLoss avoids an exception if the host has already
                        // saved its state. If the fragment is no longer attached, activity is null
                        // and only the dismiss happens.
                        dismissAllowingStateLoss()
                        activity?.onBackPressed()
                    },
                model = R.drawable.icon_csr_close
            )
            // Content is keyed on isNoClick. The incoming view starts one full width to the right
            // and the outgoing view moves one full width to the left, both fading over 300 ms. For
            // a 400 px wide sheet, the form enters from x = 400 while the question leaves toward x
            // = -400.
            AnimatedContent(
                targetState = isNoClick,
                transitionSpec = {
                    (slideInHorizontally(animationSpec = tween(300)) { width -> width } +
                            fadeIn(animationSpec = tween(300))) togetherWith
                            (slideOutHorizontally(animationSpec = tween(300)) { width -> -width } +
                                    fadeOut(animationSpec = tween(300)))
                },
                label = "feedback_content_animation"
            ) { showInput ->
                if (showInput) {
                    // The suggestion form is reached only after No has been tapped.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The prompt is capped at two lines.
                        GlText(
                            text = getSr(R.string.pt_chatbotsupport_shareyourthoughts_text),
                            modifier = Modifier
                                .padding(top = 20.dp)
                                .padding(horizontal = 16.dp),
                            color = GlColor.g9,
                            fontSize = 18.sp,
                            fontWeight = FontWeight(700),
                            textAlign = TextAlign.Center,
                            lineHeight = 24.sp,
                            maxLines = 2
                        )
                        // The grey rounded box has a fixed height of 140 dp. After the 12 dp
                        // vertical padding on each side, the text field gets 140 - 24 = 116 dp of
                        // height, and it scrolls or clips within that rather than growing the
                        // sheet.
                        Box(
                            modifier = Modifier
                                .padding(top = 28.dp)
                                .fillMaxWidth()
                                .height(140.dp)
                                .background(GlColor.g1N, RoundedCornerShape(12.dp))
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Each edit is written back into userInput, which recomposes the form
                            // and updates whether Submit is enabled.
                            GlTextField(
                                modifier = Modifier
                                    .fillMaxSize(),
                                value = userInput,
                                onValueChange = {
                                    userInput = it
                                },
                                placeholder = getSr(R.string.pt_chatbotsupport_suggestionvaluable_text),
                            )
                        }
                        // Submit is enabled as soon as the text is non-empty. Whitespace counts,
                        // so a single space enables it. The whole text, unchanged, is sent as the
                        // "content" value of the submit event.
                        GlFilledButton(
                            text = getSr(R.string.text_submit),
                            modifier = Modifier
                                .padding(top = 28.dp)
                                .fillMaxWidth(),
                            enabled = userInput.isNotEmpty(),
                            onClick = {
                                GlToast.show(
                                    AppContext.peekContext(),
                                    R.string.help_question_satisfy_thanks_text
                                )
                                tracker.tracking("aichatbot_surveysubmit_click",bundleOf("content" to userInput))
                                dismissAllowingStateLoss()
                                activity?.onBackPressed()
                            }
                        )
                    }
                } else {
                    // The yes/no question is the view shown when the sheet first opens.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // This title fills the sheet's width, so its centred alignment centres the
                        // question across the sheet.
                        GlText(
                            text = getSr(R.string.pt_chatbotsupport_satisfysurvey_text),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 20.dp)
                                .padding(horizontal = 16.dp),
                            color = GlColor.g9,
                            fontSize = 18.sp,
                            fontWeight = FontWeight(700),
                            textAlign = TextAlign.Center,
                            lineHeight = 24.sp,
                            maxLines = 2
                        )
                        // The two answer buttons each take weight 1f, so they split the width left
                        // after the 12 dp spacer equally. On a 328 dp row, each button is (328 -
                        // 12) / 2 = 158 dp wide.
                        Row(
                            modifier = Modifier.padding(top = 28.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The modifier order matters here. Clipping comes before the click
                            // handler, so the touch area follows the pill shape, and padding comes
                            // after the border, so the 10 dp vertical padding sits inside the
                            // outline.
                            Row(
                                modifier = Modifier
                                    .weight(1f)
                                    .clip(RoundedCornerShape(23.dp))
                                    .animateClick {
                                        // Yes is a complete answer: it tracks the event, shows the
                                        // thanks toast and closes the sheet without asking for a
                                        // suggestion.
                                        tracker.tracking("aichatbot_surveyyes_click")
                                        GlToast.show(
                                            AppContext.peekContext(),
                                            R.string.help_question_satisfy_thanks_text
                                        )
                                        dismissAllowingStateLoss()
                                        activity?.onBackPressed()
                                    }
                                    .border(0.5.dp, GlColor.g3, RoundedCornerShape(23.dp))
                                    .padding(vertical = 10.dp),
                                horizontalArrangement = Arrangement.spacedBy(
                                    4.dp,
                                    Alignment.CenterHorizontally
                                ),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The 20 dp icon and the label are centred together with a 4 dp
                                // gap between them.
                                GlIcon(
                                    modifier = Modifier
                                        .width(20.dp)
                                        .height(20.dp),
                                    model = R.drawable.icon_csr_like,
                                    tint = GlColor.g9
                                )
                                GlText(
                                    text = getSr(R.string.text_yes),
                                    color = GlColor.g9,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight(500),
                                    textAlign = TextAlign.Center,
                                    lineHeight = 22.sp
                                )
                            }
                            Spacer(modifier = Modifier.width(12.dp))
                            // No is built like Yes, with the same shape, border and padding, but
                            // its click does not close the sheet.
                            Row(
                                modifier = Modifier
                                    .weight(1f)
                                    .clip(RoundedCornerShape(23.dp))
                                    .animateClick {
                                        tracker.tracking("aichatbot_surveyno_click")
                                        // Setting the flag switches the animated content to the
                                        // suggestion form. Nothing in this sheet sets it back to
                                        // false, so the form stays until the sheet is closed.
                                        isNoClick = true
                                    }
                                    .border(0.5.dp, GlColor.g3, RoundedCornerShape(23.dp))
                                    .padding(vertical = 10.dp),
                                horizontalArrangement = Arrangement.spacedBy(
                                    4.dp,
                                    Alignment.CenterHorizontally
                                ),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The dislike icon uses the same size and tint as the like icon,
                                // so the two buttons look alike.
                                GlIcon(
                                    modifier = Modifier
                                        .width(20.dp)
                                        .height(20.dp),
                                    model = R.drawable.icon_csr_dislike,
                                    tint = GlColor.g9
                                )
                                GlText(
                                    text = getSr(R.string.text_no),
                                    color = GlColor.g9,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight(500),
                                    textAlign = TextAlign.Center,
                                    lineHeight = 22.sp
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
