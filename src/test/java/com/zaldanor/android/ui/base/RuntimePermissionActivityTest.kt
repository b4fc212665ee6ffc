package com.zaldanor.android.ui.base

import com.zaldanor.utils.permission.PermissionUtils
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Runtime permission requests as the app's screens make them through PermissionUtils. */
@RunWith(RobolectricTestRunner::class)
class RuntimePermissionActivityTest {

    class HostActivity : RuntimePermissionActivity()

    @Test
    fun anInterruptedRequestGrantsNothing() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        var granted = false
        PermissionUtils.checkPermission(activity, PermissionUtils.CODE_STORAGE) { granted = true }

        // The system answers an interrupted request with empty arrays.
        activity.onRequestPermissionsResult(PermissionUtils.CODE_STORAGE, emptyArray(), IntArray(0))

        assertFalse(granted)
    }
}
