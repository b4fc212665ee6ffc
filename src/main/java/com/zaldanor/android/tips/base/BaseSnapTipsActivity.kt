/*
 * Base for tip screens: it locks the screen to portrait through the beforeCreate hook and reads a
 * target point from the intent in doCreateView. It times how long the screen was shown, from
 * onStart to onDestroy, and posts a close request tagged with the subclass's memo. Subclasses must
 * call super.doCreateView so the target coordinates are filled in before they use them.
 */
package com.zaldanor.android.tips.base

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle

import com.zaldanor.android.core.route.snaptips.SnapTipsCloseRequest
import com.zaldanor.android.ui.base.BaseActivity

abstract class BaseSnapTipsActivity : BaseActivity() {
    protected var targetPositionX: Int = 0
    protected var targetPositionY: Int = 0
    private var viewTime: Long = 0

    abstract val memo: String

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // setTo copies every field from the base context's configuration, including uiMode, so the
        // requested uiMode is saved first and put back; only the UI mode is actually overridden.
        overrideConfiguration?.apply {
            val uiMode = uiMode
            setTo(baseContext.resources.configuration)
            this.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }


    override fun beforeCreate(savedInstanceState: Bundle?) {
        super.beforeCreate(savedInstanceState)
        setActivityOrientation()
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        // A missing extras bundle or a missing key both give 0.
        targetPositionX = intent.extras?.getInt("arg_target_position_x", 0) ?: 0
        targetPositionY = intent.extras?.getInt("arg_target_position_y", 0) ?: 0
    }


    override fun onStart() {
        super.onStart()
        viewTime = System.currentTimeMillis()
    }

    override fun onDestroy() {
        super.onDestroy()
        val currentTime = System.currentTimeMillis() - viewTime
        // Integer division drops the remainder, so 2999 ms is reported as 2 seconds.
        SnapTipsCloseRequest(memo, (currentTime / 1000).toInt()).post()
    }

    private fun setActivityOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
