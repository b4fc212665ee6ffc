/*
 * Ties a tracker to the sheet's lifecycle: it opens in onCreate, shows and hides with resume and
 * pause, and closes in onDestroy. The content lives in a fresh ComposeView made each time the view
 * is created.
 */
package com.zaldanor.android.compose.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldanor.android.compose.base.GlTheme
import com.zaldanor.android.compose.tracking.Tracker

/**
 * A bottom sheet drawn by [ComposeContent] in the app's theme, tracked as [getLogPageName]; the tracker
 * can be used before the sheet is created.
 */
abstract class ComposeBaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    val from: String?
        get() = arguments?.getString("from")

    /**
     * Lazy, so from is read at first access; arguments set after that never reach the tracker.
     */
    val tracker: Tracker by lazy { Tracker(getLogPageName()).apply { from = this@ComposeBaseBottomSheetDialogFragment.from } }

    abstract fun getLogPageName(): String

    @Composable
    abstract fun ComposeContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tracker.open()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // Disposes the composition when the view's lifecycle owner is destroyed, so the
            // composition survives the view being detached and reattached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { GlTheme { ComposeContent() } }
        }

    override fun onResume() {
        super.onResume()
        tracker.show()
    }

    override fun onPause() {
        super.onPause()
        tracker.hide()
    }

    override fun onDestroy() {
        super.onDestroy()
        tracker.close()
    }
}
