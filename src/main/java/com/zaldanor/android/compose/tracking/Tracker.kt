/*
 * Records analytics events for one page and posts each as a LogEventRequest, merging the page's
 * `from` value and shared common args into every event bundle. Open, close, scroll,
 * scroll-to-bottom and exposure events go through oneTimeTrack, which remembers sent event names
 * so each is posted at most once. Show and hide events post every time they are called. Hide
 * measures from the last show and close measures from open, so those pairs depend on call order.
 * The Saver stores the page name, `from`, the sent-event record and the common args in a Bundle,
 * so a restored Tracker does not resend once-only events.
 */
package com.zaldanor.android.compose.tracking

import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.saveable.Saver
import androidx.core.os.bundleOf
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest

class Tracker(val pageName: String) {

    companion object {
        /**
         * Only the page name, `from`, the once-only record and the common args are saved, so after
         * a restore the timestamps are 0 and the disabled-event list is empty; a common arg of any
         * type other than String, Int, Boolean, Float or Double makes saving throw.
         */
        val saver: Saver<Tracker, Any> = Saver(
            save = { tracking ->
                Bundle().apply {
                    putString("pageName", tracking.pageName)
                    putString("from", tracking.from)
                    putStringArrayList("onTimeEventRecord", ArrayList(tracking.onTimeEventRecord))

                    val updateCommonArgsBundle = Bundle().apply {
                        tracking.updateCommonArgs.forEach { (key, value) ->
                            when (value) {
                                is String -> putString(key, value)
                                is Int -> putInt(key, value)
                                is Boolean -> putBoolean(key, value)
                                is Float -> putFloat(key, value)
                                is Double -> putDouble(key, value)
                                else -> throw IllegalArgumentException("Unsupported type: ${value?.javaClass}")
                            }
                        }
                    }
                    putBundle("updateCommonArgs", updateCommonArgsBundle)
                }
            },
            restore = {
                val bundle = it as Bundle
                val tracking = Tracker(bundle.getString("pageName") ?: "")
                tracking.from = bundle.getString("from")
                tracking.onTimeEventRecord.addAll(
                    bundle.getStringArrayList("onTimeEventRecord") ?: arrayListOf()
                )

                // Restore the updateCommonArgs HashMap
                val updateCommonArgsBundle = bundle.getBundle("updateCommonArgs") ?: Bundle()
                for (key in updateCommonArgsBundle.keySet()) {
                    // Bundle values come back boxed, so the primitive cases compare against the
                    // wrapper class; for example, a saved Int is read back as java.lang.Integer.
                    val value = when (updateCommonArgsBundle.get(key)?.javaClass) {
                        String::class.java -> updateCommonArgsBundle.getString(key)
                        Int::class.javaObjectType -> updateCommonArgsBundle.getInt(key)
                        Boolean::class.javaObjectType -> updateCommonArgsBundle.getBoolean(key)
                        Float::class.javaObjectType -> updateCommonArgsBundle.getFloat(key)
                        Double::class.javaObjectType -> updateCommonArgsBundle.getDouble(key)
                        else -> throw IllegalArgumentException("Unsupported type: ${updateCommonArgsBundle.get(key)?.javaClass}")
                    }
                    tracking.updateCommonArgs[key] = value
                }
                tracking
            }
        )
    }

    var from: String? = null
    private var openTime = 0L
    private var resumeTime = 0L
    /**
     * Holds the names of events already sent through oneTimeTrack; it is saved with the Tracker so
     * once-only events stay once-only after restore.
     */
    internal val onTimeEventRecord = mutableListOf<String>()
    /**
     * These entries are merged into every event bundle.
     */
    internal val updateCommonArgs = hashMapOf<String, Any?>()
    /**
     * Entries must be full event names such as the page name plus "_show", because the auto events
     * compare their complete name against this list.
     */
    private val disabledAutoLogEvents = mutableListOf<String>()

    fun setDisabledAutoLogEvents(vararg events: String) {
        events.forEach {
            disabledAutoLogEvents.add(it)
        }
    }

    /**
     * A later pair with the same key replaces the earlier value.
     */
    fun updateCommonArgs(vararg pairs: Pair<String, Any>) {
        pairs.forEach {
            updateCommonArgs[it.first] = it.second
        }
    }

    fun removeCommonArgs(key: String) {
        updateCommonArgs.remove(key)
    }

    fun scroll() {
        oneTimeTrack("${pageName}_scroll")
    }

    fun scrollToBottom() {
        oneTimeTrack("${pageName}_scrolltobottom")
    }

    fun exposure(event:String, bundle:Bundle = Bundle()) {
        oneTimeTrack(event, bundle)
    }

    internal fun show() {
        val autoEvent = "${pageName}_show"
        if (disabledAutoLogEvents.contains(autoEvent)) {
            return
        }
        // Set only when the show event is not disabled; hide measures its duration from this
        // value.
        resumeTime = System.currentTimeMillis()
        tracking(autoEvent, bundleOf("from" to from))
    }

    internal fun hide() {
        val autoEvent = "${pageName}_hide"
        if (disabledAutoLogEvents.contains(autoEvent)) {
            return
        }
        // The duration is in whole seconds because of integer division; for example, 4,500 ms
        // gives 4.
        tracking(
            autoEvent,
            bundleOf("time" to (System.currentTimeMillis() - resumeTime) / 1000, "from" to from)
        )
    }

    internal fun open() {
        val autoEvent = "${pageName}_open"
        if (disabledAutoLogEvents.contains(autoEvent)) {
            return
        }
        openTime = System.currentTimeMillis()
        oneTimeTrack(autoEvent, bundleOf("from" to from))
    }

    internal fun close() {
        val autoEvent = "${pageName}_close"
        if (disabledAutoLogEvents.contains(autoEvent)) {
            return
        }
        // Close is once-only, so a second close sends nothing even if open ran again.
        oneTimeTrack(
            autoEvent,
            bundleOf("time" to (System.currentTimeMillis() - openTime) / 1000, "from" to from)
        )
    }

    fun tracking(event: String, bundle: Bundle = Bundle()) {
        // Bundles are merged in order: `from` first, then the common args, then the caller's
        // bundle, so later keys override earlier ones; a common arg named "from" replaces the page
        // value, and the caller's bundle overrides both.
        val eventBundle = logEventBundleOf("from" to from).apply {
            putAll(
                logEventBundleOf(
                    *updateCommonArgs.map { it.toPair() }.toTypedArray()
                )
            )
            putAll(bundle)
        }
        // Every posted event is also written to the log at error level.
        Log.e("tracker","$event    $eventBundle")
        LogEventRequest(event,eventBundle).post()
    }

    /**
     * The event name alone is the key, so a repeated name with a different bundle is dropped; the
     * name is recorded only after tracking returns.
     */
    private fun oneTimeTrack(event: String, bundle: Bundle = Bundle()) {
        if (event !in onTimeEventRecord) {
            tracking(event, bundle)
            onTimeEventRecord.add(event)
        }
    }

}
