/*
 * Holds the state of one picture-recognition session and wraps the item repository calls that
 * upload, beautify, confirm and delete items. That state is the chosen image, where the photo came
 * from, sample and beautify data, the candidate names and probabilities, and the flags that decide
 * survey and questionnaire popups. Most calls pass the repository call and its message class to
 * request() and return a LiveData of Resource. reset() clears the state kept per session, and
 * currentCmsName reads cmsNameList at targetIndex.
 */
package com.zaldanor.android.picturexx.recognize.vm

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.component.generatedAPI.kotlinAPI.beautify.BeautifyRockPictureMessage
import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.component.generatedAPI.kotlinAPI.enums.ImageType
import com.component.generatedAPI.kotlinAPI.item.ChangeItemCmsNameMessage
import com.component.generatedAPI.kotlinAPI.item.DeleteItemMessage
import com.component.generatedAPI.kotlinAPI.item.UpdateItemOriginalDetImageUrlMessage
import com.component.generatedAPI.kotlinAPI.recognize.Location
import com.component.generatedAPI.kotlinAPI.recognize.RecognizeMessage
import com.component.generatedAPI.kotlinAPI.recognize.RecognizeSampleMessage
import com.component.generatedAPI.kotlinAPI.recognize.UserSimilarImageGroup
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.aws.UpdateItemHighQualityRequest
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.coreflow.CoreFlow
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.PhotoFrom
import com.zaldanor.data.database.DBManager
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.network.model.Resource
import com.zaldanor.utils.device.NetworkUtils
import com.zaldanor.utils.stability.LogUtils
import java.io.File
import java.io.InvalidObjectException
import java.security.InvalidParameterException
import java.util.Date

class CoreViewModel : BaseViewModel() {

    val coreFlow = CoreFlow()
    val onImageSelected: MutableLiveData<Uri> by lazy {
        MutableLiveData()
    }
    val uploadedImageUrl: MutableLiveData<String> = MutableLiveData()
    var photoFrom: PhotoFrom = PhotoFrom.BACK_CAMERA
    var rawImageUri: Uri? = null
    var showSatisfactionDialog = true
    var fromIdentifyAnyway = false

    /**
     * True only when the session is not a sample and showSatisfactionDialog is still set, so
     * either one turned off hides the survey.
     */
    val surveyPopup: Boolean
        get() = !isSample && showSatisfactionDialog

    var targetIndex: Int = 0

    var uuid: Long = 0
    val suggestName = mutableMapOf<String, String>()
    fun getDisplayImageUri(): Uri? {
        return rawImageUri
    }

    var isSample = false
    var sampleImageUrl: String? = null
    var beforeBeautifiedImageFile: File? = null
    var beautifiedImageFile: File? = null
    var beautifiedImageUrl: String? = null

    private val KEY_HAS_POPPED_UP_QUESTIONNAIRE = "key_has_popped_up_questionnaire"

    var detectionStartTime: Long = 0
    /**
     * Unlike surveyPopup, this reads a stored flag, so once it has been set true every later
     * session gets false until the stored value changes.
     */
    val canQuestionnairePopup: Boolean
        get() = !isSample && !persistQuestionnaireHasPoppedUp

    /**
     * Each read and each write goes straight to PersistData under the key rather than to a field,
     * and a read gives false when nothing is stored.
     */
    var persistQuestionnaireHasPoppedUp: Boolean
        get() = PersistData.get(KEY_HAS_POPPED_UP_QUESTIONNAIRE, false)
        set(value) = PersistData.set(KEY_HAS_POPPED_UP_QUESTIONNAIRE, value)

    /**
     * cmsNameList and probabilityList are both cleared by reset(), but nothing here keeps their
     * sizes matched.
     */
    val cmsNameList = mutableListOf<CmsName>()
    val probabilityList = mutableListOf<Double>()

    /**
     * getOrNull yields null instead of throwing when targetIndex is past the end, for example
     * index 2 with two names, or any index once reset() has emptied the list.
     */
    val currentCmsName: CmsName?
        get() = cmsNameList.getOrNull(targetIndex)

    val uploadFail by lazy {
        MutableLiveData<Boolean>()
    }

    //    获取到本地存储数据库的识别记录个数
    var localCount = 0

    var shootAt: Date? = null

    /**
     * Clears only part of the state: photoFrom, uuid, sampleImageUrl, beforeBeautifiedImageFile,
     * beautifiedImageUrl, suggestName and the popup flags keep their values into the next session.
     * Setting uploadFail.value means this must run on the main thread.
     */
    fun reset() {
        rawImageUri = null
        targetIndex = 0
        isSample = false
        uploadFail.value = false
        beautifiedImageFile = null

        cmsNameList.clear()
        probabilityList.clear()
        clearObservable(RecognizeMessage::class.java)
        clearObservable(RecognizeSampleMessage::class.java)
    }

