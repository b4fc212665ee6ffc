/*
 * Builds CMS request messages from caller arguments and passes them to appServer.sendMessage,
 * returning its LiveData of Resource results. One lazily created instance is shared and exposed
 * both as a Kotlin property and through a static getInstance for Java callers.
 */
package com.zaldanor.base.repository

import androidx.lifecycle.LiveData
import com.component.generatedAPI.kotlinAPI.cms.GetStaticContentMessage
import com.component.generatedAPI.kotlinAPI.cms.UserFeedbackMessage
import com.component.generatedAPI.kotlinAPI.enums.DeviceType
import com.component.generatedAPI.kotlinAPI.enums.LanguageCode
import com.zaldanor.network.model.Resource
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class CmsRepository : BaseRepository() {

    fun getStaticContentMethod(
        contentType: String,
        languageCode: LanguageCode,
        countryCode: String,
    ): LiveData<Resource<GetStaticContentMessage>> {
        // The arguments are positional, so their order must match the GetStaticContentMessage
        // constructor.
        val message = GetStaticContentMessage(contentType, languageCode, countryCode)
        return appServer.sendMessage(message)
    }

    fun sendUserFeedbackMethod(
        userId: String,
        languageCode: LanguageCode,
        countryCode: String,
        deviceType: DeviceType,
        deviceOs: String,
        deviceModel: String,
        appVersion: String,
        productName: String,
        feedbackType: String,
        content: String?,
    ): LiveData<Resource<UserFeedbackMessage>> {
        // content is the only nullable argument and is passed through unchanged.
        val message = UserFeedbackMessage(
            userId,
            languageCode,
            countryCode,
            deviceType,
            deviceOs,
            deviceModel,
            appVersion,
            productName,
            feedbackType,
            content,
        )
        return appServer.sendMessage(message)
    }

    companion object {
        /**
         * Renaming the Java getter to instance() avoids a clash with the getInstance() method that
         * JvmStatic generates below.
         */
        @get:JvmName("instance")
        val instance: CmsRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CmsRepository()
        }

        // Its caller uses CmsRepository.getInstance().
        @JvmStatic
        fun getInstance(): CmsRepository = instance
    }
}
