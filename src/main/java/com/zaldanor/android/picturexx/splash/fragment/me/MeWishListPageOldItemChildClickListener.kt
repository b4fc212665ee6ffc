/*
 * Handles taps on child views inside wish-list rows and picks an action by the tapped view's id.
 * Each branch except the inline delete first logs an event tagged with the view model's current
 * item. It then posts a camera request, opens a detail screen, shows a popup menu, or calls the
 * page's deleteCollection with the row position.
 */
package com.zaldanor.android.picturexx.splash.fragment.me

import android.view.View
import android.widget.PopupMenu
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.base.entity.BaseMultiEntity
import com.zaldanor.base.routers.OpenCoreActivityRequest
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.routers.SOURCE
import com.zaldanor.data.database.entity.WishItemDBEntity

internal class MeWishListPageOldItemChildClickListener(val page: MeWishListPageOld) :
    BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
        when (view.id) {
            R.id.cl_me_history_add -> {
                page.logEvent(
                    "me_take_a_picture",
                    logEventBundleOf("number" to page.meViewModel.currentItem)
                )
                OpenCoreActivityRequest("me_take_photo").post()
            }
            R.id.iv_me_history_picture -> {
                page.logEvent("me_item", logEventBundleOf("number" to page.meViewModel.currentItem))
                (adapter.data.getOrNull(i) as? BaseMultiEntity<*>)?.item?.let { item ->
                    val dbItem = item as? WishItemDBEntity
                    // Only rows whose item is a WishItemDBEntity with a non-null wishId open the
                    // detail screen; any other row does nothing after the log. The wishId is
                    // converted with toInt() for the request.
                    dbItem?.wishId?.also { wishId ->
                        OpenDetailActivityRequest(
                            null,
                            dbItem.uid,
                            wishId.toInt(),
                            SOURCE.WISH,
                            dbItem.createdAt,
                            false,
                            false
                        ).post()
                    }
                }
            }
            R.id.iv_me_history_more -> {
                page.logEvent("me_more_action", logEventBundleOf("number" to page.meViewModel.currentItem))
                PopupMenu(page.context, view).apply {
                    menuInflater.inflate(R.menu.me_item_more_action, menu)
                    // The popup is anchored to the tapped icon. Only the delete entry triggers an
                    // action, yet the listener returns true for every menu item, so each click
                    // counts as handled.
                    setOnMenuItemClickListener {
                        when (it.itemId) {
                            R.id.menu_item_delete -> {
                                page.deleteCollection(i)
                            }
                        }
                        true
                    }
                }.show()
            }
            // The inline delete icon calls the same deleteCollection path as the menu's delete
            // entry, with the same row position and no logged event.
            R.id.iv_me_history_delete -> {
                page.deleteCollection(i)
            }
        }
    }
}
