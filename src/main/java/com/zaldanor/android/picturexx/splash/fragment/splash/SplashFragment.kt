/*
 * Runs the start-up in the view's lifecycle scope and passes each stage's outcome to the next
 * through initializeResult. That deferred is renewed by performInitializeRequest and completed by
 * the callbacks below. The session path goes through the Firebase ids, a guest sign-in when no
 * access token exists, the session request and then the VIP card request. A failed session
 * completes Failure, while a failed VIP card still completes Success. goOn waits on that deferred,
 * asks the store about a subscription and routes to one next screen before finishing the activity.
 */
package com.zaldanor.android.picturexx.splash.fragment.splash

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import android.provider.Settings
import com.component.generatedAPI.kotlinAPI.user.InitialiseMessage
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.component.generatedAPI.kotlinAPI.vip.GetVipCardMessage
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.billing.QueryHasActiveSubscribedRequest
import com.zaldanor.android.picturexx.splash.InitializeResult
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.SplashActivity
import com.zaldanor.android.picturexx.splash.SplashOnboardingActivity
import com.zaldanor.android.picturexx.splash.SplashRestoreActivity
import com.zaldanor.android.picturexx.splash.mainActivityIntent
import com.zaldanor.android.picturexx.splash.composables.onboarding.AppDataHelper
import com.zaldanor.android.picturexx.splash.databinding.FragmentSplashBinding
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.livebus.LiveBus
import com.zaldanor.base.livebus.LiveBusKeyRefs
import com.zaldanor.network.ApiServer
import com.zaldanor.network.model.Resource
import com.zaldanor.network.model.Status
import com.zaldanor.base.storage.PersistKey
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.base.repository.BaseRepository
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.billing.utils.OutAppSubscribe
import com.zaldanor.utils.stability.LogUtils
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Observable
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.UUID
import kotlin.coroutines.resume

/**
 * The start-up of the app: waits for the privacy agreement, initialises the session with the
 * server (user, config, VIP card), checks the store for an active subscription, then opens the
 * onboarding (first run), the purchase restore (a store subscription the server does not know)
 * or the main screen.
 */
class SplashFragment : BaseFragment<FragmentSplashBinding>() {

    /**
     * When the start-up began (ms), for the splash duration event.
     */
    var time: Long = 0L

    /**
     * Built on first use from the application context, so it holds no reference to this fragment.
     */
    val outAppSubscribe: OutAppSubscribe by lazy {
        OutAppSubscribe(AppContext.peekContext().applicationContext, 30000L)
    }

    /**
     * Completed at most once per attempt: a later complete call returns false and changes nothing,
     * so the first outcome wins.
     */
    private var initializeResult = CompletableDeferred<InitializeResult>()

    override fun getLayoutId() = R.layout.fragment_splash

    override fun doCreateView(savedInstanceState: Bundle?) {
        // The error view stays hidden unless goOn sees a failure.
        binding.icEmpty.root.visibility = View.GONE
        binding.icEmpty.btn.setOnClickListener {
            // Retry resends the session request, then routes as on the first run.
            viewLifecycleOwner.lifecycleScope.launch {
                runErrorViewAction {
                    performInitializeRequestAgain()
                    goOn()
                }
            }
        }
        // Order matters: the session work starts only after the agreement, and goOn must follow
        // because it waits on the result. The scope ends with the view, cancelling any wait still
        // pending.
        viewLifecycleOwner.lifecycleScope.launch {
            awaitAgreement()
            startInitSync()
            goOn()
        }
    }

