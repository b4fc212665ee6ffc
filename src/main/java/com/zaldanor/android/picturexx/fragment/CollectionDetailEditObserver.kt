/*
 * Copies a stored collection record into the edit form of CollectionDetailEditFragment each time
 * the observed data changes. Text fields take the values directly, and optional numbers show empty
 * text when null. The other-name list and the image list are rebuilt from scratch on every
 * emission. After the form is filled, focus moves to the number field and the keyboard opens.
 */
package com.zaldanor.android.picturexx.fragment

import android.net.Uri
import androidx.lifecycle.Observer
import com.zaldanor.android.picturexx.entity.CollectionOtherNameEntity
import com.zaldanor.base.utils.LocaleManager
import com.zaldanor.data.database.entity.CollectionDBEntity
import com.zaldanor.utils.ui.ViewUtils
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.UUID

internal class CollectionDetailEditObserver<T>(
    private val fragment: CollectionDetailEditFragment
) : Observer<CollectionDBEntity> {
    override fun onChanged(it: CollectionDBEntity) {
        fragment.apply {
            binding.noEt.setText(it.number)
            nameEt.setText(it.name)
            // Each other name gets a new random id on every emission, so ids never carry over
            // between emissions. postValue hands the list to the main thread later rather than at
            // once.
            otherNameLiveData.postValue(mutableListOf<CollectionOtherNameEntity>().apply {
                addAll(it.otherNames.map {
                    CollectionOtherNameEntity(UUID.randomUUID().toString(), it)
                })
            })
            binding.localityEt.setText(it.locality)
            // A null acquisition date leaves whatever text the field already had.
            it.acquisitionDate?.let {
                val sf = SimpleDateFormat(
                    "dd-MM-yyyy", LocaleManager.getLocale(
                        resources
                    )
                )
                binding.acquisitionEt.setText(sf.format(it))
            }
            binding.priceTv.setText(it.acquisitionPrice?.toString() ?: "")
            // With no stored unit, the symbol of the currency for the app's locale is shown
            // instead.
            binding.currencySymbolTv.setText(
                it.priceUnit ?: Currency.getInstance(
                    LocaleManager.getLocale(
                        resources
                    )
                ).symbol
            )
            showPrice()
            binding.inchSwitch.switch(it.sizeUnit ?: "")
            binding.length.setText(it.length?.toString() ?: "")
            binding.height.setText(it.height?.toString() ?: "")
            binding.width.setText(it.width?.toString() ?: "")


            // The list is cleared first so that a second emission replaces the images instead of
            // appending to them. Empty URLs are skipped, and each kept image is marked isAdd =
            // false.
            imageList.clear()
            it.imageUrl?.map {
                if (it.isNotEmpty()) {
                    imageList.add(
                        CollectionDetailEditFragment.ImageEntity(
                            Uri.parse(it),
                            isAdd = false
                        )
                    )
                }
            }
            setUpImageData()
            binding.notesEt.setText(it.note)

            binding.noEt.requestFocus()
            // Posting delays the keyboard request until the UI work queued after the focus change
            // has run.
            binding.noEt.post {
                ViewUtils.showSoftInput(binding.noEt)
            }
        }
    }
}
