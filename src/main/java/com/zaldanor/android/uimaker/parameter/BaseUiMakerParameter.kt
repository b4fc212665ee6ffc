/*
 * Parameters supply a view name and optional state names, which default to a new empty list.
 */
package com.zaldanor.android.uimaker.parameter

import java.util.ArrayList

interface BaseUiMakerParameter {
    fun getViewName(): String

    fun multiStateName(): List<String> {
        return ArrayList()
    }
}