    var userSimilarImageGroupList: List<UserSimilarImageGroup> = mutableListOf()

    fun uploadItemToRecognize(
        itemFile: File,
        excludeNonXXChecking: Boolean = false,
        lat: Double = AppViewModel.getInstance().location?.latitude ?: 0.0,
        lng: Double = AppViewModel.getInstance().location?.longitude ?: 0.0
    ): LiveData<Resource<RecognizeMessage>> {
        return request(
            RecognizeMessage::class.java, ItemRepository.getInstance()
                .uploadItemToSaveMethod(
                    itemFile,
                    photoFrom,
                    NetworkUtils.isWifiConnected(),
                    Location().also {
                        it.latitude = lat
                        it.longitude = lng
                    },
                    Location().also {
                        it.latitude = lat
                        it.longitude = lng
                    },
                    Date(),
                    PersistData.get("key_local_recognize_own_count", 0),
                    false,
                    excludeNonXXChecking,
                    false,
                    true
                )
        )
    }


    /**
     * 上传样本识别结果
     *
     */
    fun uploadSampleItemToRecognize(sampleUid: String?): LiveData<Resource<RecognizeSampleMessage>> {
        return request(
            RecognizeSampleMessage::class.java,
            ItemRepository.getInstance().uploadSampleItemToSaveMethod(sampleUid)
        )
    }

    /**
     * The image type is always BLUR, whatever the caller wants.
     */
    fun uploadPictureToBeautify(file: File, itemId: Long): LiveData<Resource<BeautifyRockPictureMessage>> {
        return request(
            BeautifyRockPictureMessage::class.java,
            ItemRepository.getInstance()
                .uploadPictureToBeautifyMethod(file, itemId, ImageType.BLUR)
        )
    }

    fun confirmItem(
        itemId: Long,
        cmsNameUid: String,
        cmsNameName: String
    ): LiveData<Resource<ChangeItemCmsNameMessage>> {
        return request(
            ChangeItemCmsNameMessage::class.java,
            ItemRepository.getInstance()
                .confirmItemMethod(itemId, cmsNameUid, cmsNameName)
        )
    }

    fun uploadOriginalImage(itemId: Long, imageUrl: String, filePath: String) {
        // The result of post() is neither returned nor checked, so callers get no success or
        // failure from here.
        UpdateItemHighQualityRequest(itemId, imageUrl, true, filePath).post()
    }

    /**
     * Returns the Resource directly rather than a LiveData, so the caller gets the result from
     * this call itself.
     */
    fun uploadDetectOriginImage(itemId: Long, imageUrl: String, sha1: String): Resource<UpdateItemOriginalDetImageUrlMessage> {
        return ItemRepository.getInstance().uploadItemDetectOriginalImageMethod(itemId, imageUrl, sha1)
    }

    /**
     * Not wrapped in request(); the repository's LiveData is returned as it is.
     */
    fun deleteItem(itemId: Long): LiveData<Resource<DeleteItemMessage>> {
        return ItemRepository.getInstance().deleteItemMethod(itemId)
    }

    /**
     * 获取历史保存本地识别结果的记录总数
     */
    fun getLocalDBLength(lifecycleOwner: LifecycleOwner) {
        // The observer lives as long as lifecycleOwner and updates localCount on every emission,
        // with null mapped to 0; until the first emission localCount keeps its old value.
        DBManager.getSimpleItemDao().count.observe(lifecycleOwner) {
            localCount = it ?: 0
        }
    }

    fun extractImage(context: Context?, imageUrl: String?, onSuccess: (Bitmap) -> Unit, onError: (Throwable) -> Unit) {
        // The context is checked before the URL, so a null context with an empty URL reports only
        // the context error.
        if (context == null) {
            onError(InvalidParameterException("context is null"))
            return
        }
        if (imageUrl.isNullOrEmpty()) {
            onError(InvalidParameterException("image is empty or null"))
            return
        }
        // Results arrive only through the callbacks. An exception thrown while starting the load
        // is caught, logged only in debug mode, and never reaches onError.
        try {
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        onSuccess(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        // The template puts braces around the URL, so "a.jpg" gives "The image url
                        // {a.jpg} is invalid".
                        onError(InvalidObjectException("The image url {$imageUrl} is invalid"))
                    }
                })
        } catch (e: Exception) {
            if (AppContext.isDebugMode) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }
}
