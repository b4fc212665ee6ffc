/*
 * Shows a keyword-filtered, paged list of locally stored items, where each row can be opened or
 * deleted. A new keyword in the shared ManageArchiveViewModel, or a change in the observed row
 * count, restarts the MeHistoryViewModel search at 10 items. Each result posted to its dataList is
 * filtered by keyword, reversed and passed to the adapter. Scrolling to the end raises the
 * requested count by 10 and searches again. A delete asks for confirmation, stores the id and
 * sends a request, and DeleteItemResponseHandler handles the response.
 */
package com.zaldanor.android.picturexx.search.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.component.generatedAPI.kotlinAPI.item.DeleteItemMessage
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.picturexx.search.R
import com.zaldanor.android.picturexx.search.vm.ManageArchiveViewModel
import com.zaldanor.android.picturexx.splash.adapter.MeDataListAdapter
import com.zaldanor.android.picturexx.splash.databinding.ItemMeBaseItemLayoutBinding
import com.zaldanor.android.picturexx.splash.vm.me.MeHistoryViewModel
import com.zaldanor.base.entity.BaseMultiEntity
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.routers.SOURCE
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.data.database.DBManager
import com.zaldanor.data.database.entity.SimpleItemDBEntity
import com.zaldanor.utils.stability.LogUtils

class ManageHistoriesFragment : BaseFragment<ItemMeBaseItemLayoutBinding>() {
    private lateinit var manageArchiveViewModel: ManageArchiveViewModel
    private lateinit var historyViewModel: MeHistoryViewModel
    /**
     * Id of the item being deleted. DeleteItemResponseHandler reads it on success to remove the
     * matching local row, so it must be set before the request is sent.
     */
    var deleteItemId: Long = 0
    private val adapter = MeDataListAdapter()
    override fun getLayoutId(): Int = R.layout.item_me_base_item_layout
    override fun doCreateView(savedInstanceState: Bundle?) {
        manageArchiveViewModel = getSharedViewModel(ManageArchiveViewModel::class.java)
        historyViewModel = getSharedViewModel(MeHistoryViewModel::class.java)
        initView()
        initAdapter()
        addSubscriptions()

        // srl is turned off, so the list changes only through the observers registered above.
        binding.srl.isEnabled = false

    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rv.layoutManager = layoutManager
    }

    private fun initAdapter() {
        binding.rv.adapter = adapter
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll_history_item_container -> {
                    // getOrNull and the safe cast make a click on a stale position, or on a row
                    // holding another type, do nothing.
                    val item = (adapter.data.getOrNull(position) as? BaseMultiEntity)?.item
                    if (item is SimpleItemDBEntity) {
                        openItem(item)
                    }
                }
                R.id.iv_me_history_more -> {
                    ((adapter.data.getOrNull(position)) as? BaseMultiEntity)?.item?.let { value ->
                        if (value is SimpleItemDBEntity) {
                            val pop = PopupMenu(context, view)
                            pop.menuInflater.inflate(R.menu.me_item_more_action, pop.menu)
                            pop.setOnMenuItemClickListener { item ->
                                when (item.itemId) {
                                    com.zaldanor.android.picturexx.splash.R.id.menu_item_delete -> deleteItem(value)
                                }
                                true
                            }
                            pop.show()
                        }
                    }
                }
            }
        }
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            LogUtils.e("manage collection loading more...")
            // Fewer items than requested were loaded last time, so nothing more is available
            if (historyViewModel.itemCount > adapter.data.size) {
                adapter.loadMoreEnd(true)
                return@RequestLoadMoreListener
            }
            historyViewModel.itemCount += 10
            // Unlike the count observer, this path skips the search when the keyword is null
            // instead of searching with an empty string.
            val keyword: String = manageArchiveViewModel.keyword.value ?: return@RequestLoadMoreListener
            historyViewModel.searchSimpleItem(historyViewModel.itemCount, keyword, {
                historyViewModel.dataList.value = it
                adapter.loadMoreComplete()
            }, {
                LogUtils.e(it)
                adapter.loadMoreEnd(true)
            })
        }, binding.rv)
    }

    private fun deleteItem(item: SimpleItemDBEntity) {
        logEvent("me_search_delete")
        AlertDialog.Builder(context)
            .setMessage(R.string.personal_center_text_confirm_delete)
            .setPositiveButton(R.string.text_delete) { _, _ ->
                showProgress()
                logEvent("me_search_delete_confirm", logEventBundleOf("number" to 2))
                deleteItemId = item.itemId
                historyViewModel.deleteItem(item.itemId)
            }.show()
    }

    private fun openItem(item: SimpleItemDBEntity) {
        OpenDetailActivityRequest(item.itemId, null, null, SOURCE.HISTORY, item.shootAt, false, false).post()
    }

    private fun addSubscriptions() {
        DBManager.getSimpleItemDao().count.observe(this) {
            // Any change in the stored row count resets paging to the first 10 items, so a
            // completed local delete also refreshes the list.
            historyViewModel.itemCount = 10
            val keyword = manageArchiveViewModel.keyword.value ?: ""
            historyViewModel.searchSimpleItem(historyViewModel.itemCount, keyword, {
                historyViewModel.dataList.value = it
            }, {
                LogUtils.e(it)
            })
        }
        manageArchiveViewModel.keyword.observe(this) {
            // A new keyword restarts paging from 10 items and scrolls back to the top.
            historyViewModel.itemCount = 10
            historyViewModel.searchSimpleItem(historyViewModel.itemCount, it, {
                historyViewModel.dataList.value = it
            }, {
                LogUtils.e(it)
            })

            binding.rv.scrollToPosition(0)
        }
        historyViewModel.getObservable(DeleteItemMessage::class.java).observe(this) {
            // Each response gets a new handler, which closes the progress shown by the confirm
            // button in deleteItem.
            ResponseUtil.handleResult(it, DeleteItemResponseHandler(this))
        }
        historyViewModel.dataList.observe(this) {
            // While no keyword is set, new results are ignored and the adapter keeps its old rows.
            val keyword = manageArchiveViewModel.keyword.value?: return@observe
            // Keep items whose name or custom name contains the keyword
            val result = it.filter {
                // Matching ignores case, so the keyword "cat" keeps an item named "Black Cat". A
                // null customName counts as no match.
                it.name.indexOf(string = keyword, ignoreCase = true) != -1
                        || it.customName?.let { it.indexOf(string = keyword, ignoreCase = true) != -1 } ?: false
            }.reversed()
            // The filtered rows replace the adapter's data in reverse of the search order, each
            // wrapped in a BaseMultiEntity.
            adapter.setNewData(result.map { BaseMultiEntity(4, it) })
            binding.rv.scrollToPosition(0)
        }
    }

}
