/*
 * Shows a drop-down popup with two tappable rows that highlight the chosen map type and report it
 * through a callback. Construction inflates the layout, wires both rows and highlights the
 * starting type. A tap re-highlights the rows, notifies the listener if one is set, then dismisses
 * the popup. Callers chain setOnMapTypeSelectedListener and then call show, which anchors the
 * popup below a given view.
 */
package com.zaldanor.android.picturexx.recognize.dialog.maps

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R

// Map types: 1 = normal, 2 = satellite
class MapTypeDialog @JvmOverloads constructor(context: Context, private val mapType: Int = 1) :
    PopupWindow(context) {

    /**
     * Stays null until setOnMapTypeSelectedListener is called; taps before that still highlight
     * and dismiss but report nothing.
     */
    private var listener: OnMapTypeSelectedListener? = null

    init {
        isOutsideTouchable = true
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_map_type_selector, null)
        contentView = view
        // contentView must be assigned first, because initListener and onSelection find every row,
        // icon and label through it.
        initListener()
        onSelection(mapType)
    }

    fun setOnMapTypeSelectedListener(listener: OnMapTypeSelectedListener): MapTypeDialog {
        this.listener = listener
        return this
    }

    private fun initListener() {
        contentView.findViewById<LinearLayout>(R.id.ll_normal_container)?.apply {
            setSingleClickListener(interval = 600) {
                onSelection(1)
                // The rows are re-highlighted before the listener runs, so the popup already
                // reflects the choice when the callback fires.
                listener?.onSelected(1)
                dismiss()
            }
        }
        contentView.findViewById<LinearLayout>(R.id.ll_satellite_container)?.apply {
            setSingleClickListener(interval = 600) {
                onSelection(2)
                listener?.onSelected(2)
                dismiss()
            }
        }
    }

    fun show(view: View) {
        // The transparent background is set on every show, so the inflated layout's own background
        // is what appears.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        showAsDropDown(view)
    }

    /**
     * Only 1 and 2 match a branch; any other value, such as 3, changes nothing and leaves the rows
     * as the layout inflated them.
     */
    private fun onSelection(mapType: Int) {
        when (mapType) {
            1 -> {
                // iv
                contentView.findViewById<ImageView>(R.id.iv_normal).isSelected = true
                contentView.findViewById<ImageView>(R.id.iv_satellite).isSelected = false

                // text
                renderText(contentView.findViewById<TextView>(R.id.tv_normal)!!, true)
                renderText(contentView.findViewById<TextView>(R.id.tv_satellite)!!, false)
            }

            2 -> {
                // iv
                contentView.findViewById<ImageView>(R.id.iv_normal).isSelected = false
                contentView.findViewById<ImageView>(R.id.iv_satellite).isSelected = true

                // text
                renderText(contentView.findViewById<TextView>(R.id.tv_normal)!!, false)
                renderText(contentView.findViewById<TextView>(R.id.tv_satellite)!!, true)
            }
        }
    }

    private fun renderText(textView: TextView, isSelected: Boolean) {
        // The selected label gets one fixed color and the unselected label another, so the two
        // rows always contrast.
        textView.setTextColor(Color.parseColor(if (isSelected) "#FF8741" else "#999999"))
        // Deriving from the label's current typeface keeps its font family and switches only the
        // style, so repeated calls toggle cleanly between bold and normal.
        textView.typeface = Typeface.create(textView.typeface, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
    }

    interface OnMapTypeSelectedListener {
        fun onSelected(mapType: Int)
    }
}
