/*
 * Hosts a navigation graph for changing a recognition result: start packs the item id, source
 * label and router request id into the launch intent, and doCreateView hands those extras to the
 * graph as its start arguments.
 */
package com.zaldanor.android.picturexx.recognize

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.zaldanor.android.core.route.RouteableActivity
import com.zaldanor.base.activity.CommonActivity

class ResultChangeActivity : CommonActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_result_change
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        // Extras go in as start-destination arguments, so the values put in by start reach the
        // first fragment of the graph.
        findNavController(R.id.result_change_nav_host_fragment).setGraph(
            R.navigation.nav_graph_result_change, intent.extras
        )
    }

    override fun onDestroy() {
        logEvent("result_change_page_close")
        super.onDestroy()
    }

    companion object {
        const val PARAM_ITEMID = "param_itemId"
        const val PARAM_FROM = "param_from"

        fun start(context: Context, itemId: Long, from: String, routerId: String){
            val intent = Intent(context, ResultChangeActivity::class.java)
            intent.putExtras(
                bundleOf(
                    PARAM_ITEMID to itemId, PARAM_FROM to from,
                    RouteableActivity.REQUEST_ID to routerId
                )
            )
            context.startActivity(intent)
        }
    }
}
