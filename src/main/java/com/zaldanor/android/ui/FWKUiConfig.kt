/*
 * Holds a process-wide UI switch, mutable at runtime and enabled by default.
 */
package com.zaldanor.android.ui

object FWKUiConfig {
    /**
     * 自动适配导航栏
     */
    var enableAutoAdapterNavigationBar = true
}
