/*
 * Shows the wish list on the Me screen as a paged list that mirrors a local wish table. A server
 * fetch replaces the whole table. A LiveData count on that table then reloads rows from the
 * database into the view model's dataList, and the adapter observes dataList. Sort changes and
 * load-more requests also reload from the database using the current itemCount. Row taps open the
 * detail screen, the add row opens the photo flow, and the overflow menu confirms a delete request
 * whose success removes the wish from the database.
 */
package com.zaldanor.android.picturexx.splash.fragment.me

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import com.component.generatedAPI.kotlinAPI.wish.DeleteWishByIdMessage
import com.component.generatedAPI.kotlinAPI.wish.GetWishListMessage
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.vm.main.MeViewModel
import com.zaldanor.android.picturexx.splash.vm.me.MeWishListViewModel
import com.zaldanor.base.entity.BaseMultiEntity
import com.zaldanor.base.routers.OpenCoreActivityRequest
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.routers.SOURCE
import com.zaldanor.base.utils.toInteger
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.data.database.DBManager
import com.zaldanor.data.database.entity.WishItemDBEntity
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MeWishListPage : BaseMeSubPage() {
    private val wishListViewModel by lazy {
        getSharedViewModel(MeWishListViewModel::class.java)
    }
    private val meViewModel by lazy {
        getSharedViewModel(MeViewModel::class.java)
    }

    override fun getPageName(): String = "me_wishlist"

    /**
     * Subscriptions are registered before getWishItemData, so the GetWishListMessage observer
     * exists by the time that request's result is posted.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {
        super.doCreateView(savedInstanceState)
        initListener()
        addSubscriptions()

        wishListViewModel.getWishItemData()
    }

    private fun initListener() {
        adapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.ll_history_item_container -> {
                    logEvent("me_item", logEventBundleOf("number" to meViewModel.currentItem, "integer1" to true.toInteger()))

                    // Despite its name, wishId holds the whole WishItemDBEntity of the tapped row.
                    // It is null when the position is out of range or the row holds something
                    // other than a wish.
                    val wishId = (adapter.data.getOrNull(i) as? BaseMultiEntity)?.let { entity ->
                                val item = entity.item
                                if (item is WishItemDBEntity) item else null
                            }

                    // A missing entity or a null wishId ends the handler without opening the
                    // detail screen.
                    val wishId2 = wishId?.wishId?.toInt() ?: return@setOnItemChildClickListener
                    OpenDetailActivityRequest(
                        null,
                        wishId.uid,
                        wishId2,
                        SOURCE.WISH,
                        wishId.createdAt,
                        false,
                        false
                    ).post()
                }

                R.id.cl_me_history_add -> {
                    logEvent("me_take_a_picture", logEventBundleOf("number" to meViewModel.currentItem))
                    OpenCoreActivityRequest("me_take_photo").post()
                }

                R.id.iv_me_history_more -> {
                    logEvent("me_more_action", logEventBundleOf("number" to meViewModel.currentItem))
                    // The wish's id is captured here rather than its position, so the delete
                    // targets the same wish even if the list changes while the popup is open.
                    val clickedWishId = ((adapter.data.getOrNull(i) as? BaseMultiEntity)?.item as? WishItemDBEntity)?.wishId
                    val popup = PopupMenu(context, view)
                    popup.menuInflater.inflate(R.menu.me_item_more_action, popup.menu)
                    popup.setOnMenuItemClickListener {
                        if (it.itemId == R.id.menu_item_delete) {
                            // Finds the current position of the wish captured at click time; deleteCollection re-reads
                            // adapter.data, so a row that is no longer present yields nothing rather than crashing.
                            deleteCollection(adapter.data.indexOfFirst { ((it as? BaseMultiEntity)?.item as? WishItemDBEntity)?.wishId == clickedWishId })
                        }
                        // Returning true marks every menu click as handled, including items other
                        // than delete.
                        true
                    }
                    popup.show()
                }
            }
        }

        adapter.setOnLoadMoreListener({
            LogUtils.e("load more called", wishListViewModel.itemCount)
            // Fewer items loaded than requested: nothing left to load
            if (wishListViewModel.itemCount > adapter.data.size) {
                adapter.loadMoreEnd(true)
                return@setOnLoadMoreListener
            }

            // Each load-more raises the requested count by 10, for example from 20 to 30. The
            // success callback then replaces dataList with all rows up to that count instead of
            // appending a page.
            wishListViewModel.itemCount += 10

            wishListViewModel.loadWishItemDataFromDB(
                wishListViewModel.itemCount,
                meViewModel.sortType.value ?: MeViewModel.SortType.SORT_BY_RECENTLY_ADDED,
                {
                    wishListViewModel.dataList.value = it
                    LogUtils.e("Load more complete")
                    adapter.loadMoreComplete()
                },
                {
                    // On failure, loading is ended but itemCount keeps its increased value.
                    adapter.loadMoreEnd(true)
                })
        }, binding.rv)
    }

    private fun addSubscriptions() {

        // Any change in the wish table's count reloads the current itemCount rows in the current
        // sort order. This includes the clear and refill after a fetch and a local delete.
        DBManager.getWishDao().count.observe(viewLifecycleOwner) {
            wishListViewModel.loadWishItemDataFromDB(
                wishListViewModel.itemCount,
                meViewModel.sortType.value ?: MeViewModel.SortType.SORT_BY_RECENTLY_ADDED, onSuccess = {
                wishListViewModel.dataList.value = it
            })
        }

        // A change of user triggers a fresh fetch of the wish list from the server.
        AppViewModel.instance.user.observe(viewLifecycleOwner) {
            wishListViewModel.getWishItemData()
        }

        wishListViewModel.getObservable(GetWishListMessage::class.java).observe(viewLifecycleOwner) {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<GetWishListMessage>() {
                override fun success(data: GetWishListMessage?) {
                    LogUtils.d("GetWishListMessage Requested Successfully")
                    if (data == null) return
                    // The database rewrite runs on the IO dispatcher within the fragment's
                    // lifecycleScope, off the main thread.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val wishDBEntities: List<WishItemDBEntity?> =
                            data.wishes.map { wish ->
                                WishItemDBEntity.convert2WishesDBItem(wish)
                            }
                        // The table is cleared and then refilled with the server list. Wishes that
                        // convert to null are filtered out before the insert.
                        DBManager.getWishDao().deleteAll()
                        try {
                            DBManager.getWishDao().insertAll(*wishDBEntities.filterNotNull().toTypedArray())
                        } catch (e: Exception) {
                            // Insert exceptions are caught and logged only in debug mode;
                            // otherwise they are dropped silently.
                            if (AppContext.isDebugMode()) {
                                LogUtils.e(Log.getStackTraceString(e))
                            }
                        }
                    }
                    // super.success is reached right after the coroutine is launched, without
                    // waiting for the database write to finish.
                    super.success(data)
                }

                override fun error(e: Throwable?) {
                    LogUtils.d("GetWishListMessage Requested Failed", e)
                    super.error(e)
                }
            })

        }

        wishListViewModel.getObservable(DeleteWishByIdMessage::class.java).observe(viewLifecycleOwner) {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<DeleteWishByIdMessage>() {
                override fun success(data: DeleteWishByIdMessage?) {
                    super.success(data)
                    // hideProgress runs here and again once the repository finishes deleting the
                    // wish locally.
                    if (data == null) return
                    hideProgress()
                    LogUtils.d("DeleteWishByIdMessage Requested Successfully!")
                    ToastUtils.showShort(R.string.personal_center_text_deleted)
                    // Removing the wish from the database changes the observed count, which
                    // reloads the list without the deleted row.
                    ItemRepository.instance.deleteWishFromDB(data.wishId) {
                        hideProgress()
                    }
                }

                override fun error(e: Throwable?) {
                    super.error(e)
                    hideProgress()
                    LogUtils.e("DeleteWishByIdMessage Requested Failed!", e?.message)
                    ToastUtils.showShort(R.string.personal_center_text_delete_fail)
                }
            })
        }


        wishListViewModel.dataList.observe(viewLifecycleOwner) {
            // Every row is wrapped as a BaseMultiEntity of type 2. A null list clears the adapter
            // instead of leaving old rows.
            adapter.setNewData(it?.map { item ->
                BaseMultiEntity(
                    2,
                    item
                )
            }?.toMutableList() ?: mutableListOf())
        }

        // A sort change reloads the same number of rows in the new order.
        meViewModel.sortType.observe(viewLifecycleOwner) { sortType ->
            wishListViewModel.loadWishItemDataFromDB(
                wishListViewModel.itemCount,
                sortType, onSuccess = { wishListViewModel.dataList.value = it })
        }

    }

    /**
     * An index of -1 from indexOfFirst makes getOrNull return null, so no dialog is shown. The
     * same happens when the row is not a wish or has no wishId.
     */
    private fun deleteCollection(index: Int) {
        logEvent("me_delete", logEventBundleOf("number" to meViewModel.currentItem))
        (adapter.data.getOrNull(index)?.let {
            val item = it.item
            if(item is WishItemDBEntity) item else null
        })?.wishId?.toInt()?.let { wishId ->
            AlertDialog.Builder(context)
                .setMessage(R.string.personal_center_text_confirm_delete)
                .setPositiveButton(R.string.text_delete) { _, _ ->
                    logEvent("me_delete_confirm", logEventBundleOf("number" to meViewModel.currentItem))
                    // The delete goes through the view model, and its result arrives through the
                    // DeleteWishByIdMessage observer registered in addSubscriptions.
                    wishListViewModel.deleteItem(wishId)
                }
                .show()
        }


    }

}
