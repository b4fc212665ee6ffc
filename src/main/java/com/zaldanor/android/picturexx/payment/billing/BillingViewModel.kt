package com.zaldanor.android.picturexx.payment.billing

import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.SkuDetails
import com.component.generatedAPI.kotlinAPI.enums.LoginType
import com.component.generatedAPI.kotlinAPI.user.GetConfigMessage
import com.component.generatedAPI.kotlinAPI.user.LoginInfo
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.component.generatedAPI.kotlinAPI.vip.GetVipCardMessage
import com.zaldanor.android.picturexx.ProductType
import com.zaldanor.base.repository.BaseRepository
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.viewmodel.BaseViewModel

/**
 * State the paywall screen shares with its pages: the sku details the billing agent found, the
 * product the pages sell, the free-trial switch, and the server requests that follow a restore
 * (their outcomes are published on getObservable of each message class).
 */
class BillingViewModel : BaseViewModel() {
    val skuDetailsList = MutableLiveData<List<SkuDetails>>()
    val freeTrialEnabled = MutableLiveData<Boolean>()
    val billingCancelled = MutableLiveData<Boolean>()

    /** The yearly plan with the free trial, whose price the pages show. */
    var productType: ProductType = ProductType.Year19_7DT

    var currentPageName: String = ""
        private set

    private var restore = false

    fun setCurrentPageName(name: String) {
        currentPageName = name
    }

    fun setRestore(restore: Boolean) {
        this.restore = restore
    }

    /** Signs in as the owner of a restored membership, with the secret the server's restore gave. */
    fun loginWithRestore(userId: String, loginSecret: String) {
        request(LoginOrCreateMessage::class.java, BaseRepository.getAppServer().sendMessage(
            LoginOrCreateMessage(null, null, null, LoginInfo().apply {
                loginKey = userId
                loginPassword = loginSecret
                loginType = LoginType.RESTORE
            })
        ))
    }

    fun getVipInfo() {
        request(GetVipCardMessage::class.java, BaseRepository.getAppServer().sendMessage(GetVipCardMessage()))
    }

    fun getClientConfig() {
        val app = AppViewModel.getInstance()
        request(GetConfigMessage::class.java, BaseRepository.getAppServer().sendMessage(GetConfigMessage(app.languageCode, app.countryCode)))
    }
}