    /**
     * After the session request: on failure the error view offers a retry; on success the next
     * screen opens.
     */
    private suspend fun goOn() {
        // On Failure the activity stays open with the error view, so the retry button can start a
        // new attempt.
        when (initializeResult.await()) {
            InitializeResult.Failure -> {
                binding.icEmpty.root.visibility = View.VISIBLE
                return
            }

            InitializeResult.Success -> {}
        }
        val hasActiveSubscription = queryHasActiveSubscribedRequestDefer()
        // A fragment already detached routes nowhere and finishes nothing.
        val activity = activity ?: return
        // Example: a start time of 1000 ms and arrival here at 2500 ms logs time 1500, with type 1
        // when a store subscription is active.
        logEvent(
            "splash",
            logEventBundleOf(
                "time" to (System.currentTimeMillis() - time),
                "type" to if (hasActiveSubscription) 1 else 0
            )
        )
        // The first matching branch wins. A store subscriber the server does not mark as VIP goes
        // to restore even before onboarding is done. Otherwise, unfinished onboarding goes to
        // onboarding, and everyone else goes to the main screen.
        when {
            hasActiveSubscription && !AppViewModel.isVip() -> {
                logEvent("autorestore_exposure")
                SplashRestoreActivity.start(activity)
            }

            !AppDataHelper.isOnboardingFinish -> {
                logEvent("onboarding_start_exposure")
                SplashOnboardingActivity.start(activity, null)
            }

            else -> startActivity(activity.mainActivityIntent())
        }
        // Finishing means back does not return to the splash.
        activity.finish()
    }

    /**
     * Returns at once when the user has agreed before; else shows the agreement and returns when
     * it is agreed (AgreeAgreementRequest, from the agreement page or the login-policy page).
     */
    suspend fun doAfterAgreement() {
        // hasAgreed is compared with true, so null counts as not agreed.
        if (SplashActivity.PolicyUtils.hasAgreed == true) {
            return
        }
        // commitNow attaches the agreement fragment before the wait starts.
        childFragmentManager.beginTransaction()
            .replace(R.id.cl_splash_container, SplashAgreementFragment(), SplashAgreementFragment.TAG)
            .commitNow()
        // Waits for the bus event. The isActive check keeps a second event from resuming the
        // continuation again, which would throw.
        suspendCancellableCoroutine { continuation ->
            val agreed = LiveBus.get(LiveBusKeyRefs.AGREE_AGREEMENT_KEY)
            agreed.observe(viewLifecycleOwner, FunctionObserver {
                if (continuation.isActive) {
                    continuation.resume(Unit)
                }
            })
        }
        // Marked in memory before the version is stored and the page removed.
        SplashActivity.PolicyUtils.hasAgreed = true
        // Stored only when a client config with a policy version is already present.
        AppViewModel.getInstance().clientConfig?.legalConfig?.privacyPolicyVersion?.let {
            PersistData.set(PersistKey.KEY_PRIVACY_POLICY_VERSION, it)
        }
        // Removed only if still found under its tag.
        childFragmentManager.findFragmentByTag(SplashAgreementFragment.TAG)?.let {
            childFragmentManager.beginTransaction().remove(it).commitNow()
        }
    }

    /**
     * Sends the session request and waits for its end (and the VIP card's).
     */
    suspend fun performInitializeRequest() {
        // A fresh deferred for each call, so a retry does not return the previous outcome at once.
        initializeResult = CompletableDeferred()
        // Both ids are fetched at the same time; coroutineScope waits for both and cancels the
        // other if one fails.
        val (appInstanceId, sessionId) = coroutineScope {
            val appInstanceId = async { firebaseAppInstanceIdDeferred() }
            val sessionId = async { firebaseSessionIdDeferred() }
            appInstanceId.await() to sessionId.await()
        }
        LogUtils.d(TAG, "firebase app instance $appInstanceId, session $sessionId")
        val appViewModel = AppViewModel.getInstance()
        // Both requests block, so they run on the IO dispatcher.
        val result = withContext(Dispatchers.IO) {
            // A first start has no token yet: the device signs in as a guest first.
            val login = if (ApiServer.accessToken == null) {
                // A device without an Android id keeps an id of its own.
                val deviceId = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
                    ?: PersistData.get(KEY_DEVICE_ID, UUID.randomUUID().toString()).also { PersistData.set(KEY_DEVICE_ID, it) }
                // The fallback id is read with a new random UUID as default and then written back.
                // The first run therefore stores it, and later runs reuse the same value.
                BaseRepository.getAppServer().sendMessageBlocking(
                    LoginOrCreateMessage(deviceId, appViewModel.languageCode, appViewModel.countryCode, null)
                )
            } else {
                null
            }
            // A failed sign-in becomes a failed session result that carries the sign-in's status,
            // message and exception, so the same handler reports it.
            if (login != null && login.status != Status.SUCCESS) {
                // No session without the sign-in: the error view offers a retry.
                Resource<InitialiseMessage>(login.status, null, login.message, login.exception)
            } else {
                // After a sign-in, the new user and token are stored before the session request.
                // When a token already existed, login is null and this step is skipped.
                login?.data?.let { appViewModel.updateUserAndToken(it.user, it.accessToken, it.userAdditionalData) }
                BaseRepository.getAppServer().sendMessageBlocking(
                    InitialiseMessage(appViewModel.languageCode, appViewModel.countryCode)
                )
            }
        }
        // After handling, the call waits until a session failure or one of the VIP card callbacks
        // completes the deferred.
        ResponseUtil.handleResult(result, InitialiseMessageHandler(this))
        initializeResult.await()
    }

