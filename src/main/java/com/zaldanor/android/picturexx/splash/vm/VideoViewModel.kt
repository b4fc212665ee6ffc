/*
 * Holds a single float, currentSecond, starting at zero.
 */
package com.zaldanor.android.picturexx.splash.vm

import com.zaldanor.base.viewmodel.BaseViewModel

class VideoViewModel : BaseViewModel() {

    var currentSecond = 0f
}
