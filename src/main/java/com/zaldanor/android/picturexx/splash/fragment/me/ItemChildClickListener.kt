/*
 * Routes taps on child views of a history list row by view id: the picture opens the detail
 * screen, the add tile opens the capture screen with the tag "me_take_photo", and the delete icon
 * or the delete entry of the more-actions popup both call page.deleteCollection with the row
 * position. Every branch except the direct delete icon logs an analytics event carrying the view
 * model's current item.
 */
package com.zaldanor.android.picturexx.splash.fragment.me

import android.view.MenuItem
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
import com.zaldanor.data.database.entity.SimpleItemDBEntity

internal class ItemChildClickListener(private val page: MeHistoryPageOld) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
        when (view.id) {
            R.id.iv_me_history_picture -> {
                page.logEvent("me_item", logEventBundleOf("number" to  page.meViewModel.currentItem))
                (adapter.data.getOrNull(i) as? BaseMultiEntity)?.item?.let {
                    (it as? SimpleItemDBEntity)?.let { simpleItemDBEntity ->
                        OpenDetailActivityRequest(simpleItemDBEntity.itemId, null, null, SOURCE.HISTORY, simpleItemDBEntity.shootAt, false, false).post()
                    }
                }
            }

            R.id.cl_me_history_add -> {
                page.logEvent("me_take_a_picture", logEventBundleOf("number" to  page.meViewModel.currentItem))
                OpenCoreActivityRequest("me_take_photo").post()
            }

            R.id.iv_me_history_delete -> {
                page.deleteCollection(i)
            }

            R.id.iv_me_history_more -> {
                page.logEvent("me_more_action", logEventBundleOf("number" to  page.meViewModel.currentItem))
                PopupMenu(page.context, view).apply {
                    menuInflater.inflate(R.menu.me_item_more_action, menu)
                    setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                        override fun onMenuItemClick(item: MenuItem): Boolean {
                            when (item.itemId) {
                                R.id.menu_item_delete -> {
                                    page.deleteCollection(i)
                                }
                            }
                            // Returns true for any menu item, so every click counts as handled
                            // even when it is not the delete entry.
                            return true
                        }

                    })
                    show()
                }
            }
        }
    }


}
