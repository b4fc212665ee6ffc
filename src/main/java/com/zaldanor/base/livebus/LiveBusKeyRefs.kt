/*
 * Holds a shared bus key reference built from a fixed string name.
 */
package com.zaldanor.base.livebus

import com.zaldanor.base.livebus.anyKeyRef

object LiveBusKeyRefs {

    private const val AGREE_AGREEMENT = "key_agree_agreement"
    val AGREE_AGREEMENT_KEY = anyKeyRef(AGREE_AGREEMENT)

}
