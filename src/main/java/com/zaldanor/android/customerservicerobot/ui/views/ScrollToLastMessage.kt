/*
 * Animates the list to the last message, at index size minus one; with five messages it scrolls to
 * index 4.
 */
package com.zaldanor.android.customerservicerobot.ui.views

import androidx.compose.foundation.lazy.LazyListState
import com.zaldanor.android.customerservicerobot.appmodel.MessageAppModel

internal class ScrollToLastMessage(
    private val listState: LazyListState,
    private val messages: List<MessageAppModel>
) {
    suspend operator fun invoke() {
        val newLastIndex = messages.size - 1
        listState.animateScrollToItem(newLastIndex)
    }
}
