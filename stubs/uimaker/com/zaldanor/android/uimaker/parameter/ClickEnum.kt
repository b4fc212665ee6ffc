// Stand-in for the maker's UIMaker library, which can't be had here: what a click on a built page asks for.
package com.zaldanor.android.uimaker.parameter

enum class ClickEnum {
    restore,
    close,
    buyYearly,
    buyMontly,
    buyWeakly,
}
