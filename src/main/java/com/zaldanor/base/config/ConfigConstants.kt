package com.zaldanor.base.config

object ConfigConstants {
    /** The settings page shows its FAQ item. */
    const val ENABLE_FAQ_SETTING_OPTION = true
}
