/*
 * Part of the stand-in camera library (see CameraView): the surface the preview is drawn on.
 */
package com.zaldanor.camera

import android.view.View

abstract class Preview {
    abstract val view: View
}
