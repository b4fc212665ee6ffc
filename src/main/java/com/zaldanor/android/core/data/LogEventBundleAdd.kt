package com.zaldanor.android.core.data

import android.os.Bundle

/** The plain-call form of Bundle.logEventBundleAdd. */
fun logEventBundleAdd(bundle: Bundle, vararg pairs: Pair<String, Any?>): Bundle = bundle.logEventBundleAdd(*pairs)
