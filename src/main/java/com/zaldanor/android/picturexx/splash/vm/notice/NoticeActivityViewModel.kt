/*
 * Sends one readMessages request and posts either the reply or the ErrorHandler result to the
 * ReadMessagesMessage observable, returning the Disposable so the caller can cancel it.
 */
package com.zaldanor.android.picturexx.splash.vm.notice

import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.data.repository.MessageRepository
import com.mirivex.generatedAPI.api.message.ReadMessagesMessage

import io.reactivex.disposables.Disposable

class NoticeActivityViewModel : BaseViewModel() {

    fun readMessages(): Disposable = MessageRepository.instance
        .readMessages().subscribe(
            { getObservable(ReadMessagesMessage::class.java).value = it },
            { getObservable(ReadMessagesMessage::class.java).value = ErrorHandler.handleError(it) }
        )

}
