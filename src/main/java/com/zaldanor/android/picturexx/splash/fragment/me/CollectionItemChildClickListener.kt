/*
 * Routes taps on the child views of a collection list item according to which view was tapped. The
 * picture opens the item's detail screen, the add cell opens the camera flow, and the delete icon
 * asks the page to delete the item. The more icon opens a popup whose delete entry does the same.
 * Most of these branches log an analytics event tagged with the view model's current item.
 */
package com.zaldanor.android.picturexx.splash.fragment.me

import android.view.View
import android.widget.PopupMenu
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.base.entity.BaseMultiEntity
import com.zaldanor.base.routers.OpenCoreActivityRequest
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.routers.SOURCE
import com.zaldanor.data.database.entity.CollectionDBEntity

class CollectionItemChildClickListener(private val page: MeCollectionsPageOld) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, i: Int) {
        when (view.id) {
            R.id.iv_me_collection_picture -> {
                page.logEvent("me_item", logEventBundleOf("number" to page.getMeViewModel().currentItem))
                // getOrNull returns null for an index out of range, and the safe casts return null
                // unless the row is a BaseMultiEntity wrapping a CollectionDBEntity; in either
                // case no detail screen opens.
                val data: CollectionDBEntity? = adapter!!.data.getOrNull(i)?.let { (it as? BaseMultiEntity)?.item as? CollectionDBEntity }
                // The detail request is posted only when collectionId is present; its value is
                // passed on after toInt().
                data?.collectionId?.toInt()?.let {
                    OpenDetailActivityRequest(data.itemId, data.uid, it, SOURCE.COLLECTION, data.createdAt, false, false).post()
                }
            }
            R.id.cl_me_collection_add -> {
                page.logEvent("me_take_a_picture", logEventBundleOf("number" to page.getMeViewModel().currentItem))
                OpenCoreActivityRequest("me_take_photo").post()
            }
            R.id.iv_me_collection_delete -> {
                page.deleteCollection(i)
            }
            R.id.iv_me_collection_more -> {
                page.logEvent("me_more_action", logEventBundleOf("number" to page.getMeViewModel().currentItem))
                // The popup is anchored to the tapped icon and built from the item's more-actions
                // menu.
                PopupMenu(page.context, view).apply {
                    menuInflater.inflate(R.menu.me_item_more_action, menu)
                    setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.menu_item_delete -> page.deleteCollection(i)
                        }
                        // Every menu click is reported as handled, but only the delete entry does
                        // anything.
                        true
                    }
                    show()
                }
            }
        }
    }
}
