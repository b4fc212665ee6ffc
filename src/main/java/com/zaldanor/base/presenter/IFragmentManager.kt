package com.zaldanor.base.presenter

import androidx.fragment.app.FragmentManager

/** A screen part that hands out the fragment manager its dialogs and pages go in (null when it has none). */
interface IFragmentManager {
    val supportFragmentManager: FragmentManager?
}
