package com.zaldanor.android.core.utils.mediaSource

import androidx.lifecycle.MutableLiveData

/** When the start-up media sources may load: the delay before home, and the control value start-up sets. */
object MediaSourceUtils {
    var mediaSourceBeforeHomeDelay: Long = 0L
    val mediaSourcesControl = MutableLiveData<Int>()
}
