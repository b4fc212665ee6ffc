/*
 * Shows each of the three dialog base classes from a plain FragmentActivity. While the dialog is
 * open, the test checks its content view and window gravity, then checks that dismiss closes it.
 * openAndClose idles the main looper after show and again after dismiss, because both go through
 * fragment transactions that only run when the looper is idled.
 */
package com.zaldanor.base.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BaseDialogTest {

    /**
     * The false goes to BaseCenterDialog's constructor, and the test relies only on the centred
     * gravity.
     */
    class NoticeDialog : BaseCenterDialog(false) {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply { text = "Saved to your collection" }
    }

    class SheetDialog : BaseBottomDialog() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply { text = "Choose a photo" }
    }

    class PlainDialog : BaseDialog() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply { text = "Tip" }
    }

    /**
     * Gravity is read before dismissing so the value is the one the open dialog had. The caller
     * asserts it, except for PlainDialog.
     */
    private fun openAndClose(dialog: DialogFragment, text: String): Int {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        dialog.show(activity.supportFragmentManager, "dialog")
        // show() commits a fragment transaction, and idling runs it so that the dialog and its
        // view exist.
        ShadowLooper.idleMainLooper()
        val shown = dialog.dialog
        assertNotNull(shown)
        assertTrue(shown!!.isShowing)
        assertEquals(text, (dialog.requireView() as TextView).text)
        val gravity = shown.window!!.attributes.gravity
        dialog.dismiss()
        // The looper is idled again so the dismiss transaction runs before isShowing is checked.
        ShadowLooper.idleMainLooper()
        assertFalse(shown.isShowing)
        return gravity
    }

    @Test
    fun dialogsOpenInTheirPlaceAndDismiss() {
        assertEquals(Gravity.CENTER, openAndClose(NoticeDialog(), "Saved to your collection"))
        assertEquals(Gravity.BOTTOM, openAndClose(SheetDialog(), "Choose a photo"))
        openAndClose(PlainDialog(), "Tip")
    }
}
