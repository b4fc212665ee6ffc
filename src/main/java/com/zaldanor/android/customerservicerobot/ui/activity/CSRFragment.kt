/*
 * Hosts a Compose chat screen whose settings and host callbacks live in static companion fields,
 * so setCallbacks must run before the fragment is created. onCreate opens a session with the
 * stored sessionType and adds any extra tracking parameters. ComposeContent collects the view
 * model's UI state and renders CSRChatPage. Sends go to vm.sendMessage, like and dislike taps go
 * to CSRChatManager as message tags, and each tap is reported to the tracker. The first back press
 * while a chat has messages may open a feedback dialog instead of leaving; if no dialog opens, the
 * press is dispatched again.
 */
package com.zaldanor.android.customerservicerobot.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zaldanor.android.compose.base.fragment.ComposeBaseFragment
import com.zaldanor.android.compose.extensions.sr
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.customerservicecrobot.R
import com.zaldanor.android.customerservicerobot.CSRChatManager
import com.zaldanor.android.customerservicerobot.appmodel.MessageAppModel
import com.zaldanor.android.customerservicerobot.enums.CSRDeepLinks
import com.zaldanor.android.customerservicerobot.ui.views.CSRChatPage
import com.zaldanor.android.customerservicerobot.utils.CSRFeedbackManager
import com.zaldanor.android.customerservicerobot.viewmodel.AIChatViewModel
import com.zaldanor.utils.stability.LogUtils
import kotlinx.coroutines.launch
import java.util.Locale

class CSRFragment : ComposeBaseFragment() {

    /**
     * Scoped to this fragment through viewModels, so the same instance and its messages survive a
     * configuration change.
     */
    private val vm by viewModels<AIChatViewModel>()

    companion object {
        // Companion fields are shared by every instance of this fragment, so the most recent
        // setCallbacks call decides what all later screens use.
        private var sessionType = "default"
        private var itemIds: List<Long>? = null
        private var itemType: String? = null
        private var uid: String? = null
        private var extraFields: Map<String, Any>? = null
        private var greetingText: String? = null
        private var initialUserMessage: String? = null
        private var extraTrackParams: Map<String, Any>? = null

        /**
         * 外部入口
         */
        fun setCallbacks(
            sessionType: String = "default",
            itemIds: List<Long>? = null,
            itemType: String? = null,
            uid: String? = null,
            extraFields: Map<String, Any>? = null,
            greetingText: String? = null,
            initialUserMessage: String? = null,
            extraTrackParams: Map<String, Any>? = null,
            onContactUsClick: () -> Unit,
            onDeepLinkClick: (deeplink: CSRDeepLinks?, content: String) -> Unit,
        ) {
            // Every field is overwritten, including omitted arguments, which fall back to their
            // defaults; a call without greetingText clears a greeting set earlier.
            this.itemIds = itemIds
            this.itemType = itemType
            this.uid = uid
            this.extraFields = extraFields
            this.sessionType = sessionType
            this.greetingText = greetingText
            this.initialUserMessage = initialUserMessage
            this.extraTrackParams = extraTrackParams
            this.onContactUsClick = onContactUsClick
            this.onDeepLinkClick = onDeepLinkClick
        }

        // Nullable so onDestroy can drop them; they are called with ?.invoke, so a null callback
        // turns a tap into tracking only.
        private var onContactUsClick: (() -> Unit)? = null
        private var onDeepLinkClick: ((deeplink: CSRDeepLinks?, content: String) -> Unit)? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the companion value, so without an earlier setCallbacks call the session uses
        // "default" or whatever a previous caller left behind.
        vm.createSession(sessionType)
        //跟踪公共参数
        extraTrackParams?.let {
            // Turns the map into a vararg of pairs, e.g. mapOf("src" to 1) becomes
            // arrayOf(Pair("src", 1)).
            tracker.updateCommonArgs(*it.toList().toTypedArray())
        }

        tracker.tracking("chatbot_content_exposure")
    }

