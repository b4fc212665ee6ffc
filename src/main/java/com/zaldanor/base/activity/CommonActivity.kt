/*
 * Base activity that adds result-listener routing, EventBus registration and two kinds of blocking
 * progress dialog on top of BaseActivity. Result listeners are stored in resultListenerMap, and
 * onActivityResult passes each result to both BaseActivity and the IResultManager default logic.
 * Progress shows either as a platform ProgressDialog with text or as a CustomProgressDialog. Both
 * dialogs are kept in fields so repeat calls reuse them, and hideProgress dismisses whichever
 * exist. onDestroy unregisters from EventBus and hides progress so no dialog outlives the window.
 */
package com.zaldanor.base.activity

import android.app.ProgressDialog
import android.content.Intent
import com.zaldanor.android.ui.base.BaseActivity
import com.zaldanor.base.dialog.CustomProgressDialog
import com.zaldanor.base.presenter.IResultManager
import com.zaldanor.utils.app.ResUtils
import java.util.LinkedHashMap
import org.greenrobot.eventbus.EventBus

abstract class CommonActivity : BaseActivity(), IResultManager {
    protected var progressDialog: ProgressDialog? = null
    protected var customProgressDialog: CustomProgressDialog? = null

    /**
     * Backing store for the IResultManager default methods, keyed by request code; LinkedHashMap
     * keeps insertion order.
     */
    override val resultListenerMap: MutableMap<Int, IResultManager.OnResultListener> = LinkedHashMap()

    /**
     * Guards registerEventBus so EventBus, which rejects registering the same subscriber twice, is
     * called at most once, and onDestroy unregisters only after a real register.
     */
    private var eventBusRegistered = false

    override fun putResultListener(requestCode: Int, listener: IResultManager.OnResultListener) {
        super.putResultListener(requestCode, listener)
    }

    override fun requestResult(
        intent: Intent,
        requestCode: Int,
        listener: IResultManager.OnResultListener
    ) {
        super.requestResult(intent, requestCode, listener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super<BaseActivity>.onActivityResult(requestCode, resultCode, data)
        // Both supertypes declare onActivityResult, so each must be named explicitly: platform
        // handling runs first, then result-listener handling.
        super<IResultManager>.onActivityResult(requestCode, resultCode, data)
    }

    override fun getLogPageName(): String? {
        return ""
    }

    protected fun registerEventBus() {
        if (eventBusRegistered) return
        EventBus.getDefault().register(this)
        eventBusRegistered = true
    }

    override fun onDestroy() {
        super.onDestroy()
        if (eventBusRegistered) {
            EventBus.getDefault().unregister(this)
        }
        hideProgress()
    }

    override fun showProgress(content: String, cancelable: Boolean) {
        // Adding a dialog window to a finishing or destroyed activity can throw, so the call is
        // dropped instead.
        if (isFinishing || isDestroyed) return

        try {
            // Only the first call builds the dialog from content and cancelable; later calls
            // reshow that same dialog.
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(this, "", content, true).apply {
                    setCancelable(cancelable)
                }
            } else {
                progressDialog?.show()
            }
        } catch (ignored: Exception) {
        }
    }

    override fun showProgress(strResId: Int) {
        val str = ResUtils.getString(strResId)
        // Progress shown from a string resource is always cancelable.
        showProgress(str, true)
    }

    override fun showProgress() {
        if (isFinishing || isDestroyed) return

        if (customProgressDialog == null) {
            customProgressDialog = CustomProgressDialog(this)
        }
        try {
            customProgressDialog?.show()
        } catch (ignored: Exception) {
        }
    }

    override fun hideProgress() {
        // While finishing or destroyed, each dialog is dismissed on its own and the references dropped.
        if (isFinishing || isDestroyed) {
            try {
                progressDialog?.dismiss()
            } catch (ignored: Exception) {
            }
            try {
                customProgressDialog?.dismiss()
            } catch (ignored: Exception) {
            }
            progressDialog = null
            customProgressDialog = null
            return
        }
        try {
            progressDialog?.let {
                it.dismiss()
                progressDialog = null
            }
            customProgressDialog?.let {
                it.dismiss()
            }
            customProgressDialog = null
        } catch (ignored: Exception) {
        }
    }
}
