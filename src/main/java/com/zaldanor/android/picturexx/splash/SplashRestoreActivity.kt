/*
 * Runs a purchase-restore screen. doCreateView sets the Compose content and then calls restore.
 * restore sets the view model's restoreState to LOADING, and to DONE or FAIL once the store query
 * returns. RestoreScreen reads that state, so each change redraws it. On FAIL or MANUAL it shows
 * an e-mail field whose send goes through vm.sendEmail. The OK button is shown in every state and
 * moves on to MainActivity, finishing this screen.
 */
package com.zaldanor.android.picturexx.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.zaldanor.android.picturexx.splash.composables.splashrestore.RestoreState
import com.zaldanor.android.picturexx.splash.vm.main.SplashRestoreViewModel
import com.zaldanor.android.ui.base.BaseActivity
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.billing.utils.OutAppSubscribe
import kotlinx.coroutines.launch

/**
 * The purchase auto-restore screen, opened by the splash when the store holds an active
 * subscription the server does not know: it looks for the store's purchases; when none can be
 * restored, the user may send an e-mail address to support.
 */
class SplashRestoreActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No FLAG_ACTIVITY_NEW_TASK is added here, unlike SplashActivity.start, so a
            // non-Activity context gets no such flag.
            context.startActivity(Intent(context, SplashRestoreActivity::class.java))
        }
    }

    /**
     * lazy creates the view model on first use, which is the restore call in doCreateView.
     */
    private val vm by lazy { getViewModel(SplashRestoreViewModel::class.java) }

    override fun getLogPageName() = "splash_restore"

    override fun getLayoutId() = R.layout.activity_splash_restore

    override fun doCreateView(savedInstanceState: Bundle?) {
        findViewById<androidx.compose.ui.platform.ComposeView>(R.id.compose_view).setContent {
            RestoreScreen()
        }
        // restore runs each time doCreateView runs, after the content is set, so a new run starts
        // again from LOADING.
        restore()
    }

    private fun restore() {
        vm.restoreState.value = RestoreState.LOADING
        lifecycleScope.launch {
            val outAppSubscribe = OutAppSubscribe(applicationContext, 30000L)
            outAppSubscribe.preQueryUnAcknowledgedPurchase()
            // await suspends until the deferred completes, and a null list counts as empty. The
            // coroutine belongs to lifecycleScope, so destroying the activity cancels it before
            // any state is set.
            val purchases = outAppSubscribe.unAcknowledgedPurchaseDeferred.await().orEmpty()
            // DONE when the store returned any purchase or the user is already VIP. With no
            // purchases and not VIP, the result is FAIL.
            vm.restoreState.value = if (purchases.isNotEmpty() || AppViewModel.isVip()) {
                RestoreState.DONE
            } else {
                RestoreState.FAIL
            }
        }
    }

    private fun openMain() {
        // mainActivityIntent carries this activity's intent data over to MainActivity.
        startActivity(mainActivityIntent())
        finish()
    }

    @Composable
    private fun RestoreScreen() {
        // The by delegate reads the state's value during composition, so each assignment to
        // vm.restoreState.value recomposes the screen.
        val state by vm.restoreState
        var email by remember { mutableStateOf("") }
        // null means nothing has been sent; true or false holds the last send's result. remember
        // keeps both across recompositions but not across a new activity.
        var sent by remember { mutableStateOf<Boolean?>(null) }
        val scope = rememberCoroutineScope()
        Column(
            Modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(stringResource(R.string.text_restore_membership))
            when (state) {
                RestoreState.LOADING -> CircularProgressIndicator()
                RestoreState.DONE -> Text(stringResource(R.string.text_done), Modifier.testTag("restore_state"))
                RestoreState.FAIL, RestoreState.MANUAL -> {
                    Text(stringResource(R.string.text_restore_membership_desc), Modifier.testTag("restore_state"))
                    OutlinedTextField(
                        value = email,
                        onValueChange = { email = it },
                        label = { Text(stringResource(R.string.text_email)) },
                        modifier = Modifier.fillMaxWidth()
                    )
                    // Setting MANUAL keeps the form shown through the same branch. The send runs
                    // in the composition's scope, which is cancelled if RestoreScreen leaves
                    // composition. The button is enabled only once the email has a non-blank
                    // character.
                    Button(onClick = {
                        vm.restoreState.value = RestoreState.MANUAL
                        scope.launch { sent = vm.sendEmail(email) }
                    }, enabled = email.isNotBlank()) {
                        Text(stringResource(R.string.text_send))
                    }
                    // null adds nothing, so the form shows no result line until a send has
                    // finished.
                    when (sent) {
                        true -> Text(stringResource(R.string.text_done))
                        false -> Text(stringResource(R.string.text_send_failed))
                        null -> {}
                    }
                }
            }
            // Being outside the when, this button lets the user leave during LOADING too, before
            // restore has set a result.
            Button(onClick = { openMain() }) {
                Text(stringResource(R.string.text_ok))
            }
        }
    }
}
