/*
 * Routes taps on child views of the image grid. The close icon removes that image from imageList
 * and calls setUpImageData, while the add button goes through PermissionUtils, and
 * ImageSelectPermissionCallback opens the picker once permission is granted.
 */
package com.zaldanor.android.picturexx.fragment

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.picturexx.R
import com.zaldanor.android.ui.base.RuntimePermissionActivity
import com.zaldanor.utils.permission.PermissionUtils

class ItemChildClickListener(private val fragment: CollectionDetailEditFragment) :
    BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // 防止重复点击
        if (System.currentTimeMillis() - fragment.curTime < 500) {
            return
        }
        fragment.curTime = System.currentTimeMillis()
        when (view.id) {
            R.id.iv_close -> {
                val entity = fragment.adapter.data[position]
                fragment.imageList.remove(entity)
                fragment.setUpImageData()
            }
            R.id.add_bt -> {
                PermissionUtils.checkPermission(
                    fragment.activity as RuntimePermissionActivity,
                    65281,
                    ImageSelectPermissionCallback(fragment)
                )
            }
        }
    }
}
