/*
 * A function object that ignores its nullable deep link and two strings, matching the type of
 * CSRChatPageLazyContent's onDeepLinkClick.
 */
package com.zaldanor.android.customerservicerobot.ui.views

import com.zaldanor.android.customerservicerobot.enums.CSRDeepLinks

internal object CSRChatPagePreviewLambda3 :
    (CSRDeepLinks?, String, String?) -> Unit {
    override fun invoke(
        p1: CSRDeepLinks?,
        p2: String,
        p3: String?
    ) = Unit
}
