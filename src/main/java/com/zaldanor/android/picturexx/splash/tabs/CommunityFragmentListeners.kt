/*
 * Two helpers for the community list: a popup-menu listener that collects or shares one item, and
 * an observer that handles a collect result by redrawing only the matching row.
 */
package com.zaldanor.android.picturexx.splash.tabs

import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.lifecycle.Observer
import com.mirivex.generatedAPI.api.model.Item
import com.mirivex.generatedAPI.api.user.CollectMessage
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.adapter.CommunityAdapter
import com.zaldanor.android.picturexx.splash.vm.main.CommunityViewModel
import com.zaldanor.base.share.ShareUtil
import com.zaldanor.network.model.Resource
import com.zaldanor.network.model.Status

/** An item's menu: add it to the user's collection (liked), or share it. */
class PopupMenuItemClickListener(
    private val fragment: CommunityFragment,
    private val item: Item,
    private val anchor: View,
) : PopupMenu.OnMenuItemClickListener {
    /**
     * The two handled entries return true, so the menu treats the click as consumed; any other id
     * is reported as unhandled.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
        R.id.menu_item_collect -> {
            fragment.getViewModel(CommunityViewModel::class.java).collect(item)
            true
        }
        R.id.menu_item_share -> {
            ShareUtil.shareItem(anchor.context, item.name)
            true
        }
        else -> false
    }
}

/** A collected (or uncollected) item redraws only its like mark and count. */
class AddSubscriptionObserver(private val fragment: CommunityFragment) : Observer<Resource<CollectMessage>> {
    override fun onChanged(value: Resource<CollectMessage>) {
        // Loading and error results are ignored, so the row changes only on success.
        if (value.status != Status.SUCCESS) return
        val adapter = fragment.binding.rv.adapter as? CommunityAdapter ?: return
        // Rows match when itemId as a string equals the message's id; null data or an unknown id
        // gives -1, and nothing is redrawn.
        val position = adapter.data.indexOfFirst { it.itemId.toString() == value.data?.id }
        if (position >= 0) {
            // Adding headerLayoutCount turns the data index into an adapter position: with one
            // header, the item at index 3 is row 4.
            adapter.notifyItemChanged(position + adapter.headerLayoutCount, CommunityAdapter.PAYLOAD_COLLECT)
        }
    }
}
