package com.zaldanor.android.compose.ui

import com.zaldanor.android.compose.R

/** The kit's own images, as the multiplatform resource accessor names them. */
internal object Res {
    object drawable {
        val ic_gl_back = R.drawable.ic_gl_back
        val ic_gl_close_round = R.drawable.ic_gl_close_round
    }
}
