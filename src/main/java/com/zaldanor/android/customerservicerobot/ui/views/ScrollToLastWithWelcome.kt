/*
 * Animates the list to its last row when welcome items sit ahead of the messages, so the target
 * index counts both.
 */
package com.zaldanor.android.customerservicerobot.ui.views

import androidx.compose.foundation.lazy.LazyListState
import com.zaldanor.android.customerservicerobot.appmodel.MessageAppModel

internal class ScrollToLastWithWelcome(
    private val listState: LazyListState,
    private val messages: List<MessageAppModel>,
    private val welcomeMessageCount: Int
) {
    suspend operator fun invoke() {
        // For example, 5 messages plus 1 welcome item gives index 5.
        val newLastIndex = messages.size + welcomeMessageCount - 1
        listState.animateScrollToItem(newLastIndex)
    }
}
