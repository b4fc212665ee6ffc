/*
 * Exposes email sign-up to the settings screen by building a LoginInfo from the given credentials
 * and handing the repository call to BaseViewModel.request, returning its LiveData of Resource for
 * the caller to observe.
 */
package com.zaldanor.android.picturexx.settings.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.component.generatedAPI.kotlinAPI.enums.LoginType
import com.component.generatedAPI.kotlinAPI.user.LoginInfo
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.zaldanor.base.repository.UserRepository
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.network.model.Resource

class SignUpViewModel : BaseViewModel() {

    /**
     * The email and password LiveData fields are separate from signUpWithEmail, which takes its
     * credentials as parameters and does not read or write these fields.
     */
    var email: MutableLiveData<String> = MutableLiveData()
    var password: MutableLiveData<String> = MutableLiveData()

    fun signUpWithEmail(email: String, password: String): LiveData<Resource<LoginOrCreateMessage>> {
        val data =
            request(
                LoginOrCreateMessage::class.java,
                UserRepository.instance.signUpWithEmailMethod(LoginInfo().apply {
                    loginKey = email
                    loginPassword = password
                    // EMAIL tells the backend to treat loginKey as an email address.
                    loginType = LoginType.EMAIL
                })
            )
        return data
    }
}
