/*
 * Passes the result of the VIP card request back to the splash fragment once the base handler has
 * processed it.
 */
package com.zaldanor.android.picturexx.splash.fragment.splash

import com.component.generatedAPI.kotlinAPI.vip.GetVipCardMessage
import com.zaldanor.base.utils.data.DefaultResponseHandler

class VipCardMessageHandler(private val fragment: SplashFragment) : DefaultResponseHandler<GetVipCardMessage>() {
    override fun success(data: GetVipCardMessage?) {
        super.success(data)
        // A null success payload stops here, so the fragment receives neither the success callback
        // nor the error callback.
        data?: return
        fragment.doAfterGetVipCardMessageSuccess(data)
    }

    override fun error(e: Throwable?) {
        super.error(e)
        fragment.doAfterGetVipCardMessageError(e)
    }
}
