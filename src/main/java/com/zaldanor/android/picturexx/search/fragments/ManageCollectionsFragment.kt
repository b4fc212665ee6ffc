/*
 * Shows collection entries that match a shared search keyword, and lets the user page through
 * them, open them and delete them. A change to the keyword or to the collection row count resets
 * the page size to 10 and re-runs searchCollectionItem. Every result is written to
 * collectionsViewModel.dataList, and the dataList observer filters it by the keyword before
 * handing it to the adapter. Load-more raises itemCount in steps of 10. Deleting goes through a
 * confirm dialog that records deleteItemId, then a server request whose response observer removes
 * that id from the local database.
 */
package com.zaldanor.android.picturexx.search.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.component.generatedAPI.kotlinAPI.collection.DeleteCollectionByIdMessage
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.picturexx.search.R
import com.zaldanor.android.picturexx.search.vm.ManageArchiveViewModel
import com.zaldanor.android.picturexx.splash.adapter.MeDataListAdapter
import com.zaldanor.android.picturexx.splash.databinding.ItemMeBaseItemLayoutBinding
import com.zaldanor.android.picturexx.splash.vm.me.MeCollectionsViewModel
import com.zaldanor.base.entity.BaseMultiEntity
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.routers.SOURCE
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.data.database.DBManager
import com.zaldanor.data.database.entity.CollectionDBEntity
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils

class ManageCollectionsFragment : BaseFragment<ItemMeBaseItemLayoutBinding>() {
    /**
     * Written when a delete is confirmed and read by the DeleteCollectionByIdMessage success
     * handler to know which local row to remove; it is 0 until the first confirmation.
     */
    var deleteItemId = 0
    /**
     * Supplies the search keyword, while collectionsViewModel holds the paging size and the raw
     * results; both are resolved lazily on first use.
     */
    private val manageArchiveViewModel by lazy { getSharedViewModel(ManageArchiveViewModel::class.java) }
    private val collectionsViewModel by lazy { getSharedViewModel(MeCollectionsViewModel::class.java) }
    private val adapter = MeDataListAdapter()

    override fun getLayoutId(): Int {
        return R.layout.item_me_base_item_layout
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        initView()
        initAdapter()
        addSubscriptions()
        // Pull-to-refresh is turned off, so reloads come only from the observers set up in
        // addSubscriptions.
        binding.srl.isEnabled = false
    }

    private fun initView() {
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rv.layoutManager = manager
    }

    private fun initAdapter() {
        binding.rv.adapter = adapter
        // Both branches resolve the row the same way, and an out-of-range position or an entry
        // that is not a CollectionDBEntity wrapped in BaseMultiEntity is ignored.
        adapter.setOnItemChildClickListener { _, view, pos ->
            if (view.id == R.id.ll_collection_item_container) {
                val item =
                    (adapter.data.getOrNull(pos) as? BaseMultiEntity)?.item as? CollectionDBEntity
                item?.let { openItem(it) }
            } else if (view.id == R.id.iv_me_collection_more) {
                val item =
                    (adapter.data.getOrNull(pos) as? BaseMultiEntity)?.item as? CollectionDBEntity
                item?.let {
                    val menu = PopupMenu(context, view)
                    menu.menuInflater.inflate(R.menu.me_item_more_action, menu.menu)
                    // Only the delete entry acts, but returning true marks every menu click as
                    // handled.
                    menu.setOnMenuItemClickListener { menuItem ->
                        when (menuItem.itemId) {
                            com.zaldanor.android.picturexx.splash.R.id.menu_item_delete -> {
                                deleteItem(it)
                            }
                        }
                        true
                    }
                    menu.show()
                }
            }
        }
        adapter.setOnLoadMoreListener({
            LogUtils.e("manage collection loading more...")
            // fewer items loaded than requested means there is nothing more to load
            if (collectionsViewModel.itemCount <= adapter.data.size) {
                // Example: with itemCount 10 and 10 rows shown, the request asks for 20; if only
                // 14 rows come back, the next load-more sees 20 > 14 and ends paging. The adapter
                // size is counted after keyword filtering, so filtering can also end paging.
                collectionsViewModel.itemCount += 10
                manageArchiveViewModel.keyword.value?.let {
                    collectionsViewModel.searchCollectionItem(
                        collectionsViewModel.itemCount,
                        it,
                        { list ->
                            collectionsViewModel.dataList.value = list
                            // The adapter is refreshed by the dataList observer, not here; this
                            // only clears the loading footer.
                            adapter.loadMoreComplete()
                        },
                        { e ->
                            LogUtils.e(e)
                            adapter.loadMoreEnd(true)
                        })
                }
            } else {
                adapter.loadMoreEnd(true)
            }
        }, binding.rv)
    }

