/*
 * Opens the customer-support chat screen and carries out the actions that are triggered from
 * inside it. openCustomerServiceChatBot builds two string maps from the optional item data, sets
 * styling on the shared CSRUIConfig, and picks a greeting by source. It then calls
 * CSRActivity.open with callbacks for contact-us and deep links. On a deep-link click, the current
 * Activity is looked up through AppContext.peekContext and passed to handleDeepLink.
 * handleDeepLink matches marker substrings to a Play Store subscriptions page, account deletion or
 * cache clearing, and otherwise opens http/https URLs.
 */
package com.zaldanor.android.picturexx.recognize.csr

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.Fragment
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.agreement.OpenDeleteAccountPageRequest
import com.zaldanor.android.customerservicerobot.CSRUIConfig
import com.zaldanor.android.customerservicerobot.enums.CSRDeepLinks
import com.zaldanor.android.customerservicerobot.ui.activity.CSRActivity
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.base.routers.OpenFeedbackFragmentRequest
import com.zaldanor.base.routers.OpenVipSupportFragmentRequest
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ChatBotUtil {
    
    /**
     *
     * @param commonName 识别物品的名称
     * @param initialUserMessage 初始用户消息
     * @param uid 用户 ID
     * @param itemId 项目 ID
     * @param from 来源标识（identify 或 vip_premium_center 等）
     */
    fun openCustomerServiceChatBot(
        fragment: Fragment,
        commonName: String? = null,
        initialUserMessage: String? = null,
        uid: String? = null,
        itemId: Long? = null,
        from: String,
    ) {
        // The activity is preferred, with the fragment's context as the fallback. If both are
        // null, nothing opens.
        val context = fragment.activity ?: fragment.context ?: return
        
        // 构建 inputData
        val inputData = mutableMapOf<String, String>().apply {
            if (commonName != null) put("common_name", commonName)
            if (itemId != null) put("item_id", itemId.toString())
        }
        
        // 构建 depthData
        val depthData = mutableMapOf<String, String>().apply {
            put("from", from)
            if (itemId != null) put("string2", itemId.toString())
            if (uid != null) put("string3", uid)
        }
        // This shared configuration is written on every call, before the screen opens.
        CSRUIConfig.apply {
            greetingIconRes = R.drawable.icon_aihead
            backgroundColor = Color(0xFFF5F5F5)
        }
        val greetings = ResUtils.getString(R.string.support_greeting_subtext)
        // Only the source "identify" with a non-null commonName gets the result-page greeting
        // formatted with that name. Every other case uses the generic subtext.
        val greetingSubtext = when (from) {
            "identify" -> {
                if (commonName != null) {
                    ResUtils.getString(R.string.support_greeting_resultpage, commonName)
                } else {
                    greetings
                }
            }
            else -> greetings
        }
        CSRActivity.open(
            context = context,
            from = from,
            sessionType = "CUSTOMER_SUPPORT",
            itemIds = if (itemId != null) mutableListOf(itemId) else null,
            uid = uid,
            extraFields = inputData.ifEmpty { null },
            extraTrackParams = depthData.ifEmpty { null },
            greetingText = greetingSubtext,
            initialUserMessage = initialUserMessage,
            onContactUsClick = {
                if (from == "vip_premium_center") {
                    // The premium-center source goes to VIP support. Any other source opens the
                    // feedback page with type "suggestions".
                    OpenVipSupportFragmentRequest().post()
                } else {
                    OpenFeedbackFragmentRequest("", "suggestions").post()
                }

            },
            onDeepLinkClick = { deepLink, chatContent ->
                val activity = try {
                    // The current context is looked up at click time instead of using the captured
                    // one. If it is not an Activity, or the lookup throws, the deep link is
                    // ignored.
                    val ctx = AppContext.peekContext()
                    val activity = ctx as? Activity
                    activity
                } catch (e: Exception) {
                    if (AppContext.isDebugMode()) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                    null
                }
                if (activity != null) {
                    handleDeepLink(activity, deepLink, chatContent)
                }
            }
        )
    }
    
    /**
     * 处理 DeepLink 点击
     * @param link DeepLink 类型
     * @param chatBotContent DeepLink 内容
     */
    private fun handleDeepLink(activity: Activity, link: CSRDeepLinks?, chatBotContent: String) {
        // These are substring checks, tested in order: Play Store, then delete account, then clear
        // cache. Content containing several markers triggers only the first match, and any match
        // returns before the URL handling.
        chatBotContent.let { content ->
            if (content.contains(DeepLinkActions.PLAY_STORE)) {
                goToPlayStore(activity)
                return
            } else if (content.contains(DeepLinkActions.DELETE_ACCOUNT)) {
                goToDeleteAccount(activity)
                return
            } else if (content.contains(DeepLinkActions.CLEAR_CACHE)) {
                clearCache(activity)
                return
            }
        }
        val url = chatBotContent
        // Content counts as a URL only when the scheme is at the very start. Text that comes
        // before the scheme causes it to be ignored.
        if (url.isNotEmpty() && (url.startsWith("http://") || url.startsWith("https://"))) {
            openUrl(activity, url)
        }
    }

    /**
     * These markers are matched by contains() anywhere in the chat content, not only as the whole
     * string.
     */
    object DeepLinkActions {
        const val PLAY_STORE = "#goToPlayStore"
        const val DELETE_ACCOUNT = "#goToDeleteAccount"
        const val CLEAR_CACHE = "#clearCache"
    }

    private fun goToPlayStore(activity: Activity) {
        try {
            // The intent is bound to the Play Store package. If that app is missing, startActivity
            // throws, and the exception is caught below.
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://play.google.com/store/account/subscriptions")
                setPackage("com.android.vending")
            }
            activity.startActivity(intent)
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    private fun goToDeleteAccount(activity: Activity) {
        // This posts a route request instead of starting a screen from the given activity.
        OpenDeleteAccountPageRequest().post()
    }
    
    private fun clearCache(activity: Activity) {

        try {
            // Deletion runs in the background on the IO dispatcher, so the success toast below
            // appears straight away, before deletion finishes. Passing false keeps both cache
            // roots and removes only their contents.
            GlobalScope.launch(Dispatchers.IO) {
                deleteFile(activity.externalCacheDir, false)
                deleteFile(activity.cacheDir, false)
            }
            ToastUtils.showSuccess(R.string.text_done)
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    /**
     * Deletes a directory's contents recursively. Subdirectories are always removed along with
     * their contents, and deleteRootDir only decides whether the given file or directory itself is
     * deleted.
     */
    internal fun deleteFile(file: File?, deleteRootDir: Boolean) {
        if (file == null) return
        if (file.isDirectory) {
            // When listFiles returns null, nothing is deleted at this level, not even the root.
            val listFiles = file.listFiles() ?: return
            // An empty directory with deleteRootDir set to true falls through, so the empty
            // directory itself gets deleted.
            if (listFiles.isEmpty() && !deleteRootDir) return
            for (listFile in listFiles) {
                if (listFile.isDirectory) {
                    deleteFile(listFile, true)
                } else {
                    // The first file that fails to delete ends this level. Its remaining siblings
                    // and this directory itself are left in place.
                    if (!listFile.delete()) return
                }
            }
        }
        // A plain file passed with true is deleted here. Passed with false, it is left alone.
        if (deleteRootDir) {
            file.delete()
        }
    }
    
    private fun openUrl(activity: Activity, url: String) {
        try {
            // Uri.parse does not validate the string. Any failure shows up as an exception from
            // startActivity, which is logged only in debug mode.
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            activity.startActivity(intent)
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }
}
