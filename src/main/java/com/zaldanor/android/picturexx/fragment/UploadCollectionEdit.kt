/*
 * Finishes a collection edit as a suspend extension on CollectionDetailEditFragment. It uploads
 * the images, then copies the units, alternate names, image URLs and timestamp into the
 * ViewModel's details. It then uploads the record and confirms the name. The progress dialog is
 * dismissed on either outcome of the confirmation, and navigation happens only when the caller's
 * scope is still active and the upload succeeded.
 */
package com.zaldanor.android.picturexx.fragment

import android.content.DialogInterface
import android.net.Uri
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.zaldanor.android.picturexx.R
import com.zaldanor.base.utils.DialogUtil
import com.zaldanor.data.events.RefreshMePageEvent
import com.zaldanor.utils.ui.ToastUtils

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.toList

import org.greenrobot.eventbus.EventBus

/**
 * 创建本地用户数据并上传服务器
 *
 * @param scope 协程scope用来判断任务是否已取消
 */
suspend fun CollectionDetailEditFragment.uploadCollectionEdit(scope: CoroutineScope) {
    // Collects every URL emitted by the upload flow and drops nulls before they are stored as
    // imageUrl.
    var list = uploadImage(imageList).toList().filterNotNull().toMutableList()
    val unit = if (binding.inchSwitch.visibility == View.VISIBLE) {
        binding.inchSwitch.openText
    } else {
        binding.cmTv.text.toString()
    }
    // If detailsLiveData holds no value, nothing is filled in, but the upload below still runs.
    vm.detailsLiveData.value?.let {
        it.sizeUnit = unit
        it.priceUnit = binding.currencySymbolTv.text.toString()
        it.otherNames = otherNameLiveData.value?.map { entity ->
            entity.name
        }?.toMutableList() ?: mutableListOf()
        it.imageUrl = list
        it.createdAt = Date()
        log(it)
    }
    val uploadSuccess = vm.uploadCollection {
        EventBus.getDefault().post(RefreshMePageEvent(0))
    }
    vm.confirmCmsName(vm.cmsNameUid, {
        progress?.dismiss()
        // A cancelled caller skips navigation. Otherwise the dialog's dismiss listener leads to
        // the same deep link, or the code navigates there directly when context is null.
        if (scope.isActive) {
            if (uploadSuccess) {
                lifecycleScope.launch(Dispatchers.Main) {
                    if (context != null) {
                        context?.run {
                            DialogUtil.showDelayDismissDialog(
                                this,
                                R.layout.dialog_added_to_collections,
                                DialogInterface.OnDismissListener {
                                    findNavController().navigate(
                                        Uri.parse("android-app://com.pelmevia.rock/cmsdetail?from=collectionEdit")
                                    )
                                }
                            )

                        }
                    } else {
                        findNavController().navigate(
                            Uri.parse("android-app://com.pelmevia.rock/cmsdetail?from=collectionEdit")
                        )
                    }
                }
            }
        }
    }, {
        progress?.dismiss()
        ToastUtils.showShort(R.string.text_upload_failed)
    })
}
