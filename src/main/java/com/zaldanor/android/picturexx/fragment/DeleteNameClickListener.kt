/*
 * Handles a tap on the delete popup for one alternate name: it closes the popup and publishes a
 * new name list without that entry.
 */
package com.zaldanor.android.picturexx.fragment

import android.view.View
import android.widget.PopupWindow

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.picturexx.entity.CollectionOtherNameEntity

class DeleteNameClickListener(
    private val fragment: CollectionDetailEditFragment,
    private val popup: PopupWindow,
    private val adapter: BaseQuickAdapter<Any, BaseViewHolder>,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        popup.dismiss()
        // A copy of the adapter data is edited, so the adapter's own list is left alone; postValue
        // then hands the shortened list to otherNameLiveData on the main thread.
        val data = adapter.data.toMutableList() as MutableList<CollectionOtherNameEntity>
        data.removeAt(position)
        fragment.otherNameLiveData.postValue(data)
    }
}
