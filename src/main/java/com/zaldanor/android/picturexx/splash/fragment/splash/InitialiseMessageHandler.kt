/*
 * Passes the result of the initialise request back to the splash fragment once the base handler
 * has processed it.
 */
package com.zaldanor.android.picturexx.splash.fragment.splash

import com.component.generatedAPI.kotlinAPI.user.InitialiseMessage
import com.zaldanor.base.utils.data.DefaultResponseHandler

class InitialiseMessageHandler(private val fragment: SplashFragment) : DefaultResponseHandler<InitialiseMessage>(){

    override fun success(data: InitialiseMessage?) {
        super.success(data)
        // A null success payload stops here, so the fragment receives neither the success callback
        // nor the error callback.
        data?: return
        fragment.doAfterInitializeMessageSuccess(data)
    }

    override fun error(e: Throwable?) {
        super.error(e)
        fragment.doAfterInitializeMessageError(e)
    }
}
