/*
 * Handles a row's popup menu. The delete entry asks the owning fragment, reached through the
 * child-click listener, to delete the captured item, and every click is reported as consumed.
 */
package com.zaldanor.android.picturexx.search.fragments

import android.view.MenuItem
import android.widget.PopupMenu
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.data.database.entity.WishItemDBEntity

class MenuItemClickListener(
    private val listener: InitAdapterChildClickListener,
    private val entity: WishItemDBEntity
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_delete -> {
                listener.fragment.deleteItem(entity)
            }
        }
        return true
    }
}
