/*
 * Pages messages through PageableViewModel, keyed by noticeId; the constructor's dynamic flag is
 * passed to every getMessages call, so each instance keeps loading the same message set.
 */
package com.zaldanor.android.picturexx.splash.vm.notice

import androidx.lifecycle.MutableLiveData

import com.zaldanor.android.picturexx.splash.vm.PageableViewModel
import com.zaldanor.data.repository.MessageRepository
import com.zaldanor.network.model.Resource
import com.mirivex.generatedAPI.api.message.GetMessagesMessage
import com.mirivex.generatedAPI.api.model.Message

import io.reactivex.Observable

open class BaseNoticesViewModel(
    private val dynamic: Boolean,
) : PageableViewModel<GetMessagesMessage, Message>() {

    /**
     * Exposed for observers; this class never assigns it.
     */
    var unreadCount = MutableLiveData<Int>()

    override fun getApiClass(): Class<GetMessagesMessage> = GetMessagesMessage::class.java

    override fun getItemClass() = Message::class.java

    override fun getItemId(item: Message): Any = item.noticeId

    override fun loadData(page: Int): Observable<Resource<GetMessagesMessage>> =
        MessageRepository.instance.getMessages(dynamic, page)

    override fun parseData(data: GetMessagesMessage?): List<Message>? = data?.messages

}
