package com.zaldanor.android.cms.base

/** The older name of what an item gets when it renders. */
typealias ExtraData = com.zaldanor.android.cmsui2.entity.ExtraData
