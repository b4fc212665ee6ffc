/*
 * Immutable value holding one welcome privilege: icon and string resource ids plus a start-card
 * flag.
 */
package com.zaldanor.android.picturexx.premium.welcomeprivilege

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class WelcomePrivilegeData(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val content: Int,
    val isStartCard: Boolean = false,
)
