/*
 * Shows a sheet pinned to the bottom of the screen, drawn with Compose inside the layout's
 * ComposeView, with a close mark, a title, a tip, a Got it button and an email row. Got it and
 * close each log an event and finish; the email row opens InputEmailByReminderDialog, and a
 * submitted address goes to UserRepository as a VIP support ticket tagged
 * TAG_TRIAL_REMINDER_EMAIL. Success dismisses the dialog and finishes the screen, failure
 * dismisses only the dialog. Arguments from the bundle given to start are copied into the common
 * event arguments before creation, and a slide animation plays on opening and on each finish call.
 */
package com.zaldanor.android.picturexx

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import com.component.generatedAPI.kotlinAPI.enums.SupportType
import com.component.generatedAPI.kotlinAPI.support.SendSupportTicketMessage
import com.zaldanor.android.picturexx.dialog.GradientButton
import com.zaldanor.android.picturexx.dialog.InputEmailByReminderDialog
import com.zaldanor.android.picturexx.logevents.BusinessLogEvents
import com.zaldanor.android.ui.base.BaseActivity
import com.zaldanor.base.dialog.BaseDialog
import com.zaldanor.base.repository.UserRepository
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil

/**
 * Shown once notifications are allowed after a trial starts: tells the user a reminder will come
 * before the trial ends. "Got it" closes it; the email choice opens InputEmailByReminderDialog to be
 * reminded by email as well (the address goes to the server as a support ticket).
 */
class HowToReminderActivity : BaseActivity() {

    /**
     * Read from the intent on first use in onCreate; start always puts this extra, possibly empty,
     * so it is null only when the activity is started some other way.
     */
    private val logEventBundle: Bundle? by lazy { intent.getBundleExtra(ARG_LOG_EVENT_BUNDLE) }

    override fun getLayoutId(): Int = R.layout.activity_how_to_reminder

