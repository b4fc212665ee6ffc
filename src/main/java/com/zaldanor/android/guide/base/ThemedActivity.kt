package com.zaldanor.android.guide.base

/** The trial-switch guide pages name their base ThemedActivity: it is the guide page base. */
open class ThemedActivity : BasePurchaseActivity()
