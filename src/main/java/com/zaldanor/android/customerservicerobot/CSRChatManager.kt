package com.zaldanor.android.customerservicerobot

import com.zaldanor.android.customerservicerobot.appmodel.MessageAppModel
import com.zaldanor.base.repository.BaseRepository
import com.zaldanor.component.generatedAPI.kotlinAPI.chatbot.CreateSessionMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.chatbot.SendMessageMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.chatbot.UpdateMessageTagsMessage
import com.zaldanor.network.model.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * The support chat's client of the app's server: it opens a chat session, sends the user's
 * messages in it and gets the bot's answers, and tags answers (like / dislike). One session is
 * current at a time: the last one created.
 */
object CSRChatManager {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    private var sessionId: Long? = null

    /** Opens a new session of sessionType; its id, or null when the server could not be reached. */
    fun createSession(sessionType: String): Deferred<Long?> = scope.async {
        val result = BaseRepository.getAppServer().sendMessageBlocking(CreateSessionMessage(sessionType))
        result.data?.sessionId?.takeIf { result.status == Status.SUCCESS }?.also { sessionId = it }
    }

    /** Sends message in the current session (opening one first if there is none); the bot's answers. */
    suspend fun sendMessage(
        message: String,
        sessionType: String,
        itemIds: List<Long>?,
        itemType: String?,
        uid: String?,
        extraFields: Map<String, Any>?
    ): List<MessageAppModel>? = withContext(Dispatchers.IO) {
        val session = sessionId ?: createSession(sessionType).await() ?: return@withContext null
        val result = BaseRepository.getAppServer().sendMessageBlocking(
            SendMessageMessage(session, sessionType, message, itemIds, itemType, uid, extraFields)
        )
        result.exception?.let { throw it }
        result.data?.messages?.map { MessageAppModel.fromMessage(it) }
    }

    /** Tags an answer of the bot, e.g. ["more", "like"]. */
    suspend fun updateMessageTags(messageId: String, tags: List<String>) {
        val id = messageId.toLongOrNull() ?: return
        withContext(Dispatchers.IO) {
            BaseRepository.getAppServer().sendMessageBlocking(UpdateMessageTagsMessage(id, tags))
        }
    }
}
