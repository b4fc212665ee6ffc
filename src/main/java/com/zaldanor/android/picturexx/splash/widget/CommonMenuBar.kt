/*
 * A bottom menu bar that inflates a data-bound layout into itself and routes taps on four tabs and
 * a camera button through one shared listener. A tab tap makes that tab the only selected one,
 * unless it was already selected, then reports the matching MENU_ constant to the registered
 * OnClickView. A camera tap only reports. onClick lets callers trigger the same path by constant.
 * A callback must be set before any tap, because the listener dereferences it with !!.
 */
package com.zaldanor.android.picturexx.splash.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.WidgetCommonMenuBarBinding

class CommonMenuBar : ConstraintLayout {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    /**
     * Assigned in init, which both constructors call, so it is set before any public method can
     * run.
     */
    private lateinit var mMenuBarBinding: WidgetCommonMenuBarBinding

    interface OnClickView {
        fun onMenuClick(menu: Int)
    }

    private var mOnClickView: OnClickView? = null

    fun setOnClickView(onClickView: OnClickView?) {
        mOnClickView = onClickView
    }

    companion object {
        const val MENU_0 = 0
        const val MENU_1 = 1
        const val MENU_2 = 2
        const val MENU_3 = 3

        const val MENU_CAMERA = 4
    }

    private fun init(context: Context) {
        val view: View
        // Inflated with attachToRoot false so layout params come from this parent, then attached
        // explicitly by addView below.
        mMenuBarBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_common_menu_bar,
            this,
            false
        )
        view = mMenuBarBinding.root
        addView(view)

        initEvents()
    }

    private fun initEvents() {
        mMenuBarBinding.tab0.setOnClickListener(menuClickListener)
        mMenuBarBinding.tab1.setOnClickListener(menuClickListener)
        mMenuBarBinding.camera.setOnClickListener(menuClickListener)
        mMenuBarBinding.tab2.setOnClickListener(menuClickListener)
        mMenuBarBinding.tab3.setOnClickListener(menuClickListener)
    }

    /**
     * Replays a tap by constant, so selection and the callback behave as for a real click. Values
     * outside the five constants do nothing.
     */
    fun onClick(type: Int) {
        when (type) {
            MENU_0 -> {
                menuClickListener.onClick(mMenuBarBinding.tab0)
            }
            MENU_1 -> {
                menuClickListener.onClick(mMenuBarBinding.tab1)
            }
            MENU_2 -> {
                menuClickListener.onClick(mMenuBarBinding.tab2)
            }
            MENU_3 -> {
                menuClickListener.onClick(mMenuBarBinding.tab3)
            }
            MENU_CAMERA -> {
                menuClickListener.onClick(mMenuBarBinding.camera)
            }
        }
    }

    /**
     * Property initializers run before a secondary constructor's body, so this listener already
     * exists when initEvents attaches it.
     */
    private val menuClickListener = OnClickListener { v ->
        shakeCamera()
        when (v.id) {
            R.id.tab0 -> {
                // Skipping showMenu for an already selected tab avoids a redundant reset, but the
                // callback below still fires on a re-tap.
                if (!mMenuBarBinding.tab0.isSelected) {
                    showMenu(0)
                }
                mOnClickView!!.onMenuClick(MENU_0)
            }
            R.id.tab1 -> {
                if (!mMenuBarBinding.tab1.isSelected) {
                    showMenu(1)
                }
                mOnClickView!!.onMenuClick(MENU_1)
            }
            // The camera reports its tap but leaves the tab selection unchanged.
            R.id.camera -> {
                mOnClickView!!.onMenuClick(MENU_CAMERA)
            }
            R.id.tab2 -> {
                if (!mMenuBarBinding.tab2.isSelected) {
                    showMenu(2)
                }
                mOnClickView!!.onMenuClick(MENU_2)
            }
            R.id.tab3 -> {
                if (!mMenuBarBinding.tab3.isSelected) {
                    showMenu(3)
                }
                mOnClickView!!.onMenuClick(MENU_3)
            }
        }
    }

    // Intentionally does nothing.
    fun shakeCamera() {
    }

    fun selectNone() {
        mMenuBarBinding.tab0.isSelected = false
        mMenuBarBinding.tab1.isSelected = false
        mMenuBarBinding.tab2.isSelected = false
        mMenuBarBinding.tab3.isSelected = false
        mMenuBarBinding.camera.isSelected = false
    }

    /**
     * Clears all five views first, so at most one tab ends up selected. showMenu(MENU_CAMERA) or
     * any unknown value leaves nothing selected.
     */
    fun showMenu(menu: Int) {
        selectNone()
        when (menu) {
            MENU_0 -> mMenuBarBinding.tab0.isSelected = true
            MENU_1 -> mMenuBarBinding.tab1.isSelected = true
            MENU_2 -> mMenuBarBinding.tab2.isSelected = true
            MENU_3 -> mMenuBarBinding.tab3.isSelected = true
        }
    }
}
