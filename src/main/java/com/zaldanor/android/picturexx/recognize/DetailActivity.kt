/*
 * Shows item or CMS name details inside a navigation host, driven by arguments packed by the
 * companion start method. initData copies those extras into BaseCmsViewModel and picks the graph's
 * start destination by source. It then loads data by item id when the item exists in the local
 * database, and otherwise by uid. The activity subscribes to EventBus and finishes itself whenever
 * OpenCoreActivityEvent is posted.
 */
package com.zaldanor.android.picturexx.recognize

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController

import com.zaldanor.android.core.route.RouteableActivity
import com.zaldanor.android.picturexx.recognize.vm.BaseCmsViewModel
import com.zaldanor.base.activity.CommonActivity
import com.zaldanor.base.routers.SOURCE
import com.zaldanor.data.database.DBManager
import com.zaldanor.data.events.OpenCoreActivityEvent
import com.zaldanor.utils.stability.LogUtils

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DetailActivity : CommonActivity() {
    companion object {
        private const val TAG = "DetailActivity"
        private const val ARG_ITEM_ID = "__arg_item_id"
        private const val ARG_UID = "__arg_uid"
        private const val ARG_OTHER_ID = "__arg_other_id"
        private const val ARG_SOURCE = "__arg_source"
        private const val ARG_ADDED_TIME = "__arg_added_time"
        private const val ARG_HIDE_EMPTY_HEADER = "arg_key_hide_empty_header"
        private const val ARG_SHOW_CMS_NAME_MEMBER = "arg_key_show_cms_name_member"

        /**
         * Does nothing for a null context. showEmptyHeader is stored inverted as the hide flag,
         * and null ids go into the bundle as null values.
         */
        fun start(
            context: Context?,
            itemId: Long?,
            uid: String?,
            otherId: Int?,
            source: SOURCE,
            addedTime: Date?,
            showEmptyHeader: Boolean,
            showCmsMember: Boolean,
            requestId: String
        ) {
            if (context == null) {
                return
            }
            val intent = Intent(context, DetailActivity::class.java)
            val bundle = bundleOf(
                ARG_ITEM_ID to itemId,
                ARG_UID to uid,
                ARG_OTHER_ID to otherId,
                ARG_SOURCE to source,
                ARG_ADDED_TIME to addedTime,
                ARG_HIDE_EMPTY_HEADER to !showEmptyHeader,
                ARG_SHOW_CMS_NAME_MEMBER to showCmsMember,
                RouteableActivity.REQUEST_ID to requestId,
            )
            intent.putExtras(bundle)
            // The handler passes the top activity, or the application when none is open.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_detail

    internal val vm : BaseCmsViewModel by lazy { getViewModel(BaseCmsViewModel::class.java) }
    private var routerId = ""

    override fun doCreateView(savedInstanceState: Bundle?) {
        registerEventBus()
        initData()
    }

    private fun initData() {
        val source = intent.extras?.getSerializable(ARG_SOURCE) as? SOURCE
        // finish only schedules closing, so initData keeps running with source null. No
        // source-specific branch below then matches, and the default graph is set.
        if (source == null) {
            LogUtils.e(TAG, "source is null")
            finish()
        } else {
            vm.source = source
        }

        // Bundle.getLong returns 0 for a missing or null entry, so itemId is null only when the
        // intent has no extras.
        val itemId = intent.extras?.getLong(ARG_ITEM_ID)
        vm.itemId = itemId ?: 0

        val uid = intent.extras?.getString(ARG_UID)
        vm.uid = uid ?: ""

        val otherId = intent.extras?.getInt(ARG_OTHER_ID)
        // otherId is a collection id for both collection sources and a wish id for WISH; other
        // sources ignore it.
        if (source == SOURCE.COLLECTION || source == SOURCE.COLLECTION_EDIT) {
            vm.collectionId = otherId ?: 0
        }
        if (source == SOURCE.WISH) {
            vm.wishId = otherId ?: 0
        }
        val addedTime = intent.extras?.getSerializable(ARG_ADDED_TIME) as? Date
        vm.addedTime = addedTime

        // The stored value is already the negation of the showEmptyHeader passed to start.
        val hideEmptyHeader = intent.extras?.getBoolean(ARG_HIDE_EMPTY_HEADER, false) ?: false
        vm.hideEmptyHeader = hideEmptyHeader

        val showCmsNameMember = intent.extras?.getBoolean(ARG_SHOW_CMS_NAME_MEMBER, false) ?: false
        vm.showCmsMember = showCmsNameMember
        routerId = intent.extras?.getString(RouteableActivity.REQUEST_ID, "") ?: ""

        if (source == SOURCE.COLLECTION || source == SOURCE.COLLECTION_EDIT) {
            // Collection sources start at the collection detail destination
            val navController = findNavController(R.id.detail_nav_host_fragment)
            val navGraph = navController.navInflater.inflate(R.navigation.nav_graph_detail)
            navGraph.setStartDestination(R.id.cms_collection_detail_fragment)
            // In both branches the intent extras become the start destination's arguments.
            navController.setGraph(navGraph, intent.extras)
        } else {
            findNavController(R.id.detail_nav_host_fragment)
                .setGraph(R.navigation.nav_graph_detail, intent.extras)
        }

        // Checks the local database off the main thread, then switches back to Main before
        // touching vm. Example: if itemId 42 is missing locally and uid is abc, vm.itemId is reset
        // to 0 and data loads by abc. With no uid, nothing is requested.
        if (itemId != null && itemId != 0L) {
            lifecycleScope.launch(Dispatchers.IO) {
                val simpleItem = DBManager.simpleItemDao.getPlainItemByItemId(itemId)
                withContext(Dispatchers.Main) {
                    if (simpleItem != null) {
                        requestDataByItemId(itemId)
                    } else {
                        vm.itemId = 0
                        if (!uid.isNullOrEmpty()) {
                            requestDataByUid(uid)
                        }
                    }
                }
            }
        } else if (!uid.isNullOrEmpty()) {
            // Without a usable item id, the uid path runs directly, with the same call
            // requestDataByUid makes.
            vm.getCmsNameDetail(uid)
        }
    }

    internal fun requestDataByItemId(itemId: Long) {
        vm.getItemDetail(itemId)
    }

    internal fun requestDataByUid(uid: String) {
        vm.getCmsNameDetail(uid)
    }

    /**
     * CoreActivity posts this event from its doCreateView, so opening it closes this detail
     * screen. This activity registers for it in doCreateView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCoreActivityOpen(event: OpenCoreActivityEvent) {
        finish()
    }
}
