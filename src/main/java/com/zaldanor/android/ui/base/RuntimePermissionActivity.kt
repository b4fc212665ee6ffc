package com.zaldanor.android.ui.base

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * An activity that asks for runtime permissions and hands the answer to the callback given with the
 * request; permissions already granted are answered at once.
 */
open class RuntimePermissionActivity : ThemedActivity() {
    fun interface PermissionCallback {
        /** [denied] lists the permissions the user refused; empty when all were granted. */
        fun onResult(denied: List<String>)
    }

    private val permissionCallbacks = mutableMapOf<Int, PermissionCallback>()
    private val requestedPermissions = mutableMapOf<Int, List<String>>()

    /** Tells the user to grant a refused permission in the system settings, with a button that opens them. */
    fun showSetPermissionDialog(message: String) {
        android.app.AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                startActivity(
                    android.content.Intent(
                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        android.net.Uri.fromParts("package", packageName, null)
                    )
                )
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun isPermissionGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    fun requestRuntimePermissions(
        permissions: Array<String>,
        requestCode: Int,
        callback: PermissionCallback
    ) {
        val missing = permissions.filterNot { isPermissionGranted(it) }
        if (missing.isEmpty()) {
            callback.onResult(emptyList())
            return
        }
        permissionCallbacks[requestCode] = callback
        requestedPermissions[requestCode] = missing
        ActivityCompat.requestPermissions(this, missing.toTypedArray(), requestCode)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val requested = requestedPermissions.remove(requestCode)
        val callback = permissionCallbacks.remove(requestCode) ?: return
        val denied = if (permissions.isEmpty()) {
            requested.orEmpty().filterNot { isPermissionGranted(it) }
        } else {
            permissions.filterIndexed { index, _ ->
                grantResults.getOrNull(index) != PackageManager.PERMISSION_GRANTED
            }
        }
        callback.onResult(denied)
    }
}
