/*
 * Hands a zip file, a uid and a name to a screen whose work lives in DistributionViewModel. The
 * companion's start checks the file and packs all three into the intent. beforeCreate unpacks them
 * into the view model and closes the screen when no file arrives. Once the view exists, the
 * activity listens on EventBus and closes itself when an OpenCoreActivityEvent is posted.
 */
package com.zaldanor.android.picturexx.recognize

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaldanor.android.picturexx.recognize.vm.DistributionViewModel
import com.zaldanor.base.activity.CommonActivity
import com.zaldanor.data.events.OpenCoreActivityEvent
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DistributionActivity : CommonActivity() {
    private lateinit var vm: DistributionViewModel

    override fun getLayoutId(): Int = com.zaldanor.android.picturexx.recognize.R.layout.activity_distribution

    override fun getLogPageName(): String? {
        return ""
    }

    override fun beforeCreate(savedInstanceState: Bundle?) {
        super.beforeCreate(savedInstanceState)

        vm = getViewModel(DistributionViewModel::class.java)
        // The `as? File` cast yields null both when the extra is missing and when it holds some
        // other type.
        vm.file = intent.getSerializableExtra(ARG_FILE) as? File
        if (vm.file == null) {
            // finish() does not end this method, so uid and name below are still copied into the
            // view model.
            finish()
        }
        vm.uid = intent.getStringExtra(ARG_UID) ?: ""
        vm.name = intent.getStringExtra(ARG_NAME) ?: ""
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        registerEventBus()
    }

    /**
     * MAIN delivers the event on the UI thread, where finish() belongs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCoreActivityOpen(event: OpenCoreActivityEvent) {
        finish()
    }

    companion object {
        private const val ARG_FILE = "__arg_file"
        private const val ARG_UID = "__arg_uid"
        private const val ARG_NAME = "__arg_name"

        fun start(context: Context, file: File?, uid: String, name: String) {
            // Only an existing regular file whose name ends in ".zip", in any letter case, opens
            // the screen. For example, "Pack.ZIP" passes, while a directory or a missing file is
            // ignored without any feedback.
            if (file != null && file.exists() && file.isFile && file.name.endsWith(".zip", true)) {
                val intent = Intent(context, DistributionActivity::class.java)
                    .putExtra(ARG_FILE, file)
                    .putExtra(ARG_UID, uid)
                    .putExtra(ARG_NAME, name)
                context.startActivity(intent)
            }
        }
    }
}
