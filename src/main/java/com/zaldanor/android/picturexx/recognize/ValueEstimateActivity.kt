/*
 * Opens the price-estimate flow in a navigation host whose graph receives this activity's intent
 * extras as its start arguments. start always sets the estimate flag and may add an image path.
 * doCreateView turns that path into a file Uri on ValueEstimateViewModel and then installs the
 * graph. Up navigation is handed to the same NavController.
 */
package com.zaldanor.android.picturexx.recognize

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.findNavController
import com.zaldanor.android.netpromoterscore.NpsPopupController
import com.zaldanor.android.picturexx.recognize.vm.ValueEstimateViewModel
import com.zaldanor.base.activity.CommonActivity
import java.io.File

class ValueEstimateActivity : CommonActivity() {
    override fun getLayoutId() = R.layout.activity_value_estimate

    override fun doCreateView(savedInstanceState: Bundle?) {
        // Registers this activity class with NpsPopupController's exclude list.
        NpsPopupController.addExcludeActivity(this@ValueEstimateActivity::class.java)
        // The extras are the start page's arguments: the crop page reads the valuation flag, and a
        // given image is the photo it starts from.
        intent.getStringExtra(KEY_VALUATION_IMAGE_PATH)?.let {
            // This is set before setGraph below creates the start destination.
            getViewModel(ValueEstimateViewModel::class.java).rawImageUri = Uri.fromFile(File(it))
        }
        findNavController(R.id.value_estimate_nav_host_fragment).setGraph(R.navigation.nav_graph_value_estimate, intent.extras)
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.value_estimate_nav_host_fragment).navigateUp()
    }

    companion object {
        const val KEY_IS_PRICE_ESTIMATE = "__key_is_valuation_estimate__"
        const val KEY_VALUATION_IMAGE_PATH = "__key_valuation_image_path__"

        @JvmStatic
        fun start(context: Context?, imageFile: File? = null) {
            // A null context opens nothing.
            if (context == null) return
            val intent = Intent(context, ValueEstimateActivity::class.java)
                .putExtra(KEY_IS_PRICE_ESTIMATE, true)
                .putExtra(KEY_VALUATION_IMAGE_PATH, imageFile?.absolutePath)
            context.startActivity(intent)
        }
    }
}
