package com.zaldanor.android.picturexx.recognize.fragment

/**
 * 不做任何事
 */
val syncNoOpSuccess: () -> Unit = {}
