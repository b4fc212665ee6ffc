/*
 * Application class that sets up process-wide state. attachBaseContext creates LocaleManager
 * first, and getResources and onConfigurationChanged then rely on it to keep the preferred locale
 * applied. onCreate records build diagnostics, registers route handlers, forces light mode, starts
 * SSL provider setup, crash capture and network tracking, and registers a resume callback that may
 * show the NPS dialog. It then runs the staged init tasks last. getBuildConfig exposes BuildConfig
 * values as JSON to the base class.
 */
package com.zaldanor.app

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.zaldanor.android.app.BuildConfig
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.init.InitGrade
import com.zaldanor.android.core.route.analysis.LogExceptionRequest
import com.zaldanor.android.netpromoterscore.ActivityResumeLifecycleCallbacks
import com.zaldanor.android.netpromoterscore.NpsPopupController
import com.zaldanor.base.BaseApplication
import com.zaldanor.base.utils.LocaleManager
import com.zaldanor.everlens.theme.initCustomColorScheme
import com.zaldanor.network.NetworkTracker
import com.zaldanor.network.RetryPolicy
import com.zaldanor.utils.app.AppUtils
import com.zaldanor.utils.stability.CrashHelper
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.store.PathUtils
import com.zaldanor.utils.ui.ToastUtils
import com.google.android.gms.security.ProviderInstaller
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.lang.reflect.Modifier
import javax.net.ssl.SSLContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyApplication : BaseApplication() {
    /**
     * Runs on every resources lookup. The configuration is rewritten only when its locale differs
     * from the preferred one, so calls after the first match change nothing. The null check covers
     * LocaleManager having no instance.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        val localeManager = LocaleManager.getInstance()
        if (localeManager != null) {
            val target = localeManager.preferredLocale
            val currentAm = LocaleManager.getLocale(res)
            if (currentAm != target) {
                val config = Configuration(res.configuration)
                config.setLocale(target)
                res.updateConfiguration(config, res.displayMetrics)
            }
        }
        return res
    }

    companion object {
        private const val TAG = "MyApplication"

        /**
         * Held in the companion, so one instance serves the whole process. Activities that are not
         * AppCompatActivity are skipped, because the NPS dialog needs one.
         */
        private val activityLifecycleCallbacks = object : ActivityResumeLifecycleCallbacks() {
            override fun onActivityResumed(activity: Activity) {
                LogUtils.e(
                    "onActivityResumed: $activity, ${activity.javaClass}"
                )
                (activity as? AppCompatActivity)?.let { appCompatActivity ->
                    if (NpsPopupController.check(appCompatActivity)) {
                        NpsPopupController.openNpsDialog(appCompatActivity)
                    }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Runs first in onCreate, so the diagnostic keys are set before the later setup steps run.
        CrashBuildDiagnostics.record(this@MyApplication)
        AppStart.registerRouteHandlers()
        // 暗黑设置
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        installSSLProviderIfNeeded()
        val savePath = File(PathUtils.getInternalAppDataPath(), "crash").path
        // Crash files go to a "crash" folder under internal app data. The callback posts the
        // throwable as a log request and also logs the message.
        CrashHelper.init(this, savePath) { message, throwable ->
            LogExceptionRequest(throwable).post()
            LogUtils.e(message)
        }
        //网络监听
        NetworkTracker.Builder().retryPolicy(RetryPolicy.INCREASE).build().start()
        setPrinter()
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        initCustomColorScheme()
        // Runs after the crash handler, network tracker and lifecycle callback are in place.
        InitGrade.run(AppStart.initTasks())
    }

    override fun getBuildConfig(): JsonObject {
        // Passing only TRANSIENT replaces Gson's default exclusion, which also covers static
        // fields, so BuildConfig's static constants get serialized.
        val gson = GsonBuilder().excludeFieldsWithModifiers(Modifier.TRANSIENT).create()
        val config = gson.toJson(BuildConfig())
        val jsonParser = JsonParser()
        val obj = jsonParser.parse(config).asJsonObject
        return obj
    }

    /**
     * 兼容安装进版本小于Android 5.0的设备
     *
     */
    private fun installSSLProviderIfNeeded() {
        // Setup is skipped whenever AppUtils.isLollipop() returns true.
        if (AppUtils.isLollipop()) return
        // Runs on GlobalScope's default dispatcher because ProviderInstaller blocks. Creating a
        // TLSv1.2 context and engine afterwards checks that the protocol can actually be used.
        GlobalScope.launch {
            try {
                Log.d("CheckInstallSSLProvider", "start..")
                ProviderInstaller.installIfNeeded(this@MyApplication)
                val sslContext: SSLContext
                sslContext = SSLContext.getInstance("TLSv1.2")
                sslContext.init(null, null, null)
                sslContext.createSSLEngine()
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
                handleException()
            }
            Log.d("CheckInstallSSLProvider", "success..")
        }
    }


    private suspend fun handleException() {
        // Toasts must be shown from the main thread, while the caller runs on a background
        // dispatcher.
        withContext(Dispatchers.Main) {
            ToastUtils.showShort("Please install or update your Google Play Service.")
        }
    }

    override fun attachBaseContext(base: Context) {
        LocaleManager.init(base)
        // The base context already carries the preferred locale before the framework attaches it.
        super.attachBaseContext(LocaleManager.getInstance().setLocale(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Applies the preferred locale again, because a system configuration change would
        // otherwise replace it.
        LocaleManager.getInstance().setLocale(this)
    }

    private fun setPrinter() {}
}
