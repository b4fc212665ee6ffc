/*
 * Reads A/B-test variables to switch app features on or off and to send users to purchase-detain
 * and convert-retain pages. Percentage checks compare Random.nextDouble() with the variable value
 * divided by 100, and the other checks compare the variable id with a fixed number; most of them
 * turn a thrown exception into false. The two page flows ask for a variable id asynchronously,
 * then use that id or fall back to an id joined from two config strings. The engine map is kept in
 * the object and fetched again while it is null or empty.
 */
package com.zaldanor.data.abtest

import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.zaldanor.abtest.utils.AbtestUtils
import com.zaldanor.abtesting.generatedAPI.kotlinAPI.config.AbtestingVariable
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.abtest.AbtestGetVariableDataRequest
import com.zaldanor.android.core.route.abtest.AbtestGetVariableRequest
import com.zaldanor.android.core.route.abtest.AbtestGetVariableTestIdRequest
import com.zaldanor.android.core.route.retain.RetainOpenRequest
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils
import kotlin.random.Random

@Suppress("unused")
object AbTestUtil {

    /**
     * Returns an empty string both when no variable is assigned for the conversion-page tag and
     * when reading its data throws.
     */
    fun getConversionPageGroup(): String {
        val variable = getABConfig(
            tag_conversion_page) ?: return ""
        return try {
            variable.variableData ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * An id of 0 or null falls back to a number joined from config strings: the base memo, then
     * either the VIP-in-history index or the plain index. For example, "1234" and "5" give 12345.
     */
    fun getConversionPageId(): Int {
        val abId = AbtestGetVariableRequest(tag_conversion_page).toResult()
        return if (abId == 0 || abId == null) {
            "${AppContext.getConfig("BUI_DEFAULT_MEMO")}${AppContext.getConfig(
                if (AppViewModel.isVipInHistory()) "BUI_DEFAULT_MEMO_VIP_IN_HISTORY_INDEX"
                else "BUI_DEFAULT_MEMO_INDEX"
            )}".toInt()
        } else abId
    }

    /**
     * The sample picture offered on the camera page: the data of this user's "sample_page"
     * variable, or null without one.
     */
    fun getSampleId(): String? {
        return getABConfig(TAG_SAMPLE_PAGE)?.variableData
    }

    /**
     * Looks the variable up on every call; nothing here caches it.
     */
    private fun getABConfig(tag: String): AbtestingVariable? {
        return AbtestUtils.getAbtestingVariable(tag)
    }

    /**
     * nextDouble() lies in [0, 1), so a rate of 0 or less never enables the dialog and a rate of
     * 100 or more always does. A missing variable counts as 0.
     */
    fun enableSelfReviewDialog(): Boolean {
        val rate = AbtestGetVariableRequest("ask_review").toResult() ?: 0
        return (Random.nextDouble() < rate / 100.0)
    }

    fun enableConsultation(): Boolean {
        val rate = AbtestGetVariableRequest("consultation").toResult() ?: 0
        // Like the other rate checks, the value is a percentage: 30 gives a 30% chance.
        return (Random.nextDouble() < rate / 100.0)
    }

    /**
     * 获取问卷链接
     */
    fun obtainQuestionnaireLink(isVip: Boolean): String {
        // Reads the variable id first, then asks for the data stored under that id as a string, so
        // id 5 requests the data for "5". A null at either step yields "".
        return try {
            if (isVip) {
                val ab = AbtestGetVariableRequest(
                    KEY_VIP_QUESTIONNAIRE_ABTESTING).toResult() ?: 0
                AbtestGetVariableDataRequest(
                    KEY_VIP_QUESTIONNAIRE_ABTESTING,
                    ab.toString()
                ).toResult() ?: ""
            } else {
                val ab = AbtestGetVariableRequest(
                    KEY_NON_VIP_QUESTIONNAIRE_ABTESTING).toResult() ?: 0
                AbtestGetVariableDataRequest(
                    KEY_NON_VIP_QUESTIONNAIRE_ABTESTING,
                    ab.toString()
                ).toResult() ?: ""
            }
        } catch (e: Exception) {
            // The exception is logged only in debug builds, and the trailing elvis then turns it
            // into "".
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
            null
        } ?: ""
    }

    /**
     * Each call rolls afresh, so repeated calls with the same rate can disagree.
     */
    fun enableVipQuestionnaire(): Boolean {
        val rate = AbtestGetVariableRequest(
            KEY_VIP_QUESTIONNAIRE_ABTESTING).toResult() ?: 0
        return (Random.nextDouble() < rate / 100.0)
    }

    fun enableNormalQuestionnaire(): Boolean {
        val rate = AbtestGetVariableRequest(
            KEY_NON_VIP_QUESTIONNAIRE_ABTESTING).toResult() ?: 0
        return (Random.nextDouble() < rate / 100.0)
    }

