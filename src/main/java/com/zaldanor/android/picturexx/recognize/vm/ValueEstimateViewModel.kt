/*
 * Holds the choices for a price-estimate screen: the returned estimate message, the source image
 * URI, the carat range, clarity and colour, the form and size options, and the photo source. The
 * photo source defaults to the back camera and the form and size options default to Non. Nothing
 * in this class reads or writes these fields; callers set them. uploadItemToEstimatePrice sends an
 * image file through the item repository singleton and returns LiveData built by the inherited
 * request helper.
 */
package com.zaldanor.android.picturexx.recognize.vm

import android.net.Uri
import androidx.lifecycle.LiveData
import com.component.generatedAPI.kotlinAPI.recognize.EstimatePriceMessage
import com.zaldanor.android.picturexx.recognize.api.FormOption
import com.zaldanor.android.picturexx.recognize.api.SizeOption
import com.zaldanor.android.picturexx.recognize.utils.CaratRange
import com.zaldanor.android.picturexx.recognize.utils.DiamondClarity
import com.zaldanor.android.picturexx.recognize.utils.DiamondColor
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.PhotoFrom
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.network.model.Resource
import java.io.File

class ValueEstimateViewModel : BaseViewModel() {

    var message: EstimatePriceMessage? = null

    var rawImageUri: Uri? = null

    var selectedCaratRange: CaratRange? = null

    var selectedDiamondClarity: DiamondClarity? = null

    var selectedDiamondColor: DiamondColor? = null

    var photoFrom: PhotoFrom = PhotoFrom.BACK_CAMERA

    var selectedFormOption: FormOption = FormOption.Non

    var selectorSizeOption: SizeOption = SizeOption.Non

    /**
     * Each call starts a new upload of the given file and returns its own LiveData. The result is
     * not copied into message here.
     */
    fun uploadItemToEstimatePrice(imageFile: File): LiveData<Resource<EstimatePriceMessage>> {
        return this@ValueEstimateViewModel.request(
            EstimatePriceMessage::class.java,
            ItemRepository.getInstance().uploadItemToEstimatePriceMethod(imageFile)
        )
    }

}
