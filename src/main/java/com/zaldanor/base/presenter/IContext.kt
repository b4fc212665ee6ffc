package com.zaldanor.base.presenter

import android.content.Context

/** A screen part that can name its context (null while detached). */
interface IContext {
    fun getContext(): Context?
}
