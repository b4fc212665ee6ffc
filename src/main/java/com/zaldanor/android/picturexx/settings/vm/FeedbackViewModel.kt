/*
 * Sends support tickets and uploads picked images for the feedback screen. Ticket submission wraps
 * the repository call with the base view model's request helper and returns LiveData of its
 * Resource. Image upload runs uploadFilesBlock in the caller's lifecycle coroutine scope, so the
 * work is cancelled when that lifecycle is destroyed. Upload results come back only through the
 * onSuccess and onError callbacks.
 */
package com.zaldanor.android.picturexx.settings.vm

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import com.component.generatedAPI.kotlinAPI.enums.SupportType
import com.component.generatedAPI.kotlinAPI.support.SendSupportTicketMessage
import com.zaldanor.android.base.aws.s3.Scope
import com.zaldanor.android.picturexx.s3.ItemType
import com.zaldanor.base.repository.UserRepository
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.imagepicker.bean.ResultImage
import com.zaldanor.network.model.Resource
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch

class FeedbackViewModel : BaseViewModel() {

    fun submitSupportTicket(
        email: String,
        supportType: SupportType,
        content: String?,
        images: List<String>?,
        tags:List<String>?=null,
    ): LiveData<Resource<SendSupportTicketMessage>> {
        return request(
            SendSupportTicketMessage::class.java,
            UserRepository.getInstance()
                .submitSupportTicketMethod(email, supportType, content, images,tags)
        )
    }

    fun uploadFiles(
        context: Context,
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        images: List<ResultImage>,
        scope: Scope,
        itemType: ItemType,
        onSuccess: (urls: List<String>) -> Unit,
        onError: (imageUri:Uri?,e: Throwable?) -> Unit,
    ) {
        // Each call gets a fresh concurrent map, keyed by file Uri, to collect the uploaded URLs,
        // so separate uploadFiles calls never share results.
        val imageUrlMap = ConcurrentHashMap<Uri, String>()

        lifecycleCoroutineScope.launch {
            uploadFilesBlock(images,context, scope, itemType, onError, imageUrlMap, onSuccess)
        }
    }
}
