package com.zaldanor.abtest.utils

import android.content.Context
import com.zaldanor.abtest.repository.AbtestRepository
import com.zaldanor.abtesting.generatedAPI.kotlinAPI.config.AbtestingVariable
import com.zaldanor.abtesting.generatedAPI.kotlinAPI.config.GetAbtestingDefinitionsMessage
import com.zaldanor.android.core.route.guide.IsVipInHistoryRequest
import com.zaldanor.android.core.route.utils.PersistDataReadRequest
import com.zaldanor.bean.AbtestLogLocalRecord
import com.zaldanor.network.model.Status
import com.zaldanor.utils.stability.LogUtils

/**
 * The A/B definitions in force and what is read from them. They come from the server
 * (getAbtestingDefinitions); until it answers, from its last answer cached or else the bundled
 * abtesting_config asset (ABTestingCacheManager). The server gives each tag the group this user
 * is in, with the group's data and the id of its test.
 */
object AbtestUtils {
    var abtestingDefinitionsMessage: GetAbtestingDefinitionsMessage? = null

    var abtestLogLocalRecord: AbtestLogLocalRecord? = null

    /**
     * Asks the server for the definitions (blocking: call it off the main thread). An answer
     * replaces the definitions in force and is cached; callback tells whether one came.
     */
    fun getAbtestingDefinitions(callback: (Boolean) -> Unit) {
        val resource = try {
            AbtestRepository.instance.getAbtestingDefinitionsMethodBlocking(getTagMap())
        } catch (e: Exception) {
            LogUtils.e("get abtesting definitions err = $e")
            null
        }
        val definitions = resource?.data
        if (resource?.status == Status.SUCCESS && definitions != null) {
            abtestingDefinitionsMessage = definitions
            ABTestingCacheManager.saveDefinitionsCache(definitions)
            callback(true)
        } else {
            callback(false)
        }
    }

    /**
     * The user's tags the definitions are asked for with.
     */
    fun getTagMap(): Map<String, Any> {
        return mapOf(
            "is_vip_in_history" to (IsVipInHistoryRequest().toResult() == true),
            "is_reinstall" to (PersistDataReadRequest("core_is_reinstall").toResult() == "true")
        )
    }

    fun assetFile2Str(context: Context, fileName: String): String? {
        return try {
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            LogUtils.e("read asset $fileName err = $e")
            null
        }
    }

    /**
     * The variable of tag in the definitions in force, or null when they have none.
     */
    fun getAbtestingVariable(tag: String): AbtestingVariable? {
        return abtestingDefinitionsMessage?.abtestingVariables?.firstOrNull { it.tag == tag }
    }

    /**
     * The group this user is in for the test of key.
     */
    fun getVariableByTest(key: String): Int? {
        return getAbtestingVariable(key)?.groupId
    }

    /**
     * The data of tag's variable when its group is value.
     */
    fun getVariableData(tag: String, value: String): String? {
        return getAbtestingVariable(tag)?.takeIf { it.groupId?.toString() == value }?.variableData
    }

    /**
     * The test id of tag's variable when its group is value.
     */
    fun getVariableTestId(tag: String, value: String): String? {
        return getAbtestingVariable(tag)?.takeIf { it.groupId?.toString() == value }?.testId
    }

    /**
     * The groups of every tag that starts with prefix, as HTTP headers: tag (without the prefix
     * unless withPrefix) to group.
     */
    fun getAllEngineAbMap(prefix: String, withPrefix: Boolean): HashMap<String, String> {
        val map = HashMap<String, String>()
        abtestingDefinitionsMessage?.abtestingVariables?.forEach { variable ->
            val group = variable.groupId
            if (variable.tag.startsWith(prefix) && group != null) {
                map[if (withPrefix) variable.tag else variable.tag.removePrefix(prefix)] = group.toString()
            }
        }
        return map
    }
}
