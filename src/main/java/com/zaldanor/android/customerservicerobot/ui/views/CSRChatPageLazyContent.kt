/*
 * Supplies the chat page's lazy-list content as a function object that takes a LazyListScope and
 * appends, in order, a time divider, the greeting, one item per message and a bottom spacer. Each
 * message is drawn according to its sender, and the click callbacks are passed through to the
 * greeting and bot rows.
 */
package com.zaldanor.android.customerservicerobot.ui.views

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import com.zaldanor.android.customerservicerobot.appmodel.MessageAppModel
import com.zaldanor.android.customerservicerobot.enums.CSRDeepLinks
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.MessageFrom

/**
 * Because this class implements (LazyListScope) -> Unit, an instance can be passed anywhere a
 * LazyColumn content lambda is expected.
 */
internal class CSRChatPageLazyContent(
    private val messages: List<MessageAppModel>,
    private val greetingText: String,
    private val onDeepLinkClick: (deepLink: CSRDeepLinks?, subtitle: String, background: String?) -> Unit,
    private val onLikeClick: (message: MessageAppModel) -> Unit,
    private val onDislikeClick: (message: MessageAppModel) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            ChatPageUserTimeDivider()
        }
        // The greeting gets the same onDeepLinkClick as bot messages, so links from both go to one
        // handler.
        lazyListScope.item(content = CSRChatPageGreetingContent(greetingText, onDeepLinkClick))
        // Items follow list order with no key, so they are identified by position. Senders other
        // than USER and CHAT_BOT still get a slot but show nothing.
        lazyListScope.items(messages) { message ->
            when (message.from) {
                MessageFrom.USER -> {
                    UserMessage(
                        Modifier,
                        message.content
                    )
                }

                MessageFrom.CHAT_BOT -> {
                    // The loading flag is checked before content, so a bot message still marked
                    // loading shows the placeholder even if it already has text.
                    if (message.isLoading) {
                        ChatBotLoadingMessage(Modifier)
                    } else {
                        val content = message.content
                        // A finished bot message with null content renders nothing but still takes
                        // an item slot.
                        if (content != null) {
                            ChatBotMessage(
                                modifier = Modifier,
                                messageId = message.messageId,
                                content = content,
                                onDeepLinkClick = onDeepLinkClick,
                                onLikeClick = { onLikeClick(message) },
                                onDislikeClick = { onDislikeClick(message) },
                            )
                        }
                    }
                }

                else -> {}
            }
        }
        lazyListScope.item {
            BottomSpacer()
        }
    }
}
