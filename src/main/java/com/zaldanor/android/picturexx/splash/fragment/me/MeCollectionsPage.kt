/*
 * Shows the signed-in user's collections on a "me" sub-page and keeps them in step with the server
 * through the local database. A server fetch replaces every collection row in the database, and
 * each change in the row count reloads the first itemCount rows, in the chosen sort order, into
 * dataList. The adapter is rebuilt from dataList. Item taps open the detail screen, the add button
 * asks for the capture screen, and the more menu deletes after a confirm dialog. The delete flow
 * stores the collection id in deleteItemId before calling deleteItem, because the response
 * observer reads that field to remove the matching row.
 */
package com.zaldanor.android.picturexx.splash.fragment.me

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import com.component.generatedAPI.kotlinAPI.collection.DeleteCollectionByIdMessage
import com.component.generatedAPI.kotlinAPI.collection.GetCollectionListMessage
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.splash.CollectionAlbumActivity
import com.zaldanor.android.picturexx.splash.CollectionBoardActivity
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.ItemMeBaseItemLayoutBinding
import com.zaldanor.android.picturexx.splash.databinding.ItemMeCollectionRvHeaderBinding
import com.zaldanor.android.picturexx.splash.vm.main.MeViewModel
import com.zaldanor.android.picturexx.splash.vm.me.MeCollectionsViewModel
import com.zaldanor.base.entity.BaseMultiEntity
import com.zaldanor.base.routers.OpenCoreActivityRequest
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.routers.SOURCE
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.data.database.DBManager
import com.zaldanor.data.database.entity.CollectionDBEntity
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MeCollectionsPage : BaseMeSubPage() {

    private val collectionsViewModel by lazy { getSharedViewModel(MeCollectionsViewModel::class.java) }

    private val meViewModel by lazy { getSharedViewModel(MeViewModel::class.java) }

    // Collection id awaiting the delete response
    private var deleteItemId = 0

    override fun getPageName(): String {
        return "me_collection"
    }

    /**
     * Listeners, header and observers are all set up before the first server fetch is started on
     * the last line.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {
        super.doCreateView(savedInstanceState)
        initListener()
        initAdapterHeader()
        initRefreshController()
        addSubscriptions()
        collectionsViewModel.getCollectionItemData()
    }

    private fun initAdapterHeader() {
        // The header is inflated against the list for its layout params but is not attached there;
        // it goes into llHeaderContainer instead of being an adapter header.
        val headerBinding = ItemMeCollectionRvHeaderBinding.inflate(layoutInflater, binding.rv, false)
        headerBinding.llMeCollectionAlbum.setSingleClickListener {
            logEvent("me_collectionboard_click")
            CollectionAlbumActivity.start(context)
        }
        headerBinding.llMeCollectionBoard.setSingleClickListener {
            logEvent("me_collectionbooklist_click")
            CollectionBoardActivity.start(context)
        }
        binding.llHeaderContainer.addView(headerBinding.root)
    }

    private fun initListener() {
        adapter.let { adapter ->
            adapter.setOnItemChildClickListener { adapter, view, index ->
                when (view.id) {
                    R.id.ll_collection_item_container -> {
                        logEvent("me_item", logEventBundleOf(
                            "number" to meViewModel.currentItem
                        ))
                        // The index comes from the adapter callback. getOrNull and the safe casts
                        // mean a stale index, a non-collection item or a null collectionId ends
                        // the click without navigating.
                        val item = adapter.data.getOrNull(index)
                        val entity = (item as? BaseMultiEntity)?.item as? CollectionDBEntity
                        val collectionId = entity?.collectionId
                        if (entity == null || collectionId == null) return@setOnItemChildClickListener
                        // Opens the detail screen with the item, owner and collection ids, the
                        // COLLECTION source and the creation time.
                        OpenDetailActivityRequest(
                            entity.itemId,
                            entity.uid,
                            collectionId,
                            SOURCE.COLLECTION,
                            entity.createdAt,
                            false,
                            false
                        ).post()
                    }
                    R.id.cl_me_collection_add -> {
                        logEvent("me_take_a_picture", logEventBundleOf(
                            "number" to meViewModel.currentItem
                        ))
                        OpenCoreActivityRequest("me_take_photo").post()
                    }
                    R.id.iv_me_collection_more -> {
                        logEvent("me_more_action", logEventBundleOf(
                            "number" to meViewModel.currentItem
                        ))
                        val popup = PopupMenu(context, view)
                        popup.menuInflater.inflate(R.menu.me_item_more_action, popup.menu)
                        // Returns true for every menu item, so each selection counts as handled,
                        // but only delete does anything.
                        popup.setOnMenuItemClickListener {
                            when (it.itemId) {
                                R.id.menu_item_delete -> {
                                    // Only the index is passed on, and deleteCollection looks the
                                    // entity up again in the adapter data.
                                    deleteCollection(index)
                                }
                                else -> {
                                }
                            }
                            true
                        }
                        popup.show()
                    }
                }
            }
            adapter.setOnLoadMoreListener({
                LogUtils.e("load more called", collectionsViewModel.itemCount)
                // If itemCount is larger than the number of rows shown, the last query returned
                // fewer rows than asked for, so there is nothing more to load. For example,
                // itemCount 20 with 14 rows shown ends loading. With 20 rows shown, itemCount
                // grows to 30 and the query runs again.
                if (collectionsViewModel.itemCount > adapter.data.size) {
                    adapter.loadMoreEnd(true)
                    return@setOnLoadMoreListener
                }
                collectionsViewModel.itemCount += 10
                collectionsViewModel.loadCollectionItemDataFromDB(
                    collectionsViewModel.itemCount,
                    meViewModel.sortType.value ?: MeViewModel.SortType.SORT_BY_RECENTLY_ADDED,
                    {
                        // The query returns the whole list of the first itemCount rows, not just
                        // the new page, so it replaces dataList and the observer rebuilds the
                        // adapter.
                        collectionsViewModel.dataList.value = it
                        LogUtils.e("Load more complete")
                        adapter.loadMoreComplete()
                    },
                    {
                        adapter.loadMoreEnd(true)
                    }
                )
            }, binding.rv)

        }
    }

    private fun addSubscriptions() {
        // Any change in the database row count, whether from a server sync or a delete, reloads
        // the first itemCount rows in the current sort, or by recently added if no sort is set
        // yet.
        DBManager.collectionDao.count.observe(viewLifecycleOwner) {
            collectionsViewModel.loadCollectionItemDataFromDB(
                collectionsViewModel.itemCount,
                meViewModel.sortType.value ?: MeViewModel.SortType.SORT_BY_RECENTLY_ADDED,
                {
                    collectionsViewModel.dataList.value = it
                }
            )
        }

        collectionsViewModel.getObservable(GetCollectionListMessage::class.java).observe(viewLifecycleOwner) {
            ResponseUtil.handleResult(it!!, object : DefaultResponseHandler<GetCollectionListMessage>() {
                override fun success(data: GetCollectionListMessage?) {
                    LogUtils.d("GetCollectionListMessage Requested Successfully")
                    if (data == null) return
                    // The conversion and database writes run on the IO dispatcher. deleteAll runs
                    // before insertAll, so the table ends up holding only the server's list.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val collectionDBEntities =
                            data.collections.map { dto -> CollectionDBEntity.convert(dto) }
                        DBManager.collectionDao.deleteAll()

                        // An exception from insertAll is caught and logged only in debug mode, and
                        // the rows removed by deleteAll stay removed.
                        try {
                            DBManager.collectionDao.insertAll(
                                *collectionDBEntities.toTypedArray()
                            )
                        } catch (e: Exception) {
                            if (AppContext.isDebugMode) {
                                LogUtils.e(Log.getStackTraceString(e))
                            }
                        }
                    }
                    // Runs right after the coroutine is launched, without waiting for the database
                    // writes to finish.
                    super.success(data)
                }

                override fun error(e: Throwable?) {
                    LogUtils.d("GetCollectionListMessage Requested Failed", e)
                    super.error(e)
                }
            })
        }

        //监听删除回调数据
        collectionsViewModel.getObservable(DeleteCollectionByIdMessage::class.java).observe(viewLifecycleOwner) {
            // On success, the row with the stored id is removed from the database and the progress
            // indicator is hidden in the callback. On error, the progress indicator is hidden and
            // a failure toast is shown.
            ResponseUtil.handleResult(
                it!!,
                object : DefaultResponseHandler<DeleteCollectionByIdMessage>() {
                    override fun success(data: DeleteCollectionByIdMessage?) {
                        super.success(data)
                        if (data == null) return
                        LogUtils.d("DeleteCollectionByIdMessage Requested Successfully!")
                        // Uses deleteItemId as it was set when the dialog was confirmed, because
                        // the response itself is not read for the id.
                        ItemRepository.getInstance()
                            .deleteCollectionFromDB(deleteItemId) { hideProgress() }
                    }

                    override fun error(e: Throwable?) {
                        super.error(e)
                        hideProgress()
                        LogUtils.e("DeleteCollectionByIdMessage Requested Failed!", e?.message)
                        ToastUtils.showShort(R.string.personal_center_text_delete_fail)
                    }
                }
            )
        }

        collectionsViewModel.dataList.observe(viewLifecycleOwner) {
            // Each collection row is wrapped in a BaseMultiEntity with type 0. A null list gives
            // an empty adapter.
            adapter.setNewData(it?.map { (BaseMultiEntity(0, it)) }?.toMutableList()
                ?: mutableListOf())
        }

        // A sort change reloads the same number of rows from the database in the new order.
        meViewModel.sortType.observe(viewLifecycleOwner) {
            collectionsViewModel.loadCollectionItemDataFromDB(
                collectionsViewModel.itemCount,
                it!!,
                {
                    collectionsViewModel.dataList.value = it
                }
            )
        }

        // A change of the current user fetches the collection list from the server again, and that
        // fetch then replaces the database rows.
        AppViewModel.instance.user.observe(viewLifecycleOwner) {
            collectionsViewModel.getCollectionItemData()
        }
    }

    private fun initRefreshController() {
    }

    private fun deleteCollection(index: Int) {
        logEvent("me_delete", logEventBundleOf(
            "number" to meViewModel.currentItem
        ))
        // Uses the same guards as the item click: a missing entity or a null collectionId returns
        // before any dialog is shown.
        val item = adapter.data.getOrNull(index)
        val itemThing = (item as? BaseMultiEntity)?.item as? CollectionDBEntity
        val collectionId = itemThing?.collectionId
        if (itemThing == null || collectionId == null) return
        AlertDialog.Builder(context)
            .setMessage(R.string.personal_center_text_confirm_delete)
            .setPositiveButton(R.string.text_delete) { _, _ ->
                showProgress()
                val itemId = itemThing.itemId
                // Logs the item id, or 0 when the entity has no item id.
                logEvent("me_delete_confirm", logEventBundleOf(
                    "number" to meViewModel.currentItem,
                    "id" to (itemId ?: 0L)
                ))
                // Must be set before deleteItem, since the delete response observer reads this
                // field.
                deleteItemId = collectionId
                collectionsViewModel.deleteItem(collectionId)
            }
            .show()
    }
}
