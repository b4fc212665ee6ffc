/*
 * Renders the chatbot's opening greeting as a lazy-list item, using the supplied greeting text or,
 * when that is null, a localized default string.
 */
package com.zaldanor.android.customerservicerobot.ui.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zaldanor.android.compose.extensions.getSr
import com.zaldanor.android.customerservicecrobot.R
import com.zaldanor.android.customerservicerobot.enums.CSRDeepLinks

internal class GreetingItem(
    private val greetingText: String?,
    private val onDeepLinkClick: (CSRDeepLinks?, String, String?) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        val finalText = greetingText ?: getSr(R.string.pt_chatbotsupport_greetingguide_text)
        ChatBotMessage(
            Modifier,
            "welcome",
            finalText,
            false,
            onDeepLinkClick
        )
    }
}