    /**
     * Set to true within this object when the detain page opens from the start page; MainActivity
     * clears it through setToDetainFromStart.
     */
    @set:JvmName("toDetainFromStart")
    var toDetainFromStart = false

    /**
     * The setter is renamed on the JVM because the property's generated setter would otherwise
     * have the same signature, setToDetainFromStart(boolean), as this function.
     */
    fun setToDetainFromStart(value: Boolean) {
        toDetainFromStart = value
    }

    fun toPurchaseDetainPage(sku: String, pageFrom: String, pageType: String) {
        // The flag is set before the asynchronous request, so it is already true when the page
        // opens.
        if (pageFrom == "start") {
            toDetainFromStart = true
        }
        // A null id and a failed request both open the default detain page.
        AbtestGetVariableRequest(
            PURCHASE_DETAIN_ANDROID)
            .subscribe({ abId ->
                if (abId == null) {
                    showDefaultPurchaseDetainPage(sku, pageFrom, pageType)
                } else {
                    showPurchaseDetainPage(sku, abId, pageFrom, pageType)
                }
            }, {
                showDefaultPurchaseDetainPage(sku, pageFrom, pageType)
            })
    }

    private fun showPurchaseDetainPage(
        sku: String,
        pageName: Int,
        pageFrom: String,
        pageType: String,
    ) {
        val pageNameStr = pageName.toString()
        // Ids shorter than five digits open nothing. For 12341 the prefix is "1234" and the last
        // character '1' plus 16 becomes 'A', so the class looked up is Detain1234AActivity in
        // package memo1234.
        if (pageNameStr.length >= 5) {
            val prefix = pageNameStr.substring(0, pageNameStr.length - 1)
            val index = pageNameStr.last() + 16
            val default = AppContext.getConfig("PURCHASE_DETAIN_DEFAULT_MEMO")
            val defaultIndex =
                AppContext.getConfig("PURCHASE_DETAIN_DEFAULT_MEMO_INDEX").first()
            val clazz = try {
                Class.forName("com.zaldanor.android.detain.memo${prefix}.activity.Detain${prefix}${index}Activity")
            } catch (e: Exception) {
                // The fallback shifts the first character of the default index config the same way
                // and uses the default memo as the prefix. If that class is missing too, a toast
                // names the default and no page starts.
                val index = defaultIndex + 16
                try {
                    Class.forName("com.zaldanor.android.detain.memo$default.activity.Detain$default${index}Activity")
                } catch (e2: Exception) {
                    ToastUtils.showLong("can't find $default$defaultIndex")
                    null
                }
            }
            clazz?.also {
                val intent = Intent(AppContext.peekContext(), it).apply {
                    putExtra("arg_sku", sku)
                    putExtra("arg_page_from", pageFrom)
                    putExtra("arg_page_type", pageType)
                    putExtra("arg_detain_id", pageNameStr)
                    // The group and test id extras both come from the same variable, keyed by the
                    // id as a string.
                    putExtra(
                        "arg_group",
                        AbtestGetVariableDataRequest(
                            PURCHASE_DETAIN_ANDROID,
                            pageNameStr).toResult()
                    )
                    putExtra(
                        "arg_abtest_id",
                        AbtestGetVariableTestIdRequest(
                            PURCHASE_DETAIN_ANDROID,
                            pageNameStr).toResult()
                    )
                }
                // Starting an activity from a context that isn't an activity needs
                // FLAG_ACTIVITY_NEW_TASK, so the flag is added only on that branch.
                when (val context = AppContext.peekContext()) {
                    is AppCompatActivity -> {
                        context.startActivity(intent)
                    }
                    else -> {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }
                }
            }
        }
    }