    private fun deleteItem(item: CollectionDBEntity) {
        // This event is logged before the collectionId check, so it fires even when no dialog is
        // shown.
        logEvent("me_search_delete")
        item.collectionId?.toInt()?.let { collectionId ->
            AlertDialog.Builder(context)
                .setMessage(R.string.personal_center_text_confirm_delete)
                .setPositiveButton(R.string.text_delete) { _, _ ->
                    showProgress()
                    logEvent(
                        "me_search_delete_confirm",
                        logEventBundleOf(Pair("number", 0))
                    )
                    // Set before the request so the asynchronous success handler deletes the
                    // matching local row.
                    deleteItemId = collectionId
                    collectionsViewModel.deleteItem(collectionId)
                }.show()
        }
    }

    private fun openItem(item: CollectionDBEntity) {
        // A null collectionId means no detail screen is requested.
        item.collectionId?.toInt()?.let {
            OpenDetailActivityRequest(
                item.itemId,
                item.uid,
                it,
                SOURCE.COLLECTION,
                item.createdAt,
                false,
                false
            ).post()
        }
    }

    private fun addSubscriptions() {
        // Any change in the stored collection count reloads from the first page, using an empty
        // keyword if none is set yet.
        DBManager.collectionDao.count.observe(this) {
            collectionsViewModel.itemCount = 10
            collectionsViewModel.searchCollectionItem(
                collectionsViewModel.itemCount,
                manageArchiveViewModel.keyword.value.orEmpty(),
                { list ->
                    collectionsViewModel.dataList.value = list
                },
                { e ->
                    LogUtils.e(e)
                })
        }
        // A new keyword restarts paging at 10 and scrolls back to the top so the first results are
        // visible.
        this.manageArchiveViewModel.keyword.observe(this) {
            collectionsViewModel.itemCount = 10
            collectionsViewModel.searchCollectionItem(
                collectionsViewModel.itemCount,
                it,
                { list ->
                    collectionsViewModel.dataList.value = list
                },
                { e ->
                    LogUtils.e(e)
                })
            binding.rv.scrollToPosition(0)
        }
        collectionsViewModel.getObservable(DeleteCollectionByIdMessage::class.java)
            .observe(this, Observer {
                ResponseUtil.handleResult(it, object :
                    DefaultResponseHandler<DeleteCollectionByIdMessage>() {
                    override fun success(data: DeleteCollectionByIdMessage?) {
                        super.success(data)
                        if (data == null) {
                            return
                        }
                        LogUtils.d("DeleteCollectionByIdMessage Requested Successfully!")
                        // Progress is hidden only after the local delete finishes, so the spinner
                        // stays up through both the server and database steps.
                        ItemRepository.instance.deleteCollectionFromDB(deleteItemId) {
                            hideProgress()
                        }
                    }

                    // On failure the local row is kept and the user sees a toast.
                    override fun error(e: Throwable?) {
                        hideProgress()
                        LogUtils.e("DeleteCollectionByIdMessage Requested Failed!", e?.message)
                        ToastUtils.showShort(com.zaldanor.android.picturexx.splash.R.string.personal_center_text_delete_fail)
                    }
                })
            })
        // If the keyword is null, the adapter is not updated, so the previous rows stay on screen.
        collectionsViewModel.dataList.observe(this, Observer { newList ->
            manageArchiveViewModel.keyword.value?.let { keyword ->
                // keep items whose name or any other name contains the keyword
                val filtered = newList.filter {
                    // Matching ignores case: keyword "cat" matches a name such as "Wildcats" or
                    // any other name containing "CAT". With an empty keyword, indexOf returns 0,
                    // so every item with a non-empty name or at least one other name passes.
                    !it.name.isNullOrEmpty() && it.name?.indexOf(
                        keyword,
                        ignoreCase = true
                    ) != -1
                            || it.otherNames.any { it2 ->
                        it2.indexOf(keyword, ignoreCase = true) != -1
                    }
                }
                // Every row uses item type 0, and setNewData replaces the whole list rather than
                // appending.
                adapter.setNewData(filtered.map { BaseMultiEntity(0, it) })
            }
        })
    }
}
