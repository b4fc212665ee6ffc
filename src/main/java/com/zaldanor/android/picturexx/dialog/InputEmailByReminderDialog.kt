/*
 * Shows a bottom-sheet dialog that asks for an email address and reports the user's choice to a
 * listener supplied by the caller. The fragment inflates a view-binding layout and gives its
 * compose view the InputEmailByReminderDialogView composable, routing the two click lambdas to the
 * listener together with the dialog itself. Inside the composable the typed text lives in
 * remembered state. A flag derived from it controls both whether the submit button is enabled and
 * how opaque its gradient is. A one-time effect moves focus to the text field once the layout is
 * composed, and callers normally open the dialog through the companion's open.
 */
package com.zaldanor.android.picturexx.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import com.zaldanor.android.picturexx.databinding.DialogInputEmailByReminderBinding
import com.zaldanor.base.dialog.BaseBottomDialog
import com.zaldanor.base.dialog.BaseDialog
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.LaunchedEffect
import com.zaldanor.android.picturexx.R

/**
 * The listener comes only through the constructor and may be null; in that case both buttons still
 * render, but their taps reach no one.
 */
class InputEmailByReminderDialog(
    private val onEmailReminderListener: OnEmailReminderListener? = null
) : BaseBottomDialog() {

    /**
     * The click handlers only forward to these callbacks, passing the dialog so the implementer
     * can act on it.
     */
    interface OnEmailReminderListener {
        /**
         * email is the raw field text: any non-empty string, including one made only of spaces,
         * arrives here untrimmed and without any format check.
         */
        fun onEmailSubmit(dialog: BaseDialog, email: String)
        fun onNoNeed(dialog: BaseDialog)
    }

    /**
     * Assigned in onCreateView and read in onViewCreated, so that call order must hold or the
     * lateinit access throws.
     */
    private lateinit var binding: DialogInputEmailByReminderBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogInputEmailByReminderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside these lambdas, this still refers to the dialog, because setContent's content
        // lambda has no receiver of its own.
        binding.composeView.setContent {
            InputEmailByReminderDialogView(
                Modifier,
                onSubmitClick = {
                    onEmailReminderListener?.onEmailSubmit(this, it)
                },
                onNoNeedClick = {
                    onEmailReminderListener?.onNoNeed(this)
                }
            )
        }

    }

    companion object {
        fun open(listener: OnEmailReminderListener, fragmentManager: FragmentManager?) {
            // With a null fragment manager nothing is shown and the caller gets no signal.
            fragmentManager ?: return
            val dialog = InputEmailByReminderDialog(listener)
            // The fixed tag lets the dialog be found again with findFragmentByTag; open itself
            // does not check whether one is already showing.
            dialog.show(fragmentManager, "__input_email_by_reminder_dialog__")
        }
    }
}

/**
 * The composable owns the typed text and hands it to the caller only through onSubmitClick, when
 * the submit button is tapped.
 */
