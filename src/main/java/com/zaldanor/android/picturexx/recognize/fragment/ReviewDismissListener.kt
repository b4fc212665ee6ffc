/*
 * On dismiss, saves recognition data to PersistData and then runs the given callback.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.utils.OnDismissListener

internal class ReviewDismissListener(
    private val isSample: Boolean,
    private val top1Confidence: Double,
    private val callback: () -> Unit
) : OnDismissListener {

    override fun onDismiss() {
        // Sample results leave the saved top-1 confidence unchanged, while the recognition time is
        // always updated.
        if (!isSample) {
            // 记录识别top1的可信度
            PersistData.set("key_last_top_1_confidence", top1Confidence)
        }
        // 记录最后一次识别的时间
        PersistData.set("key_last_recognize_time", System.currentTimeMillis())
        callback.invoke()
    }
}