    override fun getLogPageName(): String = BusinessLogEvents.HOW_TO_REMINDER

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate: the sheet slides in from the bottom and the previous screen
        // gets no exit animation.
        overridePendingTransition(R.anim.billing_dialog_bottom_in, 0)
        // Copies each key and value of the start bundle into the common event arguments, ahead of
        // the base class's creation steps.
        logEventBundle?.keySet()?.forEach {
            updateCommonEventArgs(it to logEventBundle?.get(it))
        }
        super.onCreate(savedInstanceState)
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        // The layout must contain compose_view; without it setContent is called on null and
        // throws.
        findViewById<ComposeView>(R.id.compose_view).setContent {
            HowToReminderView(
                onGotItClick = {
                    logEvent(BusinessLogEvents.HOW_TO_REMINDER_GOT_IT_CLICK)
                    finish()
                },
                onEmailClick = {
                    logEvent(BusinessLogEvents.HOW_TO_REMINDER_VIA_EMAIL_CLKICK)
                    openEmailDialog()
                },
                onCloseClick = {
                    logEvent(BusinessLogEvents.HOW_TO_REMINDER_CLOSE_CLKICK)
                    finish()
                }
            )
        }
    }

    private fun openEmailDialog() {
        // The listener receives the dialog so each branch dismisses it itself; no need closes only
        // the dialog and leaves this screen open.
        InputEmailByReminderDialog.open(object : InputEmailByReminderDialog.OnEmailReminderListener {
            override fun onEmailSubmit(dialog: BaseDialog, email: String) {
                logEvent(BusinessLogEvents.INPUTEMAILBYREMINDER_SUBMIT_CLICK)
                // The dialog stays open until the server answers, then closes on success and on
                // failure alike.
                registerEmail(email) { dialog.dismiss() }
            }

            override fun onNoNeed(dialog: BaseDialog) {
                logEvent(BusinessLogEvents.INPUTEMAILBYREMINDER_NOTNEED_CLICK)
                dialog.dismiss()
            }
        }, supportFragmentManager)
    }

    private fun registerEmail(email: String, onDone: () -> Unit) {
        // Each submit starts a new request and a new observer tied to this activity's lifecycle,
        // so two submits send two tickets.
        UserRepository.getInstance()
            .submitSupportTicketMethod(email, SupportType.VIP_SUPPORT, null, null, listOf(TAG_TRIAL_REMINDER_EMAIL))
            .observe(this) { resource ->
                ResponseUtil.handleResult(resource, object : DefaultResponseHandler<SendSupportTicketMessage>() {
                    // Only success and error are overridden in this handler.
                    override fun success(data: SendSupportTicketMessage?) {
                        logEvent(BusinessLogEvents.HOW_TO_REMINDER_REGISTER_EMAIL_SUCCESS)
                        onDone()
                        // The dialog is dismissed before the screen finishes.
                        finish()
                    }

                    override fun error(e: Throwable?) {
                        logEvent(BusinessLogEvents.HOW_TO_REMINDER_REGISTER_EMAIL_FAILED)
                        // On failure the screen stays open, so Got it and close remain available.
                        onDone()
                    }
                })
            }
    }

    /**
     * Every finish call here, from Got it, close or a successful email, slides the sheet out to
     * the bottom.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.billing_dialog_bottom_out)
    }

    companion object {
        private const val ARG_LOG_EVENT_BUNDLE = "ARG_LOG_EVENT_BUNDLE"
        /** The ticket tag that asks for a trial-end reminder by email. */
        const val TAG_TRIAL_REMINDER_EMAIL = "trial_reminder_email"

        @JvmStatic
        fun start(context: Context?, bundle: Bundle = bundleOf()) {
            // A null context makes start a no-op.
            context ?: return
            // The default bundle is empty, so the extra is always present when started from here.
            val intent = Intent(context, HowToReminderActivity::class.java).putExtra(ARG_LOG_EVENT_BUNDLE, bundle)
            // A context that is not an Activity, such as the application, has no task to join, so
            // FLAG_ACTIVITY_NEW_TASK is required or startActivity throws.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}

@Composable
private fun HowToReminderView(onGotItClick: () -> Unit, onEmailClick: () -> Unit, onCloseClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomCenter) {
        // Only the top corners are rounded, by x32; the bottom corners stay square.
        Surface(
            shape = RoundedCornerShape(dimensionResource(R.dimen.x32), dimensionResource(R.dimen.x32), 0.dp, 0.dp),
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            color = Color.White
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.x40)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.x30))
            ) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    Text(text = "✕", modifier = Modifier.clickable { onCloseClick() }, color = colorResource(id = R.color.LightGray))
                }
                // The font size reuses the x44 dimension's dp number as sp, e.g. if x44 resolves
                // to 22 dp the text is 22 sp, so it also follows the user's font scale.
                Text(
                    text = stringResource(id = R.string.ptandroidzy1_riskfreetext_title),
                    color = colorResource(id = R.color.DarkGray),
                    fontWeight = FontWeight.Bold,
                    fontSize = dimensionResource(id = R.dimen.x44).value.sp
                )
                Text(
                    text = stringResource(id = R.string.google_reminder_2_days_tips),
                    color = colorResource(id = R.color.DarkGray),
                    fontSize = dimensionResource(id = R.dimen.x32).value.sp
                )
                // The gradient runs left to right from the first colour to the second; a tap hands
                // off to onGotItClick.
                GradientButton(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    gradient = Brush.horizontalGradient(listOf(Color(0xFFD47921), Color(0xFFF3A85C))),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.x200)),
                    onClick = onGotItClick,
                    content = `ComposableSingletons$HowToReminderActivityKt`.`lambda-1`
                )
                // The whole row, not just its text, takes the tap for the email choice.
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onEmailClick() },
                    horizontalArrangement = Arrangement.Center,
                    content = `ComposableSingletons$HowToReminderActivityKt`.`lambda-2`
                )
            }
        }
    }
}
