/*
 * Routes clicks on a collection row's child views to the fragment. The picture opens the item, the
 * delete icon deletes it, and the more icon shows a popup menu whose delete entry also deletes it.
 * Each branch looks the row up by adapter position and returns quietly if the position is out of
 * range or the item is not a CollectionDBEntity.
 */
package com.zaldanor.android.picturexx.search.fragments

import android.view.View
import android.widget.PopupMenu
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.picturexx.search.R
import com.zaldanor.data.database.entity.CollectionDBEntity

open class CollectionItemChildClickListener(private val fragment: ManageCollectionsOldFragment) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
        when (view.id) {
            R.id.iv_me_collection_picture -> {
                val entity = adapter.data.getOrNull(i) as? CollectionDBEntity
                        ?: return
                fragment.openItem(entity)
            }
            R.id.iv_me_collection_delete -> {
                val entity = adapter.data.getOrNull(i) as? CollectionDBEntity
                        ?: return
                fragment.deleteItem(entity)
            }
            R.id.iv_me_collection_more -> {
                (adapter.data.getOrNull(i) as? CollectionDBEntity)?.let { entity ->
                    val menu = PopupMenu(fragment.context, view)
                    menu.menuInflater.inflate(R.menu.me_item_more_action, menu.menu)
                    menu.setOnMenuItemClickListener {
                        // The delete id comes from the splash module's R. Returning true for every
                        // menu item marks each click as consumed.
                        if (it.itemId == com.zaldanor.android.picturexx.splash.R.id.menu_item_delete) fragment.deleteItem(entity)
                        true
                    }
                    menu.show()
                }
            }
        }
    }
}
