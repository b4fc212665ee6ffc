/*
 * Restore status, each value tagged with an integer index that fromIndex maps back.
 */
package com.zaldanor.android.picturexx.splash.composables.splashrestore

enum class RestoreState(val index: Int) {
    // 恢复加载中
    LOADING(0),

    // 恢复完成
    DONE(1),

    // 恢复失败
    FAIL(2),

    MANUAL(3);

    companion object {
        /**
         * Unmatched indexes, such as 9, fall back to LOADING.
         */
        fun fromIndex(index: Int): RestoreState = values().firstOrNull { it.index == index } ?: LOADING
    }
}
