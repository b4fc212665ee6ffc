/*
 * Shows the user's history items as a list, read from the local item table, and handles three taps
 * on them: open the detail screen, start a photo capture, or delete through a popup menu. Reads
 * from the table go through historyViewModel.loadSimpleItemDataFromDB with the current itemCount
 * limit and sort type, and write into dataList, whose observer wraps each row and resets the
 * adapter. The row-count observer, the sort-type observer and load-more all run that same reload.
 * Server collection lists replace the table's rows on the IO dispatcher. A delete first records
 * the id in deleteItemId and then asks the server, and the local row is removed only once the
 * server's delete reply succeeds.
 */
package com.zaldanor.android.picturexx.splash.fragment.me

import android.app.AlertDialog
import android.os.Bundle
import android.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import com.component.generatedAPI.kotlinAPI.item.DeleteItemMessage
import com.component.generatedAPI.kotlinAPI.item.ListMyCollectionsMessage
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.vm.main.MeViewModel
import com.zaldanor.android.picturexx.splash.vm.me.MeHistoryViewModel
import com.zaldanor.base.entity.BaseMultiEntity
import com.zaldanor.base.routers.OpenCoreActivityRequest
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.routers.SOURCE
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.utils.toInteger
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.data.database.DBManager
import com.zaldanor.data.database.entity.SimpleItemDBEntity
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils
import com.zaldanor.android.core.app.AppContext
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MeHistoryPage : BaseMeSubPage() {

    private val historyViewModel: MeHistoryViewModel by lazy {
        getSharedViewModel(MeHistoryViewModel::class.java)
    }
    private val meViewModel by lazy {
        getSharedViewModel(MeViewModel::class.java)
    }
    override fun getPageName(): String {
        return "me_history"
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        super.doCreateView(savedInstanceState)
        initListener()
        initRefreshController()
        addSubscriptions()
        // Starts the fetch only after addSubscriptions, so the reply observers are already
        // registered when results arrive.
        historyViewModel.getSimpleItemData()
    }

    private fun initListener() {
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ll_history_item_container -> {
                    logEvent(
                        "me_item",
                        logEventBundleOf(
                            "number" to meViewModel.currentItem,
                            "integer1" to false.toInteger()
                        )
                    )
                    // The safe casts make a tap on an out-of-range position or a
                    // non-SimpleItemDBEntity row do nothing.
                    adapter.data.getOrNull(position)?.let { entity ->
                        (entity as? BaseMultiEntity)?.let { bEntity ->
                            (bEntity.item as? SimpleItemDBEntity)?.let {
                                OpenDetailActivityRequest(
                                    it.itemId, null, null,
                                    SOURCE.HISTORY,
                                    it.shootAt, false, false
                                ).post()
                            }
                        }
                    }
                }
                R.id.cl_me_history_add -> {
                    logEvent("me_take_a_picture", logEventBundleOf("number" to meViewModel.currentItem))
                    OpenCoreActivityRequest("me_take_photo").post()
                }
                R.id.iv_me_history_more -> {
                    logEvent("me_more_action", logEventBundleOf("number" to meViewModel.currentItem))
                    PopupMenu(context, view).apply {
                        menuInflater.inflate(R.menu.me_item_more_action, menu)

                        setOnMenuItemClickListener {
                            when (it.itemId) {
                                R.id.menu_item_delete -> {
                                    deleteCollection(position)
                                }
                            }
                            // Returning true marks every menu click as handled, including ids
                            // other than delete.
                            return@setOnMenuItemClickListener true
                        }
                    }.show()
                }
            }


        }
        adapter.setOnLoadMoreListener({
            LogUtils.e("load more called", historyViewModel.itemCount)
            // itemCount is the row limit for the query, not a page offset, and it grows only when
            // the adapter holds at least that many rows, meaning the last read filled the limit.
            // For example, with itemCount 20 and 20 rows shown, the limit becomes 30 and the whole
            // list is read again; with 14 rows shown, the table has no more rows and loading ends.
            if (historyViewModel.itemCount <= adapter.data.size) {
                historyViewModel.itemCount += 10
                val sortType =
                    meViewModel.sortType.value ?: MeViewModel.SortType.SORT_BY_RECENTLY_ADDED
                historyViewModel.loadSimpleItemDataFromDB(
                    historyViewModel.itemCount,
                    sortType, {
                        // Replaces dataList with the larger result instead of appending, so the
                        // dataList observer resets the whole adapter.
                        historyViewModel.dataList.value = it
                        LogUtils.e("Load more complete")
                        adapter.loadMoreComplete()
                    }, {
                        adapter.loadMoreEnd(true)
                    }
                )
            } else {
                adapter.loadMoreEnd(true)
            }

        }, binding.rv)
    }

    /**
     * Carries the id from the confirm dialog to the delete-success handler; a second confirm
     * before the first reply arrives overwrites it.
     */
    private var deleteItemId = 0L

    private fun addSubscriptions() {
        // Reloads with the current limit whenever the count emits, falling back to recently-added
        // order when no sort type is set yet.
        DBManager.simpleItemDao.count.observe(viewLifecycleOwner) {
            val sortType = meViewModel.sortType.value ?: MeViewModel.SortType.SORT_BY_RECENTLY_ADDED
            historyViewModel.loadSimpleItemDataFromDB(historyViewModel.itemCount, sortType, onSuccess = {
                historyViewModel.dataList.value = it
            })
        }
        historyViewModel.getObservable(DeleteItemMessage::class.java).observe(viewLifecycleOwner) {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<DeleteItemMessage>() {
                override fun success(data: DeleteItemMessage?) {
                    super.success(data)
                    // A success with no payload returns before the local delete and before
                    // hideProgress.
                    data ?: return
                    LogUtils.d("DeleteItemMessage Requested Successfully!")
                    // The progress indicator opened in deleteCollection is hidden only in this
                    // callback, after the local row is removed.
                    ItemRepository.instance.deleteSimpleItemFromDB(deleteItemId) {
                        hideProgress()
                    }
                }

                override fun error(e: Throwable?) {
                    super.error(e)
                    hideProgress()
                    LogUtils.e("DeleteItemMessage Requested Failed!", e?.message)
                    ToastUtils.showShort(R.string.personal_center_text_delete_fail)
                }
            })
        }

        historyViewModel.getObservable(ListMyCollectionsMessage::class.java).observe(
            viewLifecycleOwner
        ) {

            ResponseUtil.handleResult(it, object : DefaultResponseHandler<ListMyCollectionsMessage>() {
                override fun success(data: ListMyCollectionsMessage?) {
                    LogUtils.d("ListMyCollectionsMessage Requested Successfully")
                    data ?: return

                    // 删除完成之后再重新加数据
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Formula and alias are read from the existing rows before deleteAll, so
                        // these locally held values carry over to the fresh rows built from the
                        // server items.
                        val list = data.items.map {
                            SimpleItemDBEntity.convert(it).apply {
                                formula = DBManager.simpleItemDao.getFormula(it.itemId)
                                typeDescription = DBManager.simpleItemDao.getAlias(it.itemId)
                            }
                        }
                        // Clears the table and then inserts the server list; an insert exception
                        // is caught, and its stack trace is logged only in debug mode.
                        DBManager.simpleItemDao.deleteAll()
                        try {
                            DBManager.simpleItemDao.insertAll(*list.toTypedArray())
                        } catch (e: Exception) {
                            if (AppContext.isDebugMode()) {
                                LogUtils.e(Log.getStackTraceString(e))
                            }
                        }
                    }
                    // Runs right after launching the coroutine, without waiting for the database
                    // rewrite to finish.
                    super.success(data)
                }

                override fun error(e: Throwable?) {
                    LogUtils.d("ListMyCollectionsMessage Requested Failed", e)
                    super.error(e)
                }
            })
        }
        // Each row is wrapped with item type 4; a null list clears the adapter.
        historyViewModel.dataList.observe(viewLifecycleOwner) {
            if (it != null) {
                adapter.setNewData(it.map { data ->
                    BaseMultiEntity(4, data)
                }.toMutableList())
            } else {
                adapter.setNewData(ArrayList())
            }
        }

        // A sort change reloads the table with the current limit rather than resetting it.
        meViewModel.sortType.observe(viewLifecycleOwner) {
            historyViewModel.loadSimpleItemDataFromDB(
                historyViewModel.itemCount,
                it, onSuccess = {
                historyViewModel.dataList.value = it
            })
        }

        // The user LiveData is nullable, so nothing is observed when it is absent; otherwise each
        // emission fetches the items again.
        AppViewModel.instance.user?.observe(viewLifecycleOwner) {
            historyViewModel.getSimpleItemData()
        }
    }


    private fun deleteCollection(position: Int) {
        logEvent("me_delete", logEventBundleOf("number" to meViewModel.currentItem))
        val item = adapter.data.getOrNull(position)
        // Returns before the dialog if the position has no SimpleItemDBEntity.
        val id = (item?.item as? SimpleItemDBEntity)?.itemId ?: return
        AlertDialog.Builder(context)
            .setMessage(R.string.personal_center_text_confirm_delete)
            .setPositiveButton(R.string.text_delete) { _, _ ->
                showProgress()
                logEvent(
                    "me_delete_confirm",
                    logEventBundleOf("number" to meViewModel.currentItem)
                )
                // Set before the request so the DeleteItemMessage success handler knows which
                // local row to remove.
                deleteItemId = id
                historyViewModel.deleteItem(id)
            }.show()
    }

    private fun initRefreshController(){}
}
