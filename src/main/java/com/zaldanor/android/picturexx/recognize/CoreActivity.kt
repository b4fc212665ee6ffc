/*
 * Hosts the core navigation graph and is opened for a result from a RuntimePermissionActivity. On
 * creation it logs a page event tagged with the shared ARG_FROM value, obtains CoreViewModel and
 * posts OpenCoreActivityEvent, which finishes any registered DetailActivity. On destroy it
 * releases the view model's bitmap cache.
 */
package com.zaldanor.android.picturexx.recognize

import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.navigation.findNavController

import com.zaldanor.android.netpromoterscore.NpsPopupController
import com.zaldanor.android.picturexx.recognize.vm.CoreViewModel
import com.zaldanor.android.ui.base.RuntimePermissionActivity
import com.zaldanor.base.activity.CommonActivity
import com.zaldanor.data.events.OpenCoreActivityEvent
import com.zaldanor.imagepicker.MultiImageSelectorActivity

import org.greenrobot.eventbus.EventBus

class CoreActivity : CommonActivity() {

    override fun getLayoutId() = R.layout.activity_core

    private lateinit var vm: CoreViewModel

    companion object {
        fun start(activity: RuntimePermissionActivity) {
            val intent = android.content.Intent(
                activity,
                CoreActivity::class.java
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The caller receives the outcome in its onActivityResult under request code 21.
            // CLEAR_TOP closes any activities above an existing instance in the task.
            activity.startActivityForResult(intent, 21)
        }

        /**
         * This value is shared across calls; the one-argument start leaves whatever value an
         * earlier call stored here.
         */
        var ARG_FROM = ""

        fun start(activity: RuntimePermissionActivity, from: String) {
            ARG_FROM = from
            start(activity)
        }
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        NpsPopupController.addExcludeActivity(CoreActivity::class.java, MultiImageSelectorActivity::class.java)
        logEvent("photograph_page", bundleOf("from" to ARG_FROM))
        vm = getViewModel(CoreViewModel::class.java)
        EventBus.getDefault().post(OpenCoreActivityEvent())
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.core_nav_host_fragment)
        return navController.navigateUp()
    }

    override fun onDestroy() {
        super.onDestroy()
        // vm is assigned in doCreateView, so this line depends on that method having run.
        vm.coreFlow.releaseBitmapCache()
    }
}
