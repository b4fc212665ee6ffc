/*
 * Dispatches clicks on a history row's child views. The picture opens the item, the delete icon
 * deletes it, and the more icon opens a popup menu whose delete entry deletes it. Each branch
 * reads the row by adapter position and does nothing when that position is missing or holds
 * something other than a SimpleItemDBEntity.
 */
package com.zaldanor.android.picturexx.search.fragments

import android.view.View
import android.widget.PopupMenu
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.picturexx.search.R
import com.zaldanor.data.database.entity.SimpleItemDBEntity

open class HistoryItemChildClickListener(private val fragment: ManageHistoriesOldFragment) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
        when (view.id) {
            R.id.iv_me_history_picture -> {
                val entity = adapter.data.getOrNull(i) as? SimpleItemDBEntity
                        ?: return
                fragment.openItem(entity)
            }
            R.id.iv_me_history_delete -> {
                val entity = adapter.data.getOrNull(i) as? SimpleItemDBEntity
                        ?: return
                fragment.deleteItem(entity)
            }
            R.id.iv_me_history_more -> {
                (adapter.data.getOrNull(i) as? SimpleItemDBEntity)?.let { entity ->
                    val menu = PopupMenu(fragment.context, view)
                    menu.menuInflater.inflate(R.menu.me_item_more_action, menu.menu)
                    // Returns true for every menu item, so clicks on entries other than delete are
                    // consumed without any action.
                    menu.setOnMenuItemClickListener {
                        if (it.itemId == com.zaldanor.android.picturexx.splash.R.id.menu_item_delete) fragment.deleteItem(entity)
                        true
                    }
                    menu.show()
                }
            }
        }
    }
}
