/*
 * Shows the customer service chat as a full-screen CSRFragment inside a Compose activity. Callers
 * use open, which first passes the session settings and both click callbacks to CSRFragment and
 * then starts this activity with an Intent. ComposeContent later creates the fragment with only a
 * "from" argument.
 */
package com.zaldanor.android.customerservicerobot.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.compose.AndroidFragment
import com.zaldanor.android.compose.base.activity.ComposeBaseActivity
import com.zaldanor.android.customerservicerobot.enums.CSRDeepLinks

/**
 * 承载 [CSRFragment] 的 Activity，通过 `CSRActivity.open(...)` 打开。
 */
class CSRActivity : ComposeBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @Composable
    override fun ComposeContent() {
        // The fragment's arguments hold just the "from" value from getFrom(), with null turned
        // into an empty string.
        AndroidFragment<CSRFragment>(
            modifier = Modifier.fillMaxSize(),
            arguments = bundleOf("from" to getFrom().orEmpty())
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override val logPageName: String
        get() = "csractivity"

    override fun enableAutoAdapterNavigationBar(): Boolean = false

    companion object {
        fun open(
            context: Context,
            from: String,
            sessionType: String = "default",
            itemIds: List<Long>? = null,
            itemType: String? = null,
            uid: String? = null,
            extraFields: Map<String, Any>? = null,
            greetingText: String? = null,
            initialUserMessage: String? = null,
            extraTrackParams: Map<String, Any>? = null,
            onContactUsClick: () -> Unit,
            onDeepLinkClick: (CSRDeepLinks?, String) -> Unit,
        ) {
            // Runs before startActivity because the Intent below carries only from, id and
            // string1. The lambdas and maps such as extraFields are handed to CSRFragment here
            // instead.
            CSRFragment.setCallbacks(
                sessionType = sessionType,
                itemIds = itemIds,
                itemType = itemType,
                uid = uid,
                extraFields = extraFields,
                greetingText = greetingText,
                initialUserMessage = initialUserMessage,
                extraTrackParams = extraTrackParams,
                onContactUsClick = onContactUsClick,
                onDeepLinkClick = onDeepLinkClick
            )
            val intent = Intent(context, CSRActivity::class.java)
            // The Intent carries the caller's from, the first item id and uid (empty when null)
            // under the keys from, id and string1.
            intent.putExtra("from", from)
            intent.putExtra("id", itemIds?.firstOrNull().toString())
            intent.putExtra("string1", uid.orEmpty())
            context.startActivity(intent)
        }
    }
}
