/*
 * Records two Crashlytics custom keys: how the running package was installed and which
 * certificates signed it, so crash reports can be told apart by build origin. The installer lookup
 * and the signer hashing each run inside runCatching, so a failure in either gives null and a
 * fallback value rather than stopping the method. Any exception outside them, such as from
 * Crashlytics itself, is caught as a whole and only logged as a warning.
 */
package com.zaldanor.app

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.security.MessageDigest

internal object CrashBuildDiagnostics {
    fun record(context: Context) {
        // Stays "unknown" when hashing fails, signingInfo is null or the joined result is empty.
        var signerList = "unknown"

        try {
            val crashlytics = FirebaseCrashlytics.getInstance()
            val packageManager = context.packageManager

            val installSource = runCatching {
                // getInstallSourceInfo is only available from API 30, so older devices use the
                // deprecated installer lookup.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    packageManager.getInstallSourceInfo(context.packageName).installingPackageName
                } else {
                    @Suppress("DEPRECATION")
                    packageManager.getInstallerPackageName(context.packageName)
                }
            }.getOrNull()

            crashlytics.setCustomKey(
                "app_install_source",
                when {
                    installSource == "com.android.vending" -> "google_play"
                    installSource == null -> "unknown"
                    else -> "other"
                },
            )

            val signerHashes = runCatching {
                @Suppress("DEPRECATION")
                val signingInfo = packageManager
                    .getPackageInfo(
                        context.packageName,
                        PackageManager.GET_SIGNING_CERTIFICATES,
                    )
                    .signingInfo
                // Each signer certificate becomes a 64-character lowercase hex SHA-256. Sorting
                // keeps the order stable between runs, and at most four are kept, so two signers
                // give "hashA,hashB" in sorted order.
                signingInfo?.apkContentsSigners?.map { signature ->
                    MessageDigest.getInstance("SHA-256")
                        .digest(signature.toByteArray())
                        .joinToString(separator = "") { "%02x".format(it.toInt() and 0xff) }
                }?.sorted()?.take(4)?.joinToString(separator = ",")
            }.getOrNull()

            if (!signerHashes.isNullOrEmpty()) {
                signerList = signerHashes
            }
            crashlytics.setCustomKey("app_signer_sha256", signerList)
        } catch (_: Exception) {
            Log.w("CrashBuildDiagnostics", "Package diagnostics unavailable")
        }
    }
}
