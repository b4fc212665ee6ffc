/*
 * On an IO coroutine, this init task updates the core_is_reinstall flag, loads cached definitions
 * and the local log record into AbtestUtils, and clears the record when it is too large. It then
 * posts AbtestInitRequest. Any exception skips the remaining steps and is logged and reported as
 * an abtest_exception event.
 */
package com.zaldanor.abtest

import com.zaldanor.abtest.utils.ABTestingCacheManager
import com.zaldanor.abtest.utils.AbtestUtils
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.init.InitTask
import com.zaldanor.android.core.route.abtest.AbtestInitRequest
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.route.utils.PersistDataReadRequest
import com.zaldanor.android.core.route.utils.PersistDataWriteRequest
import com.zaldanor.utils.stability.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InitAbtest : InitTask {

    companion object {
        /**
         * Cap on entries in the stored log record.
         */
        const val MAX_SIZE_LOCAL_RECODE: Int = 500
    }

    override val preconditions: List<InitTask>?
        get() = null

    override val grade: Int = 1


    override fun run() {
        CoroutineScope(Dispatchers.IO).launch {
            //读取配置
            try {
                // A non-String result throws a cast exception and goes to the catch.
                val IS_REINSTALL = PersistDataReadRequest("core_is_reinstall").toResult() as String
                // An empty stored value sets the flag to "true"; any other value sets it to
                // "false".
                if (IS_REINSTALL == "") {
                    PersistDataWriteRequest("core_is_reinstall", "true").post()
                } else {
                    PersistDataWriteRequest("core_is_reinstall", "false").post()
                }
                AbtestUtils.abtestingDefinitionsMessage =
                    ABTestingCacheManager.getDefinitionsCache()

                AbtestUtils.abtestLogLocalRecord =
                    ABTestingCacheManager.getLogLocalRecordCache()

                // A missing record or array counts as 0.
                val queueSize = AbtestUtils.abtestLogLocalRecord?.abtestLogArray?.size ?: 0


                // For example, 501 entries clear the record in memory and in cache, while 500 are
                // kept.
                if (queueSize > MAX_SIZE_LOCAL_RECODE) {
                    //超过500条删除;
                    AbtestUtils.abtestLogLocalRecord = null
                    ABTestingCacheManager.saveLogLocalRecordCache(null)
                }
                // The definitions in force are now the cached ones (or the asset's); the init
                // handler reads them again and asks the server for fresh ones.
                AbtestInitRequest().post()
            } catch (e: Exception) {
                LogUtils.e("read abtest configs err =  $e")
                LogEventRequest(
                    "abtest_exception",
                    logEventBundleOf("error" to e.toString())
                ).post()
            }
        }
    }


}
