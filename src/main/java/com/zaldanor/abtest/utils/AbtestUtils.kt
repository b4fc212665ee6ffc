package com.zaldanor.abtest.utils

import android.content.Context
import com.zaldanor.abtest.repository.AbtestRepository
import com.zaldanor.abtesting.generatedAPI.kotlinAPI.config.AbtestingDefinition
import com.zaldanor.abtesting.generatedAPI.kotlinAPI.config.AbtestingVariable
import com.zaldanor.abtesting.generatedAPI.kotlinAPI.config.GetAbtestingDefinitionsMessage
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.guide.IsVipInHistoryRequest
import com.zaldanor.android.core.route.utils.PersistDataReadRequest
import com.zaldanor.bean.AbtestLogLocalRecord
import com.zaldanor.network.model.Status
import com.zaldanor.utils.stability.LogUtils
import java.io.File
import java.util.UUID

/**
 * The A/B definitions in force and what is read from them. The definitions come from the server
 * (getAbtestingDefinitions); until it answers, from the last answer cached or the bundled
 * abtesting_config asset (ABTestingCacheManager).
 *
 * A definition names a tag and its variables with their weights. This install falls into one of
 * them by a fixed key of its own, so it reads the same variable every time.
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

    fun getAbtestingDefinition(tag: String): AbtestingDefinition? {
        return abtestingDefinitionsMessage?.definitions?.firstOrNull { it.tag == tag }
    }

    /**
     * The variable of tag that this install falls into, or null when no definition names the tag.
     */
    fun getAbtestingVariable(tag: String): AbtestingVariable? {
        val definition = getAbtestingDefinition(tag) ?: return null
        val variables = definition.variables
        val total = variables.sumOf { it.weight.coerceAtLeast(0) }
        if (total <= 0) {
            return variables.firstOrNull()
        }
        var point = Math.floorMod("${getInstallKey()}:${definition.testId}".hashCode(), total)
        for (variable in variables) {
            point -= variable.weight.coerceAtLeast(0)
            if (point < 0) {
                return variable
            }
        }
        return variables.last()
    }

    fun getVariableByTest(key: String): Int? {
        return getAbtestingVariable(key)?.variable
    }

    /**
     * The data of the variable numbered value in tag's definition.
     */
    fun getVariableData(tag: String, value: String): String? {
        return getAbtestingDefinition(tag)?.variables?.firstOrNull { it.variable.toString() == value }?.variableData
    }

    /**
     * The test id of tag's definition when it has a variable numbered value.
     */
    fun getVariableTestId(tag: String, value: String): String? {
        val definition = getAbtestingDefinition(tag) ?: return null
        return definition.testId.takeIf { definition.variables.any { it.variable.toString() == value } }
    }

    /**
     * The variables of every tag that starts with prefix, as HTTP headers: tag (without the prefix
     * unless withPrefix) to the variable this install reads.
     */
    fun getAllEngineAbMap(prefix: String, withPrefix: Boolean): HashMap<String, String> {
        val map = HashMap<String, String>()
        abtestingDefinitionsMessage?.definitions?.filter { it.tag.startsWith(prefix) }?.forEach { definition ->
            getAbtestingVariable(definition.tag)?.let {
                map[if (withPrefix) definition.tag else definition.tag.removePrefix(prefix)] = it.variable.toString()
            }
        }
        return map
    }

    private var installKey: String? = null

    /**
     * A random key made once per install and kept in a file.
     */
    @Synchronized
    private fun getInstallKey(): String {
        installKey?.let { return it }
        val file = File(AppContext.peekContext().filesDir, "abtesting_install_key")
        val key = try {
            file.takeIf { it.exists() }?.readText()?.takeIf { it.isNotBlank() }
                ?: UUID.randomUUID().toString().also { file.writeText(it) }
        } catch (e: Exception) {
            LogUtils.e(e)
            UUID.randomUUID().toString()
        }
        installKey = key
        return key
    }
}
