/*
 * Shows the details of one cached item, chosen by a uid passed in the launching Intent, as a
 * vertical list of typed rows. doCreateView reads the uid, looks it up in RockRealFakeCache and
 * stores the match on the view model before anything else runs. The activity finishes at once if
 * the uid is missing or empty, or if no cached item has it. initView then builds the rows from
 * that stored item and the view model and hands them to the adapter in one call. A scroll listener
 * only logs analytics.
 */
package com.zaldanor.android.picturexx.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldanor.android.picturexx.caches.RockRealFakeCache
import com.zaldanor.android.picturexx.splash.adapter.RockRealFakeAdapter
import com.zaldanor.android.picturexx.splash.vm.RockRealFakeViewModel
import com.zaldanor.android.ui.base.BaseActivity
import com.zaldanor.base.entity.BaseMultiEntity
import com.google.android.material.appbar.AppBarLayout

class RockRealFakeActivity : BaseActivity() {

    companion object {

        /**
         * Intent extra key holding the uid of the item to display.
         */
        private const val KEY_REAL_FAKE_UID = "__key_real_fake_uid"

        @JvmStatic
        fun start(context: Context?, uid: String) {
            if (context == null) {
                return
            }
            val intent = Intent(context, RockRealFakeActivity::class.java)
            intent.putExtra(KEY_REAL_FAKE_UID, uid)
            context.startActivity(intent)
        }
    }

    private val vm: RockRealFakeViewModel by lazy {
        getViewModel(RockRealFakeViewModel::class.java)
    }

    private val adapter: RockRealFakeAdapter by lazy { RockRealFakeAdapter() }

    override fun getLogPageName(): String = "rock_real_and_fake"

    override fun getLayoutId(): Int = R.layout.activity_rock_real_fake

    private val naviBar: AppBarLayout by lazy { findViewById(R.id.navi_bar) }

    private val rv: RecyclerView by lazy { findViewById(R.id.rv) }

    override fun doCreateView(savedInstanceState: Bundle?) {
        val uid = intent.extras?.getString(KEY_REAL_FAKE_UID)
        if (uid.isNullOrEmpty()) {
            finish()
            return
        }
        // Only the first cached entry with a matching uid is used, so duplicate uids after it are
        // ignored.
        vm.simpleCmsItem = RockRealFakeCache.dataList.firstOrNull { return@firstOrNull it.uid == uid }
        // The check is needed because initView reads simpleCmsItem to build every row; finishing
        // here keeps the list from being built without an item.
        if (vm.simpleCmsItem == null) {
            finish()
            return
        }
        initToolbar()
        initView()
        initListener()
        addSubscriptions()
    }

    private fun initToolbar() {
        val toolbar: Toolbar = naviBar.findViewById(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.arrow_back_24)
        toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun initView() {
        rv.adapter = adapter
        rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // The item itself is always the first row, tagged 1.
        val dataList = mutableListOf(
            BaseMultiEntity(1, vm.simpleCmsItem)
        )

        // Description and Summary share type 3 and are added in that order. Only the first field
        // with each key is used, and a missing key adds no row.
        val description = vm.simpleCmsItem?.fields?.firstOrNull { field -> field.key == "Description" }
        description?.also {
            dataList.add(BaseMultiEntity(3, it.value))
        }
        val summary = vm.simpleCmsItem?.fields?.firstOrNull { field -> field.key == "Summary" }
        summary?.also {
            dataList.add(BaseMultiEntity(3, it.value))
        }

        // Type 5 is added once per tagged block, in the order the view model returns them; null or
        // empty blocks are skipped.
        vm.getAllTaggedBlock().forEach {
            if (!it.isNullOrEmpty()) {
                dataList.add(BaseMultiEntity(5, it))
            }
        }
        // The notice, when present, is always the last row, tagged 6.
        vm.getNotice()?.also {
            dataList.add(BaseMultiEntity(6, it))
        }
        adapter.setNewData(dataList)
    }

    private fun initListener() {
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Logs on every change into dragging or settling, so one drag that ends in a fling
                // can log twice.
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING,
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        logEvent("realvsfake_scroll")
                    }
                }
            }
        })
    }

    private fun addSubscriptions() {

    }
}
