/*
 * Keeps the restore screen's state as Compose state, starting at MANUAL, and sends a support
 * ticket that carries a given email address.
 */
package com.zaldanor.android.picturexx.splash.vm.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.component.generatedAPI.kotlinAPI.enums.SupportType
import com.zaldanor.android.picturexx.splash.composables.splashrestore.RestoreState
import com.zaldanor.base.repository.UserRepository
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.network.model.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SplashRestoreViewModel : BaseViewModel() {
    val restoreState: MutableState<RestoreState> = mutableStateOf(
        RestoreState.MANUAL
    )

    /**
     * The blocking repository call runs on Dispatchers.IO so the caller's thread is not held. The
     * email is sent both as the address and as the title, with an empty detail list and the
     * autorestore tag.
     */
    suspend fun sendEmail(email: String): Boolean {
        val feedbackRes = withContext(Dispatchers.IO) {
            UserRepository.getInstance().submitSupportTicketMethodBlocking(
                email = email,
                supportType = SupportType.NORMAL_SUPPORT, title = email, detail = mutableListOf(), tag = mutableListOf("autorestore")
            )
        }
        // Only Status.SUCCESS returns true; any other status returns false.
        return feedbackRes.status == Status.SUCCESS
    }
}
