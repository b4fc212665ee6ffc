/*
 * Routes taps on a list row's child views to the fragment. The picture opens the row's wish item,
 * and the delete icon asks to delete it. The more icon opens a popup menu whose clicks go to a
 * MenuItemClickListener that holds this listener and the item. A row whose data is not a
 * WishItemDBEntity is ignored.
 */
package com.zaldanor.android.picturexx.search.fragments

import android.view.View
import android.widget.PopupMenu
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zaldanor.android.picturexx.search.R
import com.zaldanor.data.database.entity.WishItemDBEntity

class InitAdapterChildClickListener(fragment: ManageWishesOldFragment) :
    BaseQuickAdapter.OnItemChildClickListener {
    val fragment: ManageWishesOldFragment

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        when (view.id) {
            R.id.iv_me_history_picture -> {
                // getOrNull returns null for an out-of-range position, so a stale index does
                // nothing instead of throwing.
                val entity = adapter.data.getOrNull(i)
                (entity as? WishItemDBEntity)?.let {
                    fragment.openItem(it)
                }
            }
            R.id.iv_me_history_delete -> {
                val entity = adapter.data.getOrNull(i)
                (entity as? WishItemDBEntity)?.let {
                    fragment.deleteItem(it)
                }
            }
            R.id.iv_me_history_more -> {
                (adapter.data.getOrNull(i) as? WishItemDBEntity)?.let { entity ->
                    val menu = PopupMenu(fragment.context, view)
                    menu.menuInflater.inflate(R.menu.me_item_more_action, menu.menu)
                    // The menu listener reaches the fragment through this listener's public
                    // fragment field.
                    menu.setOnMenuItemClickListener(MenuItemClickListener(this, entity))
                    menu.show()
                }

            }
        }
    }

    init {
        this.fragment = fragment
    }
}
