// Stand-in for the maker's UIMaker library, which can't be had here: the listener of a built page's clicks.
package com.zaldanor.android.uimaker.parameter

interface UiMakerOnClickListener {
    fun onClick(clickEnum: ClickEnum)

    /** A click on a view that carries a tag but no ClickEnum. */
    fun onClickByTag(tag: String) {}
}
