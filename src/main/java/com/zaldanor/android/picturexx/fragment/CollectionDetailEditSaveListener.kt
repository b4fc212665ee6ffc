/*
 * Handles the save click on the collection edit screen. It first checks connectivity and the name
 * uid, then reads the form into the fragment's vm on an IO coroutine. Back on the main thread it
 * sends the edit event, reports success to the parent and navigates back. The running job is kept
 * in uploadJob.
 */
package com.zaldanor.android.picturexx.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zaldanor.android.picturexx.R
import com.zaldanor.data.database.entity.CollectionDBEntity
import com.zaldanor.utils.device.NetworkUtils
import com.zaldanor.utils.ui.ToastUtils
import com.zaldanor.utils.ui.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CollectionDetailEditSaveListener(
    private val fragment: CollectionDetailEditFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.apply {
            logEvent("collection_edit_click_save")
            ViewUtils.hideSoftInput(view)
            // Being offline, or a null or empty cmsNameUid, ends the save before the progress
            // dialog is shown.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort(R.string.error_text_connect_fail)
                return
            }

            if (vm.cmsNameUid.isNullOrEmpty()) {
                return
            }

            progress?.show()
            uploadJob = lifecycleScope.launch(Dispatchers.IO) {
                // The fragment may have been detached between the click and the start of the
                // coroutine.
                if (!isAdded) {
                    return@launch
                }

                vm.number = binding.noEt.text.toString()
                vm.name = nameEt.text.toString()
                // Null or blank names are dropped, and a null list gives an empty array.
                vm.otherNames =
                    otherNameLiveData.value?.map { it.name }?.filterNot { it.isNullOrBlank() }
                        ?.toTypedArray() ?: arrayOf()
                vm.locality = binding.localityEt.text.toString()
                // The date is read from the field's tag, not its text, and parsed as a Long; a
                // missing or empty tag gives null.
                vm.acquisitionDate =
                    binding.acquisitionEt.tag?.toString()?.takeIf { it.isNotEmpty() }
                        ?.toLong()

                vm.height = binding.height.tag?.toString()
                vm.length = binding.length.tag?.toString()
                vm.width = binding.width.tag?.toString()
                vm.sizeUnit = binding.inchSwitch.curValue

                vm.priceUnit = binding.currencySymbolTv.text.toString()
                vm.acquisitionPrice =
                    binding.priceTv.getPrice().toDouble()
                // A price of 0.0 is stored as null, so a zero price and an empty field are saved
                // the same way.
                if (vm.acquisitionPrice == 0.0) {
                    vm.acquisitionPrice = null
                }

                vm.note = binding.notesEt.text.toString()

                launch(Dispatchers.Main) {
                    // Checked again because the fragment can be detached while the IO block runs.
                    if (!isAdded) {
                        return@launch
                    }
                    viewModel.editCollectionEvent(CollectionDBEntity.fromCollection(vm))
                    progress?.dismiss()
                    // Tells the parent fragment, through an empty result under ADD_SUCCESS_KEY,
                    // that the save went through, before leaving this screen.
                    parentFragmentManager.setFragmentResult(ADD_SUCCESS_KEY, Bundle.EMPTY)
                    findNavController().navigateUp()
                }
            }

        }
    }
}