@Composable
fun InputEmailByReminderDialogView(modifier: Modifier, onSubmitClick:(String)->Unit, onNoNeedClick:()->Unit) {
    // Held with remember, so it survives recomposition but starts empty again whenever the
    // composable leaves and re-enters composition.
    var email by remember {
        mutableStateOf("")
    }
    // derivedStateOf recomputes only when email changes, and readers recompose only when the
    // result flips: typing a into an empty field turns it false, while going from a to ab leaves
    // it false and causes no further recomposition of its readers.
    val emptyEmailInput by remember { derivedStateOf { email.isEmpty() } }
    // Attached to the text field below and used once by the LaunchedEffect at the end.
    val focusRequester = remember { FocusRequester() }
    // Only the top two corners are rounded by x32; the bottom corners stay square at 0.dp.
    Surface(
        shape = RoundedCornerShape(
            dimensionResource(R.dimen.x32),
            dimensionResource(R.dimen.x32),
            0.dp,
            0.dp
        ),
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        color = Color.White,
    ) {
        // The two padding calls stack: first x30 on each side, then x60 on top and x100 at the
        // bottom, while the second call's zero start and end add nothing.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = dimensionResource(R.dimen.x30))
                .padding(
                    start = 0.dp,
                    top = dimensionResource(R.dimen.x60),
                    end = 0.dp,
                    bottom = dimensionResource(R.dimen.x100)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //标题
            Text(
                text = stringResource(id = R.string.conversionpage_emailbox_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = dimensionResource(R.dimen.x30)),
                color = colorResource(id = R.color.DarkGray),
                fontWeight = FontWeight.Bold,
                fontSize = dimensionResource(id = R.dimen.x44).value.sp,
                lineHeight = dimensionResource(id = R.dimen.x58).value.sp
            )
            // In the field that follows, the border and background share one color, so it looks
            // like a flat filled box whether focused or not.
            Spacer(Modifier.fillMaxWidth().height(dimensionResource(R.dimen.x60)))
            //邮箱输入框
            OutlinedTextField(
                value = email,
                onValueChange = {
                    email = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .focusRequester(focusRequester = focusRequester),
                readOnly = false,
                shape = RoundedCornerShape(dimensionResource(R.dimen.x10)),
                placeholder = {
                    Text(
                        text = "**********@*********.***",
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        color = colorResource(id = R.color.Grey999999),
                        fontSize = dimensionResource(id = R.dimen.x28).value.sp,
                        lineHeight = dimensionResource(id = R.dimen.x42).value.sp
                    )
                },
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    focusedBorderColor = colorResource(id = R.color.GreyF5F5F5),
                    backgroundColor = colorResource(id = R.color.GreyF5F5F5),
                    unfocusedBorderColor = colorResource(id = R.color.GreyF5F5F5)
                ),
                singleLine = true,
            )
            Spacer(Modifier.fillMaxWidth().height(dimensionResource(R.dimen.x30)))
            val enableColor = Color(0xFFD47921)
            val disableColor = Color(0xFFF3A85C)
            // Both gradient stops get the same alpha, 1 when text is present and 0.6 when the
            // field is empty, so the button dims together with its disabled state.
            val lightsColor = listOf(
                enableColor.copy(alpha = if (!emptyEmailInput) 1f else 0.6f),
                disableColor.copy(alpha = if (!emptyEmailInput) 1f else 0.6f)
            )
            // horizontalGradient spreads the listed colors from start to end across the width the
            // brush is drawn on.
            val brush = Brush.horizontalGradient(
                lightsColor
            )

            // The same emptiness flag that sets the alpha above is passed as enabled to
            // GradientButton.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                //转换按钮
                GradientButton(
                    onClick = {
                              onSubmitClick.invoke(email)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    gradient = brush,
                    shape = RoundedCornerShape(dimensionResource(R.dimen.x200)),
                    enabled = !emptyEmailInput
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(dimensionResource(R.dimen.x34), dimensionResource(R.dimen.x34))
                    ) {
                        // fontSize takes a dimension's dp number and reuses it as sp, so x34 at,
                        // say, 17dp gives 17sp, which then also scales with the system font size;
                        // every Text here uses this conversion.
                        Text(
                            text = stringResource(id = R.string.conversionpage_btn_submit),
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth(),
                            color = colorResource(id = R.color.White),
                            fontSize = dimensionResource(id = R.dimen.x34).value.sp,
                            lineHeight = dimensionResource(id = R.dimen.x1).value.sp,
                            textAlign = TextAlign.Center
                        )
                    }

                }
            }
            Spacer(Modifier.height(dimensionResource(R.dimen.x10)).fillMaxWidth())
            //不需要按钮
            Button(
                onClick = onNoNeedClick,
                modifier = Modifier
                    .wrapContentHeight()
                    .wrapContentWidth()
                    .align(Alignment.CenterHorizontally),
                elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent)
            ) {
                // Zero elevation in all three states and a transparent background make this Button
                // show only its label and the image beneath it.
                Column {
                    Text(
                        text = stringResource(id = R.string.conversionpage_btn_noneed),
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .align(Alignment.CenterHorizontally),
                        color = colorResource(id = R.color.DarkSlateGray),
                        fontWeight = FontWeight(800),
                        fontSize = dimensionResource(id = R.dimen.x32).value.sp,
                        lineHeight = dimensionResource(id = R.dimen.x45).value.sp
                    )
                    // contentDescription is null, so accessibility services skip the image and
                    // read only the label above it.
                    Image(
                        painter = painterResource(id = R.mipmap.path6),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(colorResource(id = R.color.Black)),
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .padding(0.dp, dimensionResource(R.dimen.x14), 0.dp, 0.dp)
                            .align(alignment = Alignment.CenterHorizontally)
                    )
                }
            }
        }
    }
    //获取输入焦点
    LaunchedEffect(Unit) {
        // The effect runs once after the first composition, when the focusRequester modifier is
        // already attached; calling requestFocus before that attachment would throw.
        focusRequester.requestFocus()
    }
}

/**
 * Design-time preview only; its callbacks are empty, so taps do nothing.
 */
@Preview(showBackground = true)
@Composable
fun PreviewInputEmailByReminderDialogView() {
    InputEmailByReminderDialogView(
        modifier = Modifier,
        onSubmitClick = {

        },
        onNoNeedClick = {}
    )
}
