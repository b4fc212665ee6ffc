/*
 * Wraps each account call in a generated message and sends it through appServer, which calls
 * BaseRepository.getAppServer on every access, so the next call picks up a changed HOST. The
 * LiveData methods hand back a result to observe, while the blocking method returns the Resource
 * itself. One shared instance comes from the companion.
 */
package com.zaldanor.base.repository

import androidx.lifecycle.LiveData
import com.component.generatedAPI.kotlinAPI.enums.SupportType
import com.component.generatedAPI.kotlinAPI.support.SendSupportTicketMessage
import com.component.generatedAPI.kotlinAPI.user.GetUserMessage
import com.component.generatedAPI.kotlinAPI.user.LoginInfo
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.component.generatedAPI.kotlinAPI.user.UpdateUserAdditionalDataMessage
import com.zaldanor.network.model.Resource

/** The signed-in user's account on the app's server: profile, sign-up, extra data, support tickets. */
class UserRepository : BaseRepository() {

    fun getUserProfileMethod(): LiveData<Resource<GetUserMessage>> {
        return appServer.sendMessage(GetUserMessage())
    }

    /** Signs in with the email account of loginInfo, creating it on first use. */
    fun signUpWithEmailMethod(loginInfo: LoginInfo): LiveData<Resource<LoginOrCreateMessage>> {
        // Only the login info is set; the constructor's first three arguments are passed as null.
        return appServer.sendMessage(LoginOrCreateMessage(null, null, null, loginInfo))
    }

    fun updateUserAdditionalDataMethod(
        isClearData: Boolean,
        growsPriceLabel: String?
    ): LiveData<Resource<UpdateUserAdditionalDataMessage>> {
        return appServer.sendMessage(UpdateUserAdditionalDataMessage(isClearData, growsPriceLabel))
    }

    fun submitSupportTicketMethod(
        email: String,
        supportType: SupportType,
        content: String?,
        images: List<String>?,
        tags: List<String>?
    ): LiveData<Resource<SendSupportTicketMessage>> {
        // This variant fills content and images and leaves the title and detail arguments null,
        // the reverse of the blocking variant below.
        return appServer.sendMessage(SendSupportTicketMessage(email, supportType, null, content, images, null, tags))
    }

    fun submitSupportTicketMethodBlocking(
        email: String,
        supportType: SupportType,
        title: String?,
        detail: List<String>?,
        tag: List<String>?
    ): Resource<SendSupportTicketMessage> {
        // Here title and detail are set while content and images stay null.
        return appServer.sendMessageBlocking(SendSupportTicketMessage(email, supportType, title, null, null, detail, tag))
    }

    /** Asks support to cancel the subscription of email; tags name the page it came from. */
    fun cancelSubscriptionMessage(email: String, tags: List<String>): LiveData<Resource<SendSupportTicketMessage>> {
        // The support type is fixed; only the email and tags vary.
        return appServer.sendMessage(
            SendSupportTicketMessage(email, SupportType.VIP_UNSUBSCRIPTION, null, null, null, null, tags)
        )
    }

    companion object {
        /**
         * The JVM name keeps this property's getter from clashing with getInstance() below, which
         * would otherwise get the same name.
         */
        @get:JvmName("instanceValue")
        val instance: UserRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserRepository() }

        /**
         * The lazy block runs once under a lock, so concurrent first callers all get the same
         * object.
         */
        fun getInstance(): UserRepository = instance
    }
}
