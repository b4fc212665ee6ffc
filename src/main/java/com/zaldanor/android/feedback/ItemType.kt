package com.zaldanor.android.feedback

/** How a feedback menu entry acts: SIMPLE closes the menu, COMMON opens the text submit page. */
enum class ItemType {
    SIMPLE,
    COMMON
}
