/*
 * Shows a keyword-filtered, paged list of wish items that the user can open in a detail screen or
 * delete through a popup menu and confirmation dialog. Two view models from getSharedViewModel
 * drive it: ManageArchiveViewModel holds the keyword, and MeWishListViewModel holds the page size
 * in itemCount and the results in dataList. Changes to the wish count, the keyword and load-more
 * each call searchWishItem, whose success callback writes dataList. The dataList observer is the
 * only place rows reach the adapter. Delete requests go through the view model, and their outcome
 * comes back through an observable DeleteWishByIdMessage that removes the wish from the local
 * database.
 */
package com.zaldanor.android.picturexx.search.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import com.component.generatedAPI.kotlinAPI.wish.DeleteWishByIdMessage
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.picturexx.search.R
import com.zaldanor.android.picturexx.search.vm.ManageArchiveViewModel
import com.zaldanor.android.picturexx.splash.adapter.MeDataListAdapter
import com.zaldanor.android.picturexx.splash.databinding.ItemMeBaseItemLayoutBinding
import com.zaldanor.android.picturexx.splash.vm.me.MeWishListViewModel
import com.zaldanor.base.entity.BaseMultiEntity
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.routers.SOURCE
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.data.database.DBManager
import com.zaldanor.data.database.entity.WishItemDBEntity
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils

class ManageWishesFragment : BaseFragment<ItemMeBaseItemLayoutBinding>() {

    private lateinit var wishListViewModel: MeWishListViewModel

    private lateinit var manageArchiveViewModel: ManageArchiveViewModel

    override fun getLayoutId() = R.layout.item_me_base_item_layout

    private val adapter = MeDataListAdapter()

    override fun doCreateView(savedInstanceState: Bundle?) {
        // Both view models must be assigned before initAdapter and addSubscriptions, because the
        // listeners and observers registered there read them.
        wishListViewModel = getSharedViewModel(MeWishListViewModel::class.java)
        manageArchiveViewModel = getSharedViewModel(ManageArchiveViewModel::class.java)
        initView()
        initAdapter()
        addSubscriptions()

        // Pull-to-refresh is turned off, so new rows arrive only through the observers and
        // load-more.
        binding.srl.isEnabled = false
    }

    private fun initView() {
        val layoutMgr = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rv.layoutManager = layoutMgr
    }