    /**
     * Takes the config and VIP info from the session, then asks for the VIP card; the deferred
     * stays open until that request ends.
     */
    fun doAfterInitializeMessageSuccess(data: InitialiseMessage) {
        AppViewModel.getInstance().setClientConfig(data.config)
        AppViewModel.getInstance().updateUserVipInfo(data.vipInfo)
        viewLifecycleOwner.lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                BaseRepository.getAppServer().sendMessageBlocking(GetVipCardMessage())
            }
            ResponseUtil.handleResult(result, VipCardMessageHandler(this@SplashFragment))
        }
    }

    fun doAfterInitializeMessageError(e: Throwable?) {
        // Stack traces are logged only in debug mode.
        if (AppContext.isDebugMode()) {
            LogUtils.e(TAG, Log.getStackTraceString(e))
        }
        initializeResult.complete(InitializeResult.Failure)
    }

    /**
     * The card's VIP info replaces the one taken from the session.
     */
    fun doAfterGetVipCardMessageSuccess(data: GetVipCardMessage) {
        AppViewModel.getInstance().updateUserVipInfo(data.vipInfo)
        initializeResult.complete(InitializeResult.Success)
    }

    /**
     * The session stands without the VIP card: the user is taken as not VIP.
     */
    fun doAfterGetVipCardMessageError(e: Throwable?) {
        if (AppContext.isDebugMode()) {
            LogUtils.e(TAG, Log.getStackTraceString(e))
        }
        initializeResult.complete(InitializeResult.Success)
    }

    /**
     * The request's callback is wrapped in an Observable that emits one value and completes; a
     * null answer counts as no subscription.
     */
    suspend fun queryHasActiveSubscriptionFromGooglePlay(): Boolean =
        suspendCancellableCoroutine { continuation ->
            Observable.create<Boolean> { emitter ->
                QueryHasActiveSubscribedRequest().subscribe({
                    emitter.onNext(it ?: false)
                    emitter.onComplete()
                }, { emitter.onError(it) })
            }.subscribe(
                SubscriptionQuerySuccessConsumer(continuation),
                SubscriptionQueryErrorConsumer(continuation)
            )
        }

    /**
     * A failed task or a null id resolves to an empty string. The isActive check skips a
     * continuation that was already cancelled.
     */
    suspend fun getFirebaseAppInstanceId(context: Context): String =
        suspendCancellableCoroutine { continuation ->
            FirebaseAnalytics.getInstance(context).appInstanceId.addOnCompleteListener {
                if (continuation.isActive) {
                    continuation.resume(if (it.isSuccessful) it.result.orEmpty() else "")
                }
            }
        }

    /**
     * A failed task or a null id resolves to 0, with the same isActive guard.
     */
    suspend fun getFirebaseSessionId(context: Context): Long =
        suspendCancellableCoroutine { continuation ->
            FirebaseAnalytics.getInstance(context).sessionId.addOnCompleteListener {
                if (continuation.isActive) {
                    continuation.resume(if (it.isSuccessful) it.result ?: 0L else 0L)
                }
            }
        }

    companion object {
        private const val TAG = "SplashFragment"
        /**
         * The key under which the fallback device id is kept across runs.
         */
        private const val KEY_DEVICE_ID = "key_device_id"
    }
}
