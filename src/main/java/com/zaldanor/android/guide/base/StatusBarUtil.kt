package com.zaldanor.android.guide.base

/** The guide pages' status bar helper is the app's. */
typealias StatusBarUtil = com.zaldanor.base.utils.StatusBarUtil
