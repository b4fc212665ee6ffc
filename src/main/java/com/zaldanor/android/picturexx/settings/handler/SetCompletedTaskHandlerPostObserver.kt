/*
 * Watches a login result and acts only once it reports success. On success it logs a success
 * event, removes itself from the LiveData returned by the view model's Google login call for the
 * same result, stores the returned user, token and additional data in the app-wide view model, and
 * then posts a request to open the convert page.
 */
package com.zaldanor.android.picturexx.settings.handler

import androidx.lifecycle.Observer
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.zaldanor.android.core.route.loginUi.JumpConvertPageRequest
import com.zaldanor.android.core.route.loginUi.LoginUiLogEventsRequest
import com.zaldanor.android.picturexx.settings.vm.LoginViewModel
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.bean.GoogleLoginResult
import com.zaldanor.network.model.Resource
import com.zaldanor.network.model.Status

class SetCompletedTaskHandlerPostObserver(
    private val viewModel: LoginViewModel,
    private val googleLoginResult: GoogleLoginResult
) : Observer<Resource<LoginOrCreateMessage>> {
    override fun onChanged(resource: Resource<LoginOrCreateMessage>) {
        //监听登录结果
        if (resource.status !== Status.SUCCESS) {
            // Loading and error updates return here without removing the observer, so it keeps
            // receiving updates until a success arrives.
            return
        }
        //登录成功
        LoginUiLogEventsRequest("vip_login_success").post()
        val loginMessage = viewModel.loginWithGoogleLoginResult(googleLoginResult)
        loginMessage.removeObserver(this)
        //更新信息
        resource.data?.let {
            AppViewModel.getInstance()
                .updateUserAndToken(it.user, it.accessToken, it.userAdditionalData)
        }
        JumpConvertPageRequest().post()

    }

}
