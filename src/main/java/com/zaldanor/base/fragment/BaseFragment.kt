/*
 * Base for data-binding fragments that act as their own context, fragment-manager, logging,
 * progress and result-manager providers. Progress calls never throw, activity results reach both
 * parents, and destroying the fragment hides any progress first.
 */
package com.zaldanor.base.fragment

import android.content.Intent
import android.util.Log
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.base.presenter.IContext
import com.zaldanor.base.presenter.IFragmentManager
import com.zaldanor.base.presenter.ILogEvent
import com.zaldanor.base.presenter.IProgress
import com.zaldanor.base.presenter.IResultManager
import com.zaldanor.base.presenter.IResultManager.OnResultListener
import com.zaldanor.utils.stability.LogUtils

abstract class BaseFragment<T : ViewDataBinding> : CommonFragment<T>(), IContext,
    IFragmentManager,
    ILogEvent, IProgress, IResultManager {
    override val resultListenerMap: MutableMap<Int, OnResultListener> = mutableMapOf()

    /**
     * Null while detached, because reading childFragmentManager on an unattached fragment throws
     * IllegalStateException.
     */
    override val supportFragmentManager: FragmentManager?
        get() = if (isAdded) childFragmentManager else null

    override fun hideProgress() {
        // A failure here is swallowed and logged only in debug builds, so callers need no guard.
        try {
            super.hideProgress()
        } catch (ex: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(ex))
            }
        }
    }

    override fun showProgress() {
        try {
            super.showProgress()
        } catch (ex: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(ex))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both supertypes define onActivityResult, so each is called explicitly: the fragment's
        // own handling first, then IResultManager's.
        super<CommonFragment>.onActivityResult(requestCode, resultCode, data)
        super<IResultManager>.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Runs before super so progress is dismissed while the fragment is still alive.
        hideProgress()
        super.onDestroy()
    }
}