    private fun initAdapter() {
        adapter.bindToRecyclerView(binding.rv)
        // A row whose item is not a WishItemDBEntity, or an index outside the data, is ignored
        // through the safe casts and getOrNull.
        adapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.ll_history_item_container -> {
                    ((adapter.data.getOrNull(i) as? BaseMultiEntity)?.item as? WishItemDBEntity)?.let {
                        openItem(it)
                    }
                }
                R.id.iv_me_history_more -> {
                    ((adapter.data.getOrNull(i) as? BaseMultiEntity)?.item as? WishItemDBEntity)?.let { entity ->
                        val menu = PopupMenu(context, view)
                        menu.menuInflater.inflate(R.menu.me_item_more_action, menu.menu)
                        // Returning true marks every menu click as handled, including items other
                        // than delete.
                        menu.setOnMenuItemClickListener {
                            if (it.itemId == com.zaldanor.android.picturexx.splash.R.id.menu_item_delete) {
                                deleteItem(entity)
                            }
                            true
                        }
                        menu.show()
                    }
                }
            }
        }
        // For example, with itemCount at 10 and 10 rows shown, the next request asks for 20. If
        // only 14 rows come back, the following call sees 20 > 14 and ends paging. The rows are
        // counted after keyword filtering.
        adapter.setOnLoadMoreListener({
            LogUtils.e("manage collection loading more...")
            // Fewer items than requested means everything is already loaded
            if (wishListViewModel.itemCount > adapter.data.size) {
                adapter.loadMoreEnd(true)
            } else {
                wishListViewModel.itemCount += 10
                manageArchiveViewModel.keyword.value?.let { keyword ->
                    wishListViewModel.searchWishItem(wishListViewModel.itemCount, keyword, {
                        wishListViewModel.dataList.value = it
                        adapter.loadMoreComplete()
                    }, {
                        LogUtils.e(it)
                        adapter.loadMoreEnd(true)

                    })
                }
            }

        }, binding.rv)
    }

    private fun addSubscriptions() {
        // Whenever the observed count changes, paging resets to the first 10 results for the
        // current keyword, or for "" when no keyword is set.
        DBManager.getWishDao().count.observe(this, {
            wishListViewModel.itemCount = 10
            wishListViewModel.searchWishItem(wishListViewModel.itemCount,
                manageArchiveViewModel.keyword.value ?: "", {
                    wishListViewModel.dataList.value = it
                }, {
                    LogUtils.e(it)
                })
        })

        manageArchiveViewModel.keyword.observe(this, { keyword ->
            if (!keyword.isNullOrEmpty()) {
                wishListViewModel.itemCount = 10
                wishListViewModel.searchWishItem(wishListViewModel.itemCount, keyword, {
                    wishListViewModel.dataList.value = it
                }, {
                    LogUtils.e(it)
                })
                binding.rv.scrollToPosition(0)
            }
        })

        // Rows are rebuilt only while the keyword is non-null. With keyword "", contains("", true)
        // is true for every non-null name, so all named wishes are shown, newest-last order
        // reversed.
        wishListViewModel.dataList.observe(this, { entityList ->
            manageArchiveViewModel.keyword.value?.let { keyword ->
                // Keep items whose name contains the keyword, ignoring case, in reverse order
                val filterDataList =
                    entityList.filter { it.name != null && it.name?.contains(keyword, true) == true }
                val newItems = filterDataList.reversed()
                // Type 2 wraps each wish so the click handler above can unwrap it through item.
                adapter.setNewData(newItems.map { BaseMultiEntity(2, it) })
                binding.rv.scrollToPosition(0)
            }
        })

        wishListViewModel.getObservable(DeleteWishByIdMessage::class.java).observe(this, {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<DeleteWishByIdMessage>() {
                override fun success(data: DeleteWishByIdMessage?) {
                    super.success(data)
                    data ?: return
                    LogUtils.d("DeleteWishByIdMessage Requested Successfully!")
                    // The progress indicator opened in deleteItem is hidden only after the local
                    // delete finishes.
                    ItemRepository.instance.deleteWishFromDB(data.wishId) {
                        hideProgress()
                    }
                }

                override fun error(e: Throwable?) {
                    super.error(e)
                    // On failure the progress is hidden right away and the local database is left
                    // unchanged.
                    hideProgress()
                    LogUtils.e("DeleteWishByIdMessage Requested Failed", e?.message)
                    ToastUtils.showShort(R.string.personal_center_text_delete_fail)
                }
            })
        })
    }

    private fun deleteItem(item: WishItemDBEntity) {
        logEvent("me_search_delete")

        // A null wishId means no dialog appears, and nothing is deleted.
        item.wishId?.toInt()?.let {
            AlertDialog.Builder(context)
                .setMessage(R.string.personal_center_text_confirm_delete)
                .setPositiveButton(R.string.text_delete) { _, _ ->
                    showProgress()
                    logEvent("me_search_delete_confirm", logEventBundleOf("number" to 1))
                    // The outcome of this request reaches the DeleteWishByIdMessage observer in
                    // addSubscriptions, which hides the progress shown above.
                    wishListViewModel.deleteItem(it)
                }
                .show()
        }
    }

    private fun openItem(item: WishItemDBEntity) {
        // Without a wishId no detail request is posted.
        val itemId = item.wishId?.toInt()
        itemId?.let {
            OpenDetailActivityRequest(null, item.uid, itemId, SOURCE.WISH, item.createdAt, false, false).post()
        }
    }
}