    private fun showDefaultPurchaseDetainPage(sku: String, pageFrom: String, pageType: String) {
        // The joined config must parse as an Int. A parse failure or any exception from the launch
        // is caught and only printed.
        val page = "${AppContext.getConfig("PURCHASE_DETAIN_DEFAULT_MEMO")}${AppContext.getConfig("PURCHASE_DETAIN_DEFAULT_MEMO_INDEX")}"
        try {
            showPurchaseDetainPage(sku, page.toInt(), pageFrom, pageType)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun toConvertRetain(
        sku: String,
        pageFrom: String?,
        pageType: String?,
        requestCode: Int,
    ) {
        // As in the detain flow, a null id or an error falls back to the default page. On that
        // path a null pageFrom or pageType becomes "".
        AbtestGetVariableRequest(
            COVERT_RETAIN_ANDROID)
            .subscribe({ abId ->
                if (abId == null) {
                    showDefaultConvertRetain(sku, pageFrom ?: "", pageType ?: "", requestCode)
                } else {
                    showRetain(abId.toString(), sku, pageFrom, pageType, requestCode)
                }
            }, {
                showDefaultConvertRetain(sku, pageFrom ?: "", pageType ?: "", requestCode)
            })
    }

    private fun showRetain(
        paramString: String,
        sku: String?,
        pageFrom: String?,
        pageType: String?,
        requestCode: Int
    ) {
        // The id is passed on as a string together with the request code, and the nullable
        // arguments become "".
        RetainOpenRequest(
            paramString,
            requestCode,
            sku ?: "",
            pageFrom ?: "",
            pageType ?: ""
        ).post()
    }

    private fun showDefaultConvertRetain(
        sku: String,
        pageFrom: String,
        pageType: String,
        requestCode: Int,
    ) {
        // Unlike the detain default, the joined config string is passed on without being parsed to
        // a number.
        val page =
            "${AppContext.getConfig("CONVERT_RETAIN_DEFAULT_MEMO")}${AppContext.getConfig("CONVERT_RETAIN_DEFAULT_MEMO_INDEX")}"
        try {
            showRetain(page, sku, pageFrom, pageType, requestCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var engineHashMap: HashMap<String, String>? = null

    fun getEngineAbMap(): HashMap<String, String>? {
        // An empty result counts as no result, so the map is fetched again on each call until a
        // non-empty one arrives.
        if (engineHashMap.isNullOrEmpty()) {
            engineHashMap = AbtestUtils.getAllEngineAbMap("engine-abtesting-", true)
        }
        return engineHashMap
    }

     private const val KEY_ENABLE_BEAUTIFY_IMAGE = "collection_book_key"
     private const val KEY_ENABLE_ID_LIMITATION = "onetime_idlimit_ab"  // ID限制

     const val PURCHASE_DETAIN_ANDROID = "purchase_detain_android"
     const val TAG_SNAP_TIPS_PAGE = "snap_tip_page_android"
     private const val TAG_SAMPLE_PAGE = "sample_page"


     const val COVERT_RETAIN_ANDROID = "covert_retain_android"

     private const val KEY_NON_VIP_QUESTIONNAIRE_ABTESTING = "survey_questionnaire_rate"
     private const val KEY_VIP_QUESTIONNAIRE_ABTESTING = "vip_survey_questionnaire_rate"

     private const val KEY_HOME_DISCORD = "onetime_community_entry_ab"
    /**
     * 是否在首页显示社区入口
     */
    fun enableDiscordOnHomePage(): Boolean {
        // True only when the id equals this exact number, so a null id gives false. An exception
        // gives null, which the elvis turns into false.
        return try {
            AbtestGetVariableRequest(
                KEY_HOME_DISCORD).toResult() == 110027
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
            null
        } ?: false
    }

    const val tag_conversion_page = "conversion_page"
    /**
     * 是否开启图片美化
     */
    fun enableBeautifyImage(): Boolean {
        // The check is != 0, so a null id also counts as enabled. Only an id of 0 or an exception
        // yields false.
        return try {
            AbtestGetVariableRequest(
                KEY_ENABLE_BEAUTIFY_IMAGE).toResult() != 0
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
            null
        } ?: false
    }

    /**
     * 是否开启识别限制
     */
    fun enableIdLimitation(): Boolean {
        // Any id other than this exact number, a null id or an exception gives false.
        return try {
            AbtestGetVariableRequest(
                KEY_ENABLE_ID_LIMITATION).toResult() == 110275
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
            null
        } ?: false
    }

    /**
     * Whether the watch-ad offer pops up after this many identifications: the "popup_dialog_ad"
     * variable is the count from which it shows; without it (or at 0) it never shows.
     */
    fun enablePopupDialogAd(count: Int): Boolean {
        val from = try {
            AbtestGetVariableRequest("popup_dialog_ad").toResult()
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
            null
        } ?: 0
        // With a threshold of 3, counts 0 to 2 give false and counts of 3 or more give true.
        return from > 0 && count >= from
    }

    /**
     * 购买加载实验的取值，取不到时为 -1
     */
    fun buyLoadingAbValue(): Int {
        // A missing variable and a thrown exception both yield -1.
        return try {
            AbtestGetVariableRequest(
                "onetime_buyloding_ab").toResult() ?: -1
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
            null
        } ?: -1
    }

    /**
     * 是否开启涨价实验
     */
    fun enablePriceIncreaseTest(): Boolean {
        // True only for this exact id. Unlike the similar checks above, exceptions from the
        // request are not caught here and reach the caller.
        return AbtestGetVariableRequest(
            "onetime_price_ab").toResult() == 110934
    }
}
