package com.zaldanor.android.compose.base.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zaldanor.android.compose.base.GlTheme
import com.zaldanor.android.compose.tracking.Tracker
import com.zaldanor.android.ui.FWKUiConfig
import com.zaldanor.android.ui.base.ThemedActivity

/**
 * A screen drawn by [ComposeContent] in the app's theme. Its page [logPageName] is tracked: opened on
 * create, shown and hidden with resume and pause, closed on destroy; the intent's "from" says who opened
 * it.
 */
abstract class ComposeBaseActivity : ThemedActivity() {

    abstract val logPageName: String

    protected val tracker: Tracker by lazy { Tracker(logPageName).apply { from = getFrom() } }

    @Composable
    abstract fun ComposeContent()

    fun getFrom(): String? = intent?.getStringExtra("from")

    /** Whether the content keeps clear of the navigation bar. */
    open fun enableAutoAdapterNavigationBar(): Boolean = FWKUiConfig.enableAutoAdapterNavigationBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            GlTheme {
                if (enableAutoAdapterNavigationBar()) {
                    Box(Modifier.navigationBarsPadding()) { ComposeContent() }
                } else {
                    ComposeContent()
                }
            }
        }
        tracker.open()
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
