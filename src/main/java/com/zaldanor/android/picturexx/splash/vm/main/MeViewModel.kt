/*
 * Holds the profile screen's sort choice and a current item index, and exposes a profile request
 * through the shared request helper.
 */
package com.zaldanor.android.picturexx.splash.vm.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.component.generatedAPI.kotlinAPI.user.GetUserMessage
import com.zaldanor.base.repository.UserRepository
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.network.model.Resource

import java.io.Serializable

class MeViewModel : BaseViewModel() {
    enum class SortType : Serializable {
        SORT_BY_RECENTLY_ADDED,
        SORT_BY_NAME,
        SORT_BY_LOCALITY,
        SORT_BY_NUMBER
    }
    /**
     * Observers get no value until a sort type is set.
     */
    val sortType: MutableLiveData<SortType> by lazy { MutableLiveData() }
    var currentItem = 0

    fun getMeProfile():LiveData<Resource<GetUserMessage>> {
        // No callbacks are passed, so the caller reads the result from the returned LiveData.
        return request(GetUserMessage::class.java, UserRepository.getInstance().getUserProfileMethod())
    }
}