    @Composable
    override fun ComposeContent() {

        val uiState by vm.uiState.collectAsState()

        // Held with remember, not rememberSaveable, so it resets when the composition is
        // recreated, for example after rotation.
        var hasHandledBackPress by remember { mutableStateOf(false) }
        // Set when the back press is left to the normal dispatch.
        var backToDispatch by remember { mutableStateOf(false) }

        // Intercepts back only when there are messages, no feedback has been shown today and no
        // earlier press was handled. With three messages and no feedback today, the first press
        // lands here. Every later press passes through, because the handler is then disabled.
        BackHandler(
            enabled = uiState.messages.isNotEmpty() && !CSRFeedbackManager.hasShownFeedbackToday() && !hasHandledBackPress
        ) {
            if (!hasHandledBackPress) {
                hasHandledBackPress = true
                // handleBackAction returns true when the dialog opened, so the screen stays; false
                // marks the press for re-dispatch. Setting hasHandledBackPress first disables the
                // handler, so the re-dispatched press cannot loop back into it.
                backToDispatch = !handleBackAction()

                tracker.tracking(
                    "chatbot_back_click",
                )
            }
        }

        // Runs after the handler has been disabled, so a fallback back press reaches the normal
        // dispatch.
        LaunchedEffect(backToDispatch) {
            // The effect is keyed on backToDispatch, so the re-dispatch fires once, on the change
            // from false to true.
            if (backToDispatch) {
                requireActivity().onBackPressed()
            }
        }

        // Each callback reports to the tracker with vm.sessionId as a string, or null before a
        // session id exists.
        CSRChatPage(
            title = R.string.text_help.sr,
            messages = uiState.messages,
            greetingText = greetingText,
            initialText = initialUserMessage,
            onContactUsClick = {
                tracker.tracking(
                    "aichatbot_contactus_click",
                    bundleOf("id" to vm.sessionId?.toString(),"status" to if (uiState.messages.isNotEmpty()) "haschat" else "nochat" )
                )
                onContactUsClick?.invoke()
            },
            onBackClick = {
                requireActivity().onBackPressed()
            },
            onDeepLinkClick = { deeplink, content, _ ->
                try {
                    // Uses deeplink.n when present; otherwise every '#' is stripped from the
                    // content, e.g. "#refund#" becomes "refund".
                    val tagName = deeplink?.n ?: content.replace("#", "")

                    tracker.tracking(
                        "chatbot_tagname_click",
                        bundleOf("content" to tagName, "id" to vm.sessionId?.toString())
                    )
                } catch (e: Exception) {
                    // An exception from building or sending the tracking event is swallowed and
                    // logged only in debug builds; the host deep link callback below still runs.
                    if (AppContext.isDebugMode()) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                }
                onDeepLinkClick?.invoke(deeplink, content)
            },
            onSendClick = { text ->

                tracker.tracking(
                    "chatbot_textsendout_click",
                    bundleOf("content" to text, "id" to vm.sessionId?.toString())
                )

                vm.sendMessage(
                    message = text,
                    sessionType = sessionType,
                    itemIds = itemIds,
                    itemType = itemType,
                    uid = uid,
                    extraFields = extraFields
                ) { content, status, time ->
                    tracker.tracking(
                        "chatbot_replytext_show",
                        bundleOf(
                            "content" to content,
                            "status" to status,
                            "time" to time,
                            "id" to vm.sessionId?.toString()
                        )
                    )
                }
            }, onLikeClick = { message ->

                lifecycleScope.launch {
                    // Runs in lifecycleScope, so it is cancelled if the fragment is destroyed
                    // first. A null messageId is sent as an empty string. The tracking below does
                    // not wait for this update.
                    CSRChatManager.updateMessageTags(
                        messageId = message.messageId ?: "",
                        tags = listOf("more", "like")
                    )
                }

                tracker.tracking(
                    "feedbackcontent_submit_click",
                    bundleOf(
                        "string1" to "like",
                        "type" to "text",
                        "group" to "session",
                        "source" to vm.sessionId?.toString(),
                        "id" to message.messageId,
                        "target" to Locale.getDefault().language,
                        "name" to ""
                    )
                )

            }, onDislikeClick = { message ->
                lifecycleScope.launch {
                    // Same flow as like, with the tag "dislike" and the tracking value "dislike".
                    CSRChatManager.updateMessageTags(
                        messageId = message.messageId ?: "",
                        tags = listOf("more", "dislike")
                    )
                }

                tracker.tracking(
                    "feedbackcontent_submit_click",
                    bundleOf(
                        "string1" to "dislike",
                        "type" to "text",
                        "group" to "session",
                        "source" to vm.sessionId?.toString(),
                        "id" to message.messageId,
                        "target" to Locale.getDefault().language,
                        "name" to ""
                    )
                )

            }
        )
    }

    /**
     * Returns true only when a conversation exists and CSRFeedbackManager reports that it showed
     * the dialog. A null from is passed as an empty string.
     */
    private fun handleBackAction(): Boolean {
        if (vm.hasConversation()) {
            if (CSRFeedbackManager.tryShowFeedbackDialog(
                    requireActivity(),
                    from = from ?: "",
                    id = vm.sessionId?.toString()
                )
            ) {
                return true
            }
        }

        return false
    }

    /**
     * Fixed page name, returned for the base fragment's logging.
     */
    override fun getLogPageName(): String {
        return "customerservicerobot"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the callbacks are cleared, and not across a configuration change. The other
        // configuration stays set, so contact and deep link taps do nothing until setCallbacks
        // runs again.
        if (activity?.isChangingConfigurations != true) {
            onContactUsClick = null
            onDeepLinkClick = null
        }
    }
}
