package com.zaldanor.android.picturexx.ui.components.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Created once per composition position; later `visible` arguments are ignored.
 */
@Composable
fun rememberVisibleSate(visible: Boolean) = remember { VisibleSate(visible) }
