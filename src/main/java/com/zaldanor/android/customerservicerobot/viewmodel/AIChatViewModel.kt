/*
 * Holds AI chat screen state in a StateFlow and updates it from coroutines in viewModelScope,
 * calling CSRChatManager to create sessions and send messages. Each update replaces the whole
 * AIChatState through copy, so collectors receive a new snapshot. sendMessage appends the user
 * message and a loading placeholder, waits for the server reply, swaps the placeholder for the
 * reply messages, and then reports the content, status and elapsed time to an optional callback.
 */
package com.zaldanor.android.customerservicerobot.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldanor.android.customerservicerobot.CSRChatManager
import com.zaldanor.android.customerservicerobot.appmodel.MessageAppModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AIChatViewModel : ViewModel() {
    
    private val _uiState = MutableStateFlow(AIChatState())
    val uiState: StateFlow<AIChatState> = _uiState.asStateFlow()
    
    /**
     * createSession writes this and then mirrors it into uiState, but direct writes here from
     * outside do not reach the state.
     */
    var sessionId: Long? = null
    /**
     * Only ever set to true, by markInitialMessageSent, and nothing here resets it.
     */
    var hasInitialMessageSent: Boolean = false
        private set
    
    /**
     * 创建新的聊天会话
     */
    fun createSession(sessionType: String) {
        viewModelScope.launch {
            try {
                // Clears any earlier error before the request, so a retry does not keep showing
                // the old message.
                _uiState.value = _uiState.value.copy(isLoading = true, error = null)
                sessionId = CSRChatManager.createSession(sessionType).await()
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    sessionId = sessionId
                )
            } catch (e: Exception) {
                // If await throws, sessionId keeps its earlier value and only isLoading and error
                // change.
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = "创建会话失败: ${e.message}"
                )
            }
        }
    }
    
    /**
     * 发送消息
     */
    fun sendMessage(
        message: String,
        sessionType: String,
        itemIds: List<Long>? = null,
        itemType: String? = null,
        uid: String? = null,
        extraFields: Map<String, Any>? = null,
        onBotReply: ((String, String, Long) -> Unit)? = null
    ) {
        // Blank input, such as spaces only, returns before any state change or network call.
        if (message.isBlank()) return
        
        viewModelScope.launch {
            val startTime = System.currentTimeMillis()
            // Created outside try so the catch block can reach it; removal later matches this
            // exact instance by reference (===), so another send's placeholder is left alone.
            val loadingMessage = MessageAppModel.createLoadingMessage()
            try {
                val userMessage = MessageAppModel.createUserTextMessage(message)
                // The user message and the placeholder are emitted as two separate updates, user
                // message first.
                _uiState.value = _uiState.value.copy(
                    messages = _uiState.value.messages + userMessage,
                    error = null,
                    hasConversation = true
                )

                // 本地 loading 占位
                _uiState.value = _uiState.value.copy(messages = _uiState.value.messages + loadingMessage)

                // 发送到服务器
                val responseMessages = CSRChatManager.sendMessage(
                    message = message,
                    sessionType = sessionType,
                    itemIds = itemIds,
                    itemType = itemType,
                    uid = uid,
                    extraFields = extraFields
                )

                // 移除占位 loading
                val updatedMessages = _uiState.value.messages.filterNot { it === loadingMessage }

                // A null or empty reply counts as failure: the placeholder is dropped, nothing is
                // added, and the callback receives empty content with fail.
                if (responseMessages != null && responseMessages.isNotEmpty()) {
                    // 添加AI回复
                    _uiState.value = _uiState.value.copy(
                        messages = updatedMessages + responseMessages
                    )
                    // 回调：成功
                    val cost = System.currentTimeMillis() - startTime
                    // Joins each reply's content with newlines, treating null as empty; for
                    // example, replies Hi and null give Hi followed by a newline.
                    val content = responseMessages.joinToString("\n") { it.content ?: "" }
                    onBotReply?.invoke(content, "success", cost)
                } else {
                    _uiState.value = _uiState.value.copy(messages = updatedMessages)
                    // 回调：失败
                    val cost = System.currentTimeMillis() - startTime
                    // Cost is measured from launch to the reply, so it includes both placeholder
                    // updates and the network wait.
                    onBotReply?.invoke("", "fail", cost)
                }
            } catch (e: Exception) {
                // 移除占位 loading
                val updatedMessages = _uiState.value.messages.filterNot { it === loadingMessage }
                _uiState.value = _uiState.value.copy(messages = updatedMessages)
                // 回调：异常
                val cost = System.currentTimeMillis() - startTime
                // On an exception the callback gets the exception message (or empty) with fail,
                // and the elapsed time runs up to the failure.
                onBotReply?.invoke(e.message ?: "", "fail", cost)
            }
        }
    }
    
    /**
     * 清除错误状态
     */
    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }
    
    /**
     * 清除消息记录
     */
    fun clearMessages() {
        // Also resets hasConversation, while sessionId and error are left unchanged.
        _uiState.value = _uiState.value.copy(messages = emptyList(), hasConversation = false)
    }

    fun hasConversation(): Boolean {
        // Reads the current snapshot directly, for one-off checks outside a collector.
        return _uiState.value.hasConversation
    }
    
    /**
     * 标记初始消息已发送
     */
    fun markInitialMessageSent() {
        hasInitialMessageSent = true
    }
}
