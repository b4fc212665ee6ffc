/*
 * Long-pressing a name row highlights it and shows a delete popup beside it. Dismissing the popup
 * restores the row's background through ResetNameBackgroundOnDismiss, and tapping the popup
 * removes the entry through DeleteNameClickListener.
 */
package com.zaldanor.android.picturexx.fragment

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.picturexx.R

/**
 * 长按item显示删除弹窗
 */
internal class ItemLongClickListener(private val fragment: CollectionDetailEditFragment) :
    BaseQuickAdapter.OnItemLongClickListener {
    override fun onItemLongClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, v: View, position: Int): Boolean {
        val view = fragment.layoutInflater.inflate(R.layout.item_name_delete, null)
        // 设置删除时背景
        v.findViewById<View>(R.id.name_ll).setBackgroundResource(R.drawable.bg_bottom_sheet_dialog_round_corner_e2e2e2e)
        val popup = PopupWindow(
            view, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popup.isOutsideTouchable = true
        // The popup is anchored under the row and shifted right by two thirds of its width.
        // Integer division runs first, so a 100 px row gives an offset of 33 * 2 = 66.
        popup.showAsDropDown(v, v.width / 3 * 2, -50, Gravity.START)
        popup.setOnDismissListener(ResetNameBackgroundOnDismiss(v))
        view.setOnClickListener(DeleteNameClickListener(fragment, popup, adapter, position))
        return true
    }
}
